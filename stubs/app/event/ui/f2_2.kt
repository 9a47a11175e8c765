// Stands in for OkHttp's HTTP/2 reader task (Http2Connection.ReaderRunnable) under the shrunk name
// app/htmltext/TaskDispatcher imports it by: c the connection it reads for (kind 9). The served
// OkHttp runs its own reader, so nothing here makes one.
package app.event.ui

abstract class f2_2 {
    abstract val c: qn.p_2
}
