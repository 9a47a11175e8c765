// Compose foundation's scrollable state under its shrunk name as app/dispatch/SuspendTask reaches
// it: c0.o2_2 the state a scroll-to-index task is built over (the lazy list's and grid's). The
// stand-in's lazy list scrolls by itself, so nothing implements or makes it.
package c0

interface o2_2
