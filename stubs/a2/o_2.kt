// A Compose snapshot under the shrunk name a2.o_2, which app/dispatch/LambdaDispatcher kind 9 only
// casts to. The stand-in's states take no snapshots, so nothing makes one.
package a2

interface o_2
