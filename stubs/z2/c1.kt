// A Compose UI layout value under the shrunk name z2.c1 that app/dispatch/LambdaDispatcher kind 1
// only casts to. Nothing is laid out here, so nothing makes one.
package z2

interface c1
