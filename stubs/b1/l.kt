// A draggable state's drag scope under its shrunk name b1.l (a merged class over its owner, picked
// by kind; kind 1 is app.calendar.lambda.DraggableScopeImpl's), which a drag block runs on.
package b1

class l(@JvmField val a: Any?, @JvmField val kind: Int)
