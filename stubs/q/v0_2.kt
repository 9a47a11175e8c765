// Stands in for an image-loading target under its shrunk name q.v0_2: d receives the loaded
// drawable (null when the load failed).
package q

interface v0_2 {
    fun d(resource: android.graphics.drawable.Drawable?)
}
