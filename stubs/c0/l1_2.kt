// The base of Compose foundation's other gesture events under the obfuscated name c0.l1_2 (the
// copied app.calendar.lambda EmptySize and UnboundedSize).
package c0

abstract class l1_2
