package app.navigation

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.calendar.MyanmarDate
import com.dallavex.calendar2020.R
import java.time.DayOfWeek
import java.time.LocalDate

/**
 * The Mahar Bote house of a birth: the remainder of the Myanmar year less the weekday (Saturday
 * 0, Sunday 1 ... Friday 6) by 7, as an index into Binga, Atun, Yaza, Adipati, Marana, Thike, Puti.
 */
fun maharBoteHouse(myanmarYear: Int, dayOfWeek: DayOfWeek): Int =
    Math.floorMod(myanmarYear - (dayOfWeek.value + 1) % 7, 7)

/** For a typed birth date, its Myanmar year, weekday and Mahar Bote house; the action opens the converter. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MaharBoteScreen(activity: Activity, navController: NavController, onLunar: () -> Unit) {
    var birthDate by remember { mutableStateOf("") }
    val date = runCatching { LocalDate.parse(birthDate.trim()) }.getOrNull()
    val weekdays = stringArrayResource(R.array.eng_weekdays_str_monday)
    val houses = stringArrayResource(R.array.mahar_bote_houses)
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.mahar_boat)) },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    TextButton(onClick = onLunar) { Text(stringResource(R.string.date_converter)) }
                },
            )
        },
    ) { innerPadding ->
        Column(modifier = Modifier.padding(innerPadding)) {
            OutlinedTextField(
                value = birthDate,
                onValueChange = { birthDate = it },
                label = { Text(stringResource(R.string.mahar_bote_birth_date)) },
            )
            if (date != null) {
                // The Myanmar year turns at Thingyan in April, so it comes from the calendar engine.
                val year = MyanmarDate.of(date.year, date.monthValue, date.dayOfMonth).year
                Text(stringResource(R.string.mahar_bote_year, year))
                Text(stringResource(R.string.mahar_bote_weekday, weekdays[date.dayOfWeek.ordinal]))
                Text(stringResource(R.string.mahar_bote_house, houses[maharBoteHouse(year, date.dayOfWeek)]))
            }
        }
    }
}
