// Compose foundation's pager item provider under its shrunk name l0.m: the page content, the key
// of a page and the page count.
package l0

class m(@JvmField val content: Function4<Any?, Any?, Any?, Any?, Any?>, @JvmField val key: (Any?) -> Any?, @JvmField val count: Int)
