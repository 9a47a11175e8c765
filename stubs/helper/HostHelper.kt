// Stands in for the helper that comes with host.HostComponent into drawing.TaggedDelegate; type
// only.
package helper

class HostHelper
