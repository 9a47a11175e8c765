// Stand-in for AppLovin's internal relay that hands an ad event to its listener (LambdaAction
// kind 13). The ads stand-in shows nothing, so none is made.
package adrelay

abstract class AdEventRelay {
    abstract val listener: Any?
}
