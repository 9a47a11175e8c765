// Stands in for the shrunk callback that a request processor reports to (its int is the shrunk
// constructor's kind); only its construction is named.
package callbacks

class TaggedCallback(val target: Any, val kind: Int)
