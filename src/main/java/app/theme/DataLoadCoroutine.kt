/*
 * Loads background-image data into BackgroundViewModel. With KIND_DB, load() starts a Firestore
 * fetch on the view model's scope and then stores a blocking Room query's string list in
 * allOriginImages. Any other kind only fetches from Firestore, handing the result to
 * BackgroundLambda variant 2.
 */
package app.theme

import androidx.lifecycle.viewModelScope
import androidx.room.util.performBlocking
import app.database.queries.DbQueryFunction
import kotlinx.coroutines.launch

class DataLoadCoroutine(
    private val kind: Int,
    private val viewModel: BackgroundViewModel
) {

    suspend fun load() {
        when (kind) {
            KIND_DB -> {
                // The fetch runs as its own coroutine, so the Room query below does not wait for
                // it.
                viewModel.viewModelScope.launch {
                    DataLoadCoroutine(KIND_FS, viewModel).fetchFirestore()
                }
                // Read-only query, run outside a transaction
                viewModel.allOriginImages = performBlocking(
                    viewModel.calendarThemeRepository.dataSource.database,
                    true,
                    false,
                    DbQueryFunction(22)
                ) as List<String>
            }
            else -> fetchFirestore()
        }
    }

    /**
     * Returns once the request is sent; only a success listener is added here.
     */
    fun fetchFirestore() {
        val onSuccess = BackgroundLambda(viewModel, 2)
        viewModel.firestore.collection(viewModel.backgroundImagesPath)
            .get()
            .addOnSuccessListener { onSuccess(it) }
    }

    companion object {
        const val KIND_DB = 0
        const val KIND_FS = 1
    }

}
