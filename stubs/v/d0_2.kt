// The shrunk name of androidx.collection's MutableObjectList (v.d0_2), the Buffer stand-in.
package v

typealias d0_2 = app.collection.Buffer
