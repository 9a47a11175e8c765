// Dagger's LazyClassKeyMap (served in dagger) under its shrunk name cl.m: a map of view-model keys
// whose table holds class names, looked up with the classes themselves.
package cl

class m<V : Any>(@JvmField val a: Map<String, V>) : Map<Class<*>, V> by dagger.internal.LazyClassKeyMap.of(a)
