// WorkManager's TaskExecutor under its shrunk name v8.b_2, as the worker wrapper's builder
// (src/main/java/m8/w_2.kt) takes it; the stand-in WorkManager runs work on its Configuration's
// executor and never makes one.
package v8

interface b_2
