// Stands in for the shrunk build's merged class android.support.v4.media.session.a_2, as far as its
// callers reach it: A is Room's getTotalChangedRows (androidx.room.util), the rows that the last
// statement on this connection changed; P is Kotlin's throwIndexOverflow, for an index past Int's range;
// I is Kotlin's listOf(element), a list of the one value, J listOf(elements); h the source trace of a slot writer's group;
// Q the Compose runtime's source trace of a slot table group (and slot), as the reader gives it;
// c(holder, content) the library composable whose restart app/drive/ui/ContentLambda kind 2 holds:
// the content shows as it is; s is WorkManager's generationalId of a work spec.
package android.support.v4.media.session

import androidx.sqlite.SQLiteConnection

object a_2 {
    /** BorderStroke(width, color): a border of this many dp in one colour. */
    @JvmStatic
    fun a(width: Float, color: Long): androidx.compose.foundation.BorderStroke =
        androidx.compose.foundation.BorderStroke(androidx.compose.ui.unit.Dp(width), androidx.compose.ui.graphics.Color(color))

    /** The paste icon's vector, built once by its first caller (app/drive/ui/ComposeLambdaSwitch kind 4). */
    @JvmField var f: androidx.compose.ui.graphics.vector.ImageVector? = null

    @JvmStatic
    fun A(connection: SQLiteConnection): Int {
        val stmt = connection.prepare("SELECT changes()")
        try {
            stmt.step()
            return stmt.getLong(0).toInt()
        } finally {
            stmt.close()
        }
    }

    @JvmStatic
    fun c(holder: z1.b_2, content: x1.c_2, composer: androidx.compose.runtime.Composer, changed: Int) {
        content(composer, 0)
    }

    @JvmStatic
    fun P(): Nothing = throw ArithmeticException("Index overflow has happened.")

    @JvmStatic
    fun <T> I(element: T): List<T> = listOf(element)

    @JvmStatic
    fun <T> J(elements: Array<out T>): List<T> = listOf(*elements)

    @JvmStatic
    fun Q(reader: tooling.CompositionRef.Reader, group: Int, slot: Int?): List<Any?> = reader.trace(group, slot)

    @JvmStatic
    fun h(writer: p1.g2_2, @Suppress("UNUSED_PARAMETER") first: Any?, group: Int, @Suppress("UNUSED_PARAMETER") second: Any?): List<b2.a_2> =
        writer.trace(group)

    @JvmStatic
    fun s(spec: app.database.queries.WorkSpec): t8.k_2 = t8.k_2(spec.id, spec.generation)
}
