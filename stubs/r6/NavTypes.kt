// Navigation's NavType (r6.e0_2) and CollectionNavType (r6.e_2) under their shrunk names. The
// navigation stand-in reads route arguments through the route's serializer, so nothing makes one.
package r6

abstract class e0_2<T>

abstract class e_2<T> : e0_2<T>()
