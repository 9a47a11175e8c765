// WorkManager's task executor under its shrunk name v8.b_2, as the worker wrapper's builder
// (src/main/java/m8/w_2.kt) takes it: the one its wrapper runs tasks on (m8.e0_2.TaskExecutor).
package v8

typealias b_2 = m8.e0_2.TaskExecutor
