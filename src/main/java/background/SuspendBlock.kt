// The Java spelling of app.dispatch.SuspendTask (background.SuspendBlock, as the lowered code names
// the merged suspend block): the interface through which Java code (app/input/ContinuationLambda,
// the block's suspend frame) calls its suspend invoke. SuspendTask is the one implementation.
package background

interface SuspendBlock {
    suspend fun invoke(scope: Any?): Any?
}
