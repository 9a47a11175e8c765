// WorkManager's ForegroundProcessor under its shrunk name s8.a_2, as the worker wrapper's builder
// (src/main/java/m8/w_2.kt) takes it; the processor (m8.d_2) is one.
package s8

interface a_2
