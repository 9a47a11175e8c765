package app.ui

import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class SuspendActionCoroutineTest {

    @Test
    fun kindZeroTogglesTheDrawerAndOtherKindsOnlyClose() = runBlocking {
        val drawer = DrawerState(DrawerValue.Closed)
        val toggle = SuspendActionCoroutine(0, drawer)
        toggle(this)
        assertEquals(DrawerValue.Open, drawer.currentValue)
        toggle(this)
        assertEquals(DrawerValue.Closed, drawer.currentValue)

        val close = SuspendActionCoroutine(3, drawer)
        close(this)
        assertEquals(DrawerValue.Closed, drawer.currentValue)
        drawer.open()
        close(this)
        assertEquals(DrawerValue.Closed, drawer.currentValue)
    }
}
