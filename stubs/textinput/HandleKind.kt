// Invented readable spelling of Compose foundation's text selection Handle.
package textinput

enum class HandleKind { CURSOR, SELECTION_START, SELECTION_END }
