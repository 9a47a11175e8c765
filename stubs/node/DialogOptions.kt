// Compose UI's DialogProperties under the lowered settings code's spelling node.DialogOptions: a
// supertype of the stand-in DialogProperties, so every dialog's properties are one.
package node

interface DialogOptions
