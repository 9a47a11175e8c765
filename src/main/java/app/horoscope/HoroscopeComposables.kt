/*
 * Horoscope screens built with Compose: a bold titled text block, a row of zodiac facts beside a
 * sign icon, a centred icon card with two captions, and the route and detail screens that connect
 * HoroscopeViewModel to the UI. Both screens collect horoscopeFlow and isPremium as Compose state
 * and start loading an interstitial ad once when they enter composition. The detail screen shows
 * that ad on leaving, by system back or the top bar arrow, only when the user is not premium, a
 * horoscope value exists and an Activity was passed. The top-level values at the end are built
 * once, when the file's properties are initialised.
 */
package app.horoscope

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Compositions
import androidx.compose.runtime.SlotComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.CalendarTheme
import com.dallavex.calendar2020.R
import org.koin.androidx.compose.koinViewModel

@Composable
fun HoroscopeSection(
    modifier: Modifier = Modifier,
    title: String,
    detail: String,
) {
    // Title and detail are stacked with a fixed 8dp gap, and the caller's modifier applies to the
    // column as a whole.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(
            text = title,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium,
        )
        Text(text = detail)
    }
}

@Composable
fun ZodiacInfoRow(
    modifier: Modifier = Modifier,
    zodiacId: Int,
    myanmarMonth: String,
    dates: String,
    element: String,
    luckyNumbers: String,
) {
    // Ids 1 to 12 pick a sign icon in order; any other id, such as 0 or 13, falls back to the
    // generic horoscope icon. For example, zodiacId 5 gives ic_leo.
    val icon = when (zodiacId) {
        1 -> R.drawable.ic_aries
        2 -> R.drawable.ic_taurus
        3 -> R.drawable.ic_gemini
        4 -> R.drawable.ic_cancer
        5 -> R.drawable.ic_leo
        6 -> R.drawable.ic_virgo
        7 -> R.drawable.ic_libra
        8 -> R.drawable.ic_scorpio
        9 -> R.drawable.ic_sagittarius
        10 -> R.drawable.ic_capricorn
        11 -> R.drawable.ic_aquarius
        12 -> R.drawable.ic_pisces
        else -> R.drawable.ic_zodiac_horoscope
    }
    // The weights split the row in the ratio 1 : 0.5, so the text column gets two thirds of the
    // width and the image gets one third.
    Row(modifier = modifier) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // Each line is a fixed label followed by the value passed in, shown exactly as given
            // with no formatting.
            Text(
                text = "\u1019\u103c\u1014\u103a\u1019\u102c\u101c: $myanmarMonth",
                style = MaterialTheme.typography.bodySmall,
            )
            Text(
                text = "\u1019\u103d\u1031\u1038\u101b\u1000\u103a: $dates",
                style = MaterialTheme.typography.bodySmall,
            )
            Text(
                text = "\u1012\u103c\u1015\u103a: $element",
                style = MaterialTheme.typography.bodySmall,
            )
            Text(
                text = "\u1000\u1036\u1015\u103d\u1004\u103a\u1037\u1000\u102d\u1014\u103a\u1038\u1019\u103b\u102c\u1038: $luckyNumbers",
                style = MaterialTheme.typography.bodySmall,
            )
        }
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.weight(0.5f),
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HoroscopeDetailScreen(
    onBackPress: () -> Unit,
    activity: Activity?,
    viewModel: HoroscopeViewModel,
) {
    val horoscope by viewModel.horoscopeFlow.collectAsState()
    // Until the premium flow emits, the user counts as non-premium, so a back press in that short
    // window can still show an ad.
    val isPremium by viewModel.isPremium.collectAsState(initial = false)

    // Give non-premium users an interstitial before leaving the screen
    BackHandler {
        if (!isPremium && horoscope != null && activity != null) {
            // showAd only launches a coroutine, so onBackPress runs straight after it without
            // waiting for the ad to appear or close.
            viewModel.showAd(activity)
        }
        onBackPress()
    }

    val context = LocalContext.current
    // This holds the default Zodiac() until the view model sets a sign.
    val zodiac by viewModel.zodiacState.collectAsState()

    // The Unit key runs this once for each entry into composition; each call replaces the view
    // model's current ad.
    LaunchedEffect(Unit) {
        viewModel.loadInterstitialAd(context)
    }

    // The remembered app-bar state, joined to the Scaffold through nestedScroll, lets scrolling
    // content collapse the top bar and keeps its position across recompositions.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())

    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            HoroscopeDetailTopBar(
                scrollBehavior = scrollBehavior,
                zodiac = zodiac,
                onBackClick = {
                    if (!isPremium && horoscope != null && activity != null) {
                        viewModel.showAd(activity)
                    }
                    onBackPress()
                },
            )
        },
    ) { innerPadding ->
        HoroscopeDetailContent(
            innerPadding = innerPadding,
            zodiac = zodiac,
            horoscope = horoscope,
            isPremium = isPremium,
        )
    }
}

@Composable
fun HoroscopeRoute(
    viewModel: HoroscopeViewModel = koinViewModel(),
    navigateToHoroscopeDetail: (Int) -> Unit,
    activity: Activity?,
    onBackPress: () -> Unit
) {
    // The context is taken during composition so the effect below can use it; the view model keeps
    // only its application context.
    val context = LocalContext.current
    val horoscope by viewModel.horoscopeFlow.collectAsState()
    val isPremium by viewModel.isPremium.collectAsState(initial = false)

    // Loading starts on entry, so an ad can be ready before the user opens a detail screen and
    // goes back.
    LaunchedEffect(Unit) {
        viewModel.loadInterstitialAd(context)
    }

    // Both flows are collected here and handed down as plain values, so HoroscopeScreen recomposes
    // whenever either one emits.
    CalendarTheme {
        HoroscopeScreen(
            onBackPress = onBackPress,
            viewModel = viewModel,
            activity = activity,
            navigateToHoroscopeDetail = navigateToHoroscopeDetail,
            horoscope = horoscope,
            isPremium = isPremium,
        )
    }
}

@Composable
fun IconInfoItem(
    modifier: Modifier,
    icon: Int,
    title: String,
    subtitle: String,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The card has no size modifier, so it wraps the icon tightly.
        Card(modifier = Modifier) {
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
            )
        }
        Text(
            text = title,
            style = MaterialTheme.typography.titleMedium,
        )
        Text(
            text = subtitle,
            style = MaterialTheme.typography.labelLarge,
        )
    }
}

/** The lowered detail top bar's pieces (app/app/ui/ComposeLambda kind 4): buttonContent is the back arrow. */
object HoroscopeComposables {
    /**
     * The composer argument must be a SlotComposer, since the cast fails for any other type.
     */
    @JvmField
    val buttonContent = x1.d_2.d(1733458215, false) { composer: Any?, _: Any? ->
        Compositions.run(composer as SlotComposer) { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
    }
}

/** SettingsPageLambda's horoscope bar (case 17) and its button (case 16). */
@JvmField
val horoscopeDetailLambda = app.settings.TextLabel.title(17, com.dallavex.calendar2020.R.string.zodiac_horoscope)

@JvmField
val horoscopeFooterLambda = app.settings.TextLabel.ok(16)
