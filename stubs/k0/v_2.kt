// Compose foundation's pager item provider under its shrunk name, as ToggleStateAction kind 27
// casts what a stored factory returns. The stand-in's pager composes its pages itself, so none is
// made.
package k0

abstract class v_2
