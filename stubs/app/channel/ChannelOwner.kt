// Stand-in for the library holder that app/dispatch/ActionDispatcher kind 17 asks to compute.
// Never made here.
package app.channel

abstract class ChannelOwner {
    abstract fun compute(): Any?
}
