package p1

/** The shrunk name of app.core2.Dispatcher2 (AppComponent2's calendar service, FlowMapper's owner). */
typealias b0_2 = app.core2.Dispatcher2
