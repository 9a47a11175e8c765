// Invented readable spelling of the Compose Rich Editor's RichTextState (stand-in in
// stubs/com/mohamedrejeb/richeditor), as the editor's copied helpers name it.
package richtext

typealias LayoutOwner = com.mohamedrejeb.richeditor.model.RichTextState
