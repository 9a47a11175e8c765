/*
 * Stand-alone helpers with no shared state: pointer handling that consumes every change of each
 * gesture, a buffered stream copy, a Firestore accessor, a scan over a receiver's range list, a
 * bridge from LiveData to Compose state, theme-based highlight defaults and a format-and-throw
 * check. runGuarded depends on dispatchPendingListeners returning once no pointer is pressed,
 * which lets awaitEachGesture move on to the next gesture.
 */
package app.picker

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.google.firebase.firestore.FirebaseFirestore


import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

import app.calendar3.SelectionHighlight
import com.google.common.base.Strings.lenientFormat

object AppHelpers {

    /**
     * Consumes every pointer change until no pointer is pressed any more.
     */
    suspend fun AwaitPointerEventScope.dispatchPendingListeners() {
        var event = awaitPointerEvent()
        while (true) {
            event.changes.forEach { it.consume() }
            // Checked after consuming, so the final release is consumed too.
            if (event.changes.none { it.pressed }) return
            event = awaitPointerEvent()
        }
    }

    @Throws(IOException::class)
    fun InputStream.copyStream(os: OutputStream, bufferSize: Int): Long {
        val buffer = ByteArray(bufferSize)
        // Only a negative read ends the loop; neither stream is closed here. The Long total keeps
        // counting past Int range.
        var bytes = read(buffer)
        var count = 0L
        while (bytes >= 0) {
            os.write(buffer, 0, bytes)
            count += bytes
            bytes = read(buffer)
        }
        return count
    }

    suspend fun PointerInputScope.runGuarded(p: a0.z_2, q: a0.x_2) {
        try {
            awaitEachGesture {
                dispatchPendingListeners()
            }
        } catch (e: Exception) {
            // Any failure, cancellation included, ends the gesture handling silently
        }
    }

    fun getDefaultFirestore(): FirebaseFirestore {
        return FirebaseFirestore.getInstance()
    }

    fun m3.g_2.containsLinkSpan(): Boolean {
        val length = b.length
        val ranges = a
        if (ranges != null) {
            // Returns true at the first entry whose a is an m3.u_2 and which passes m3.h_2.b with
            // 0 and the receiver's length; a null list gives false.
            for (i in 0 until ranges.size) {
                val range = ranges[i] as m3.e_2
                if (range.a is m3.u_2 && m3.h_2.b(0, length, range.b, range.c)) return true
            }
        }
        return false
    }

    @Composable
    fun <T> rememberLifecycleValue(handler: LiveData<T>): MutableState<T?> {
        val initial = handler.value
        val source = LocalLifecycleOwner.current
        val state = remember { mutableStateOf(if (handler.isInitialized()) handler.value else initial) }
        // Keyed on the LiveData and the owner, so the observer is swapped when either changes; the
        // remembered state is not recreated then and keeps the old value until the new source
        // delivers one.
        DisposableEffect(handler, source) {
            val observer = Observer<T> { state.value = it }
            handler.observe(source, observer)
            onDispose { handler.removeObserver(observer) }
        }
        return state
    }

    @Composable
    fun rememberStateHolder(
        isRefreshVisible: Boolean = true,
        monthDayTextColor: Color = MaterialTheme.colorScheme.primary.copy(alpha = 0.2F),
        border: BorderStroke = BorderStroke(1.dp, MaterialTheme.colorScheme.primary)
    ) = SelectionHighlight(
        isRefreshVisible,
        RoundedCornerShape(16),
        monthDayTextColor,
        border
    )

    fun checkFragmentState(string: String, tag: Any?, condition: Boolean) {
        // lenientFormat fills %s with tag, appending it in brackets if the template has no
        // placeholder.
        if (!condition) {
            throw NoWhenBranchMatchedException(lenientFormat(string, tag))
        }
    }
}
