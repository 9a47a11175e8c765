package app.module

/** The app's Hilt module; its bindings are built in app.di.SwitchingProvider, so it holds no state. */
class AppModule
