/*
 * Builds the notes screen. NoteScreen collects three flows from MemorableDayViewModel (the UI
 * state, the set of marked notes and whether marking is active) and loads the notes once when it
 * enters composition. It then lays them out in a Scaffold. The top bar and the body both switch on
 * the marking flag. In the body, the list renders each note through ListButtonContent and
 * ListButton. While marking is active, a tap on a note marks or unmarks it instead of opening it.
 * The NoteScreens object adds forms that take a composer and change flags, ignore both, and
 * forward to these composables.
 */
package app.ui3

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.State
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import app.logo.CalendarActionRunner
import app.ui.EventIntentLauncher
import app.ui.components.LoadingIndicator
import com.dallavex.calendar2020.R
import com.mohamedrejeb.richeditor.model.RichTextState
import com.mohamedrejeb.richeditor.ui.material3.RichText
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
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

    @JvmField
    val editNoteLambda: ComposableLambda = composableLambdaInstance(727947986, false, ScreenContentLambda(11))

    @JvmField
    val deleteLambda: ComposableLambda = composableLambdaInstance(1579598706, false, ScreenContentLambda(12))

    val addLambda2: ComposableLambda = composableLambdaInstance(-707380119, false, ScreenContentLambda(13))

    val selectionLambda2: ComposableLambda = composableLambdaInstance(1246321876, false, ScreenContentLambda(14))

    val emptyLambda2: ComposableLambda = composableLambdaInstance(1606318167, false, ScreenContentLambda(15))

    val flagNone = 0
    val flagAll = 0

    // The lowered callers' forms of the screens below, with their composer and change flags: the
    // composer is the one already running, so each composes in place.

    @Composable
    fun noteScreen(
        modifier: Modifier,
        activity: Activity,
        viewModel: MemorableDayViewModel,
        onBackPress: () -> Unit,
        onClick: (DayNote) -> Unit,
        onAddNote: () -> Unit,
        composer: Composer,
        changed: Int,
    ) = NoteScreen(modifier, activity, viewModel, onBackPress, onClick, onAddNote)

    /**
     * The arguments are cast unchecked to their typed forms. A modifier that is not a Modifier
     * fails at once with ClassCastException. A wrong element type or lambda type fails only when a
     * note is read or a callback runs. The composer and changed arguments are unused.
     */
    @Composable
    fun notesList(modifier: c2.w_2, notes: List<*>, onClick: Function1<*, *>, onDeleteEvent: Function1<*, *>, composer: Composer, changed: Int) =
        MemoryListContent(
            modifier as Modifier,
            notes as List<DayNote>,
            { (onClick as (DayNote) -> Any?)(it) },
            { (onDeleteEvent as (DayNote) -> Any?)(it) },
        )

    /**
     * The long-click callback is forwarded as the delete callback.
     */
    @Composable
    fun NoteList(modifier: c2.w_2, notes: List<*>, onClick: Function1<*, *>, onLongClick: Function1<*, *>, composer: Composer, changed: Int) =
        notesList(modifier, notes, onClick, onLongClick, composer, changed)

    /**
     * The composer, changed and default arguments are unused. The modifier must be a Modifier, or
     * the cast throws.
     */
    @JvmStatic
    @Composable
    fun MemoryDeleteButton(modifier: c2.w_2, memoryData: DayNote, onDeleteEvent: Function1<*, *>, composer: Composer, changed: Int, default: Int) =
        ListButtonContent(modifier as Modifier, memoryData) { (onDeleteEvent as (DayNote) -> Any?)(it) }
}

