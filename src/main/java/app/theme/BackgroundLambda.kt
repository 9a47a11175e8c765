/*
 * Routes three callbacks for the background screen by an integer id. Id 0 launches an IO coroutine
 * that stores a float through SuspendFloatLambda, and id 1 returns whatever
 * calendarThemeRepository.loadBitmap gives for a file name. Any other id turns a Firestore
 * QuerySnapshot into BackgroundImage lists grouped by category. Each branch casts the argument to
 * the type it expects, so a wrong pairing throws ClassCastException.
 */
package app.theme

import androidx.lifecycle.viewModelScope
import com.google.firebase.firestore.QuerySnapshot
import com.obdenix.model.BackgroundImage
import com.obdenix.model.BackgroundImageDTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.badge.SaveThemeAlphaContinuation
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Runs one of several view model callbacks, chosen by [id].
class BackgroundLambda(private val viewModel: BackgroundViewModel, private val id: Int) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? {
        when (id) {
            0 -> {
                val value = obj as Float
                // The launched Job is dropped and Unit is returned, so the caller cannot wait for
                // the write to finish.
                viewModel.viewModelScope.launch(Dispatchers.IO, block = SuspendFloatLambda(viewModel, value, null, 0))
            }

            1 -> {
                val fileName = obj as String
                return viewModel.run { calendarThemeRepository.loadBitmap(fileName) }
            }

            else -> {
                val result = obj as QuerySnapshot
                val imagesList = mutableListOf<BackgroundImage>()
                // An empty snapshot still runs the grouping below and publishes an empty map.
                for (document in result) {
                    val imageId = document.id
                    Timber.tag(viewModel.tag)
                    Timber.d("$imageId => ${document.data}")
                    val image: BackgroundImageDTO = document.toObject(BackgroundImageDTO::class.java)
                    // The DTO's id is overwritten with the Firestore document id, so the match
                    // below compares document ids.
                    image.id = document.id
                    // The flag is true when some path in allOriginImages has this id as its last
                    // segment, for example "images/abc" with id "abc". allOriginImages is lateinit
                    // and must be set before this branch runs.
                    val bgImage = BackgroundImage(
                        image.id,
                        image.category,
                        image.imgUrl,
                        viewModel.allOriginImages.any { path ->
                            Timber.tag("imgTrace")
                            Timber.d("split: ${path.split("/").last()}")
                            path.split(
                                "/"
                            ).last() == image.id
                        })
                    imagesList.add(bgImage)
                }
                val groupedImages = imagesList.groupBy { it.category }
                // The whole map is replaced, so categories from an earlier load that are missing
                // from this snapshot disappear.
                viewModel.backgroundImagesByCategory.value = groupedImages
            }
        }
        return Unit
    }
}

/**
 * The opacity slider's write (kind 0): stores [value] as the home theme's alpha in the
 * preferences that the view model's preferenceFlow reads.
 */
class SuspendFloatLambda(
    private val viewModel: BackgroundViewModel,
    private val value: Float,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.preferenceRepository.dataStore.edit(
            SaveThemeAlphaContinuation(value, null) as suspend (MutablePreferences) -> Unit
        )
    }
}
