package record

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A view model that looks one record up by its key and keeps it in record (StateMachineContinuation
 * kind 25). No screen of the app shows records and no table holds them, so nothing makes one.
 */
abstract class RecordViewModel : ViewModel() {
    abstract val repository: Repository
    abstract val record: MutableStateFlow<data.Record?>

    interface Repository {
        val database: Database
    }

    interface Database {
        fun recordDao(): Any
    }
}