@Composable
fun ListButtonContent(
    modifier: Modifier = Modifier,
    memoryData: DayNote,
    onDeleteEvent: (DayNote) -> Unit,
) {
    // setText runs on every recomposition of this item, so the shown text is reset to the note's
    // current title each time rather than kept from earlier edits.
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
    // There are 2 dp of padding around the list and 4 dp of space between cards.
    LazyColumn(
        modifier = modifier.padding(2.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // Each item captures its own note in a clickable modifier. That modifier reaches
        // ListButton's Row ahead of the 8 dp padding, so the whole padded row responds to a tap.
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
    viewModel: MemorableDayViewModel = koinViewModel(),
    onBackPress: () -> Unit,
    onClick: (DayNote) -> Unit,
    onAddNote: () -> Unit,
) {
    // The context comes from the composition here and is only used to load the notes.
    val context = LocalContext.current
    val uiState = viewModel.uiState.collectAsState()
    val selectedItems = viewModel.selectedItems.collectAsState()
    // isSelecting is collected with an initial value of false, so the normal top bar shows until
    // the flow first emits.
    val isSelecting = viewModel.isSelecting.collectAsState(initial = false)
    // Keyed on Unit, the load runs once each time NoteScreen enters composition, not on
    // recompositions. Leaving the screen and returning loads again.
    LaunchedEffect(Unit) {
        viewModel.loadNotes(context)
    }
    // The Scaffold's padding is passed down to the body so the content clears the top bar and the
    // button.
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

/**
 * The notes destination as AppNavHost calls it: back pops the destination, a tapped note opens in
 * AddEventActivity as its day_note (EventIntentLauncher kind 6), + starts a new note
 * (CalendarActionRunner kind 6).
 */
@Composable
fun DayNotesScreen(
    state: MemorableDayViewModel,
    context: Context,
    activity: Activity,
    navController: NavHostController,
) {
    // The modifier keeps its default. A new launcher or runner is built on each tap, using the
    // context given by the caller.
    NoteScreen(
        activity = activity,
        viewModel = state,
        onBackPress = { navController.popBackStack() },
        onClick = { note -> EventIntentLauncher(context, 6).invoke(note) },
        onAddNote = { CalendarActionRunner(context, 6).invoke() },
    )
}

/** One note: its title, and the button that marks it for deleting. */
@Composable
private fun ListButton(
    modifier: Modifier,
    memoryData: DayNote,
    session: RichTextState,
    onDeleteEvent: (DayNote) -> Unit,
) {
    // The title comes first, followed by the delete icon.
    Row(modifier = modifier.padding(8.dp)) {
        RichText(state = session)
        // The icon button takes the tap itself, so it reports this note to onDeleteEvent without
        // firing the row's click.
        IconButton(onClick = { onDeleteEvent(memoryData) }) {
            Icon(imageVector = Icons.Default.Delete, contentDescription = null)
        }
    }
}

/**
 * The title and back button, or, while notes are marked, how many with the buttons that delete
 * them or clear the marks.
 */
@Composable
private fun NoteTopBar(
    onBackPress: () -> Unit,
    selectedItems: State<Set<DayNote>>,
    isSelecting: State<Boolean>,
    viewModel: MemorableDayViewModel,
    activity: Activity,
) {
    // Which bar shows is decided again whenever isSelecting changes.
    if (isSelecting.value) {
        // The title is the size of the marked set. For example, three marked notes show "3".
        TopAppBar(
            title = { Text(text = selectedItems.value.size.toString()) },
            navigationIcon = {
                IconButton(onClick = { viewModel.clearSelection() }) {
                    Icon(imageVector = Icons.Default.Close, contentDescription = null)
                }
            },
            actions = {
                IconButton(onClick = { viewModel.deleteSelected() }) {
                    Icon(imageVector = Icons.Default.Delete, contentDescription = null)
                }
            },
        )
    } else {
        // The normal bar shows the notes string resource and a back arrow, with no actions.
        TopAppBar(
            title = { Text(text = stringResource(R.string.notes)) },
            navigationIcon = {
                IconButton(onClick = onBackPress) {
                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            },
        )
    }
}

@Composable
private fun AddNoteButton(onAddNote: () -> Unit) {
    // A tap simply runs the given callback. In DayNotesScreen, that starts a new note.
    FloatingActionButton(onClick = onAddNote) {
        Icon(imageVector = Icons.Default.Add, contentDescription = null)
    }
}

/**
 * The spinner while the notes load, the hint to press + when there are none, else the list.
 * While notes are marked, a tap marks or unmarks a note instead of opening it. An error shows
 * nothing.
 */
@Composable
private fun NoteListBody(
    padding: PaddingValues,
    uiState: State<*>,
    modifier: Modifier,
    onClick: (DayNote) -> Unit,
    viewModel: MemorableDayViewModel,
    selectedItems: State<Set<DayNote>>,
    isSelecting: State<Boolean>,
) {
    // The state is cast to UiState, so any other value throws here. Only the loading, success and
    // error cases are handled.
    when (val state = uiState.value as UiState) {
        is LoadingState -> LoadingIndicator(modifier.padding(padding))
        is SuccessState -> if (state.notes.isEmpty()) {
            // The empty-list hint appears only after a successful load, not while the notes are
            // loading.
            Column(modifier = modifier.padding(padding)) {
                Image(
                    painter = painterResource(R.drawable.undraw_add_notes_re_ln36),
                    contentDescription = null,
                    modifier = Modifier.padding(16.dp).size(150.dp),
                )
                Text(text = "\u1019\u103e\u1010\u103a\u1005\u102f\u1011\u100a\u1037\u103a\u101b\u1014\u103a + \u1000\u102d\u102f \u1014\u103e\u102d\u1015\u103a\u1015\u102b\u104b")
            }
        } else {
            // The onClick lambda reads isSelecting at tap time, so it follows the current mode.
            // With marking on, tapping a note toggles it; with marking off, it goes to the
            // caller's onClick. The delete icon always toggles the note, in either mode.
            MemoryListContent(
                modifier = modifier.padding(padding),
                list = state.notes,
                onClick = { note -> if (isSelecting.value) viewModel.toggleSelection(note) else onClick(note) },
                onDeleteEvent = { note -> viewModel.toggleSelection(note) },
            )
        }
        is ErrorState -> Unit
    }
}
