// Stands in for Guava's ImmutableMap (not a dependency) under its shrunk name vd.q_2: the built
// table of app/di/AppComponent's view-model keys, in the order they were put.
package vd

class q_2<K, V>(map: Map<K, V>) : Map<K, V> by map
