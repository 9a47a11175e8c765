/*
 * Draws the zodiac screens: a list of the signs, the detail's top bar and the detail's body.
 * HoroscopeScreen fills the view model's horoscope flow on first show but draws from its horoscope
 * argument. The caller must therefore collect that flow and pass its value back in, and the list
 * stays empty until then. The detail body shows the sign's info row, then six titled text sections
 * taken from the sign's fields.
 */
package app.horoscope

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dallavex.calendar2020.R
import com.obdenix.model.Zodiac
import kotlinx.coroutines.flow.MutableStateFlow

/** The twelve signs, read from the assets on first show; a tap opens the sign's detail. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HoroscopeScreen(
    onBackPress: () -> Unit,
    viewModel: HoroscopeViewModel,
    activity: Activity?,
    navigateToHoroscopeDetail: (Int) -> Unit,
    horoscope: Any?,
    isPremium: Boolean,
) {
    // Keyed on Unit, this effect runs once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        @Suppress("UNCHECKED_CAST")
        val signs = viewModel.horoscopeFlow as MutableStateFlow<List<Zodiac>?>
        // The flow is filled only while it is still null, so coming back to the screen does not
        // read all twelve assets again. The suspending read runs in the effect's coroutine.
        if (signs.value == null) signs.value = viewModel.zodiacHoroscopeProvider.signs(viewModel.mapper)
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.zodiac_horoscope)) },
                navigationIcon = {
                    IconButton(onClick = onBackPress) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
    ) { innerPadding ->
        @Suppress("UNCHECKED_CAST")
        val signs = horoscope as List<Zodiac>? ?: emptyList()
        // The scaffold's padding keeps the first card below the top bar.
        LazyColumn(modifier = Modifier.padding(innerPadding)) {
            // Each sign becomes one card, and a tap passes the sign's id to
            // navigateToHoroscopeDetail. While horoscope is null, the list falls back to empty and
            // no cards are drawn.
            items(signs) { zodiac ->
                Card(modifier = Modifier.padding(8.dp).clickable { navigateToHoroscopeDetail(zodiac.id) }) {
                    Text(text = zodiac.name)
                    // This is the same info row the detail body shows, so a change to
                    // ZodiacInfoRow appears on both screens.
                    ZodiacInfoRow(
                        zodiacId = zodiac.id,
                        myanmarMonth = zodiac.myanmarMonth,
                        dates = zodiac.dates,
                        element = zodiac.element,
                        luckyNumbers = zodiac.luckyNumbers,
                    )
                }
            }
        }
    }
}

/**
 * Shows the sign's name and a back arrow. The bar collapses on scroll only if the caller also
 * attaches scrollBehavior's nested-scroll connection to the scrolling content.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HoroscopeDetailTopBar(
    scrollBehavior: TopAppBarScrollBehavior,
    zodiac: Zodiac,
    onBackClick: () -> Unit,
) {
    TopAppBar(
        title = { Text(zodiac.name) },
        navigationIcon = {
            IconButton(onClick = onBackClick) {
                Icon(Icons.Filled.ArrowBack, contentDescription = null)
            }
        },
        scrollBehavior = scrollBehavior,
    )
}

/** The sign's row and the character texts of its asset. */
@Composable
fun HoroscopeDetailContent(
    innerPadding: PaddingValues,
    zodiac: Zodiac,
    horoscope: Any?,
    isPremium: Boolean,
) {
    // The info row and the sections are stacked in a plain Column, which does not scroll by
    // itself.
    Column(modifier = Modifier.padding(innerPadding)) {
        ZodiacInfoRow(
            zodiacId = zodiac.id,
            myanmarMonth = zodiac.myanmarMonth,
            dates = zodiac.dates,
            element = zodiac.element,
            luckyNumbers = zodiac.luckyNumbers,
        )
        // Each section pairs a string-resource title with one text field of the sign. The order of
        // these calls is the order on screen.
        HoroscopeSection(title = stringResource(R.string.zodiac_life_purpose), detail = zodiac.lifePurpose)
        HoroscopeSection(title = stringResource(R.string.zodiac_loyal), detail = zodiac.loyal)
        HoroscopeSection(title = stringResource(R.string.zodiac_flower), detail = zodiac.representativeFlower)
        HoroscopeSection(title = stringResource(R.string.zodiac_angry), detail = zodiac.angry)
        HoroscopeSection(title = stringResource(R.string.zodiac_character), detail = zodiac.character)
        HoroscopeSection(title = stringResource(R.string.zodiac_pretty_features), detail = zodiac.prettyFeatures)
    }
}
