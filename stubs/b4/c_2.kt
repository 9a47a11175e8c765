// Compose UI's Density under its obfuscated name b4.c_2, as Java code implements it (a() the
// density, N() the font scale) and Kotlin code casts to it: every stand-in density is one
// (Density(density, fontScale) makes them); its members are androidx.compose.ui.unit.Density's.
package b4

interface c_2 : androidx.compose.ui.unit.Density
