// The disposable-effect result under its shrunk name: app.dispose.DisposeResult.
package c3

typealias q0_2 = app.dispose.DisposeResult
