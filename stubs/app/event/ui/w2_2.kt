// A Material3 state holder under its shrunk name, as ToggleStateAction kind 25 replaces a held one
// with a fresh instance. Nothing reads into it here.
package app.event.ui

class w2_2
