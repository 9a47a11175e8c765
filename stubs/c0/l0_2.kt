// Compose foundation's DragEvent under its obfuscated name c0.l0_2: the base of the copied drag
// events (app.calendar.lambda FixedOffset, FixedSize, FixedVelocity, ZeroSize), which carry
// their own packed values.
package c0

abstract class l0_2
