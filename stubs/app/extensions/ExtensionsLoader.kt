// Stand-in for WindowManager's safe extensions provider as app/dispatch/SwitchTask kind 10 checks
// it: the class loader it looks the window extensions up in.
package app.extensions

class ExtensionsLoader(val classLoader: ClassLoader)
