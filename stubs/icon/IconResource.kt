// Compose UI's Painter under the lowered settings code's spelling icon.IconResource: a supertype of
// the stand-in Painter, so every painter is one.
package icon

interface IconResource
