package app.service

/** An injector of app.di's components (Hilt's generated injector interface); the injection itself is in app/settings2/ActivityInjector. */
interface AlarmServiceInjector
