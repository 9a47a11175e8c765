package app.entry

/** The application's Hilt entry point, which the singleton component app.di.AppComponent2 implements. */
interface ApplicationEntryPoint
