// Stands in for the first part that drawing.TaggedDelegate (kind 10) is built from; type only.
package host

class HostComponent
