// Compose foundation's OffsetProvider (where a text selection or cursor handle sits) under its
// shrunk name a1.n_2, as app/ui/TextContent kind 3 hands one to the cursor handle (p0.b_2.a).
// The stand-in lays out no text, so nothing here makes one.
package a1

interface n_2
