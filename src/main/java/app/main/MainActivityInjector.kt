package app.main

/** MainActivity's injector, which the activity component (app.di.AppComponent) implements (Hilt's generated injector interface); the injection itself is in app/settings2/ActivityInjector. */
interface MainActivityInjector
