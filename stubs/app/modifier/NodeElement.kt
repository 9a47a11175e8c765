// Stand-in for a Compose modifier node as app/dispatch/SwitchTask kind 18 invalidates it. Never
// made here.
package app.modifier

abstract class NodeElement
