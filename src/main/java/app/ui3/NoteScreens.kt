package app.ui3

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.logo.ScreenContentLambda
import app.model.DayNote
import app.text.rememberEditSession
import org.koin.androidx.compose.koinViewModel

object NoteScreens {

    /**
     * Each lambda has its own key, and none is tracked for recomposition.
     */
    val editNoteLambda2: ComposableLambda = composableLambdaInstance(727947986, false, ScreenContentLambda(11))

    val deleteLambda2: ComposableLambda = composableLambdaInstance(1579598706, false, ScreenContentLambda(12))

    val addLambda2: ComposableLambda = composableLambdaInstance(-707380119, false, ScreenContentLambda(13))

    val selectionLambda2: ComposableLambda = composableLambdaInstance(1246321876, false, ScreenContentLambda(14))

    val emptyLambda2: ComposableLambda = composableLambdaInstance(1606318167, false, ScreenContentLambda(15))

    val flagNone = 0
    val flagAll = 0
}

@Composable
fun ListButtonContent(
    modifier: Modifier = Modifier,
    memoryData: DayNote,
    onDeleteEvent: (DayNote) -> Unit,
) {
    // The session text is reset to the note title on every recomposition of this row.
    val session = rememberEditSession()
    session.setText(memoryData.title)
    Card {
        ListButton(
            modifier = modifier,
            memoryData = memoryData,
            session = session,
            onDeleteEvent = onDeleteEvent,
        )
    }
}

@Composable
fun MemoryListContent(
    modifier: Modifier,
    list: List<DayNote>,
    onClick: (DayNote) -> Unit,
    onDeleteEvent: (DayNote) -> Unit,
) {
    LazyColumn(
        modifier = modifier.padding(2.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // No key is given, so rows are identified by their position in the list.
        items(list) { note ->
            ListButtonContent(
                modifier = Modifier.clickable { onClick(note) },
                memoryData = note,
                onDeleteEvent = onDeleteEvent,
            )
        }
    }
}

@Composable
fun NoteScreen(
    modifier: Modifier = Modifier,
    activity: Activity,
    viewModel: MemoryViewModel = koinViewModel(),
    onBackPress: () -> Unit,
    onClick: (DayNote) -> Unit,
    onAddNote: () -> Unit,
) {
    val context = LocalContext.current
    // The State objects, not their values, are passed down, so only the children that read them
    // recompose when they change.
    val uiState = viewModel.uiState.collectAsState()
    val selectedItems = viewModel.selectedItems.collectAsState()
    // Reads false until the flow first emits.
    val isSelecting = viewModel.isSelecting.collectAsState(initial = false)
    // Keyed on Unit: notes load once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.loadNotes(context)
    }
    Scaffold(
        topBar = {
            NoteTopBar(onBackPress, selectedItems, isSelecting, viewModel, activity)
        },
        floatingActionButton = {
            AddNoteButton(onAddNote)
        },
    ) { padding ->
        NoteListBody(padding, uiState, modifier, onClick, viewModel, selectedItems, isSelecting)
    }
}
