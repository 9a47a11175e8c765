// Invented readable spelling of Compose UI's Modifier.Node (the stand-in is c2.v_2), as
// app/dispatch/ActionDispatcher kind 5 walks it.
package app.core

typealias BorderNodeBase = c2.v_2
