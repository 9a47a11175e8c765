/*
 * Exposes the system wall-clock time in milliseconds as a function value.
 */
package app.image.util

val CurrentTimeMillis: () -> Long = System::currentTimeMillis
