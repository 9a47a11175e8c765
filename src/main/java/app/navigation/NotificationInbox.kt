/*
 * Shows the notification inbox as a lazy list under a top bar whose back arrow pops the back
 * stack. The rows come from the view model's state flow, and a tap on a row hands its id back to
 * the view model. The list itself keeps no state and redraws whenever the flow emits.
 */
package app.navigation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Badge
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.calendar2.NotificationItem
import app.notification.NotificationViewModel
import java.time.format.DateTimeFormatter

/**
 * Year-month-day with a 24-hour hour and minute, used for each row's overline.
 */
private val notificationTime = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")

/**
 * The notification inbox: the rows in the view model's order (newest first), an unread one with a
 * dot; opening a row marks it read.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotificationScreen(viewModel: NotificationViewModel, navController: NavHostController) {
    // A StateFlow is collected from its current value, so the first frame already shows the latest
    // list.
    val state = viewModel.notificationsState.collectAsState().value
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = "Notifications") },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        }
    ) { innerPadding ->
        LazyColumn(modifier = Modifier.padding(innerPadding)) {
            // Every entry must be a NotificationItem, or the cast throws. A row with a null id
            // ignores taps, a null description leaves out the second line, and only unread rows
            // get the badge.
            items(state.notifications.map { it as NotificationItem }) { item ->
                ListItem(
                    headlineContent = { Text(text = item.title) },
                    modifier = Modifier.clickable { item.id?.let { viewModel.markAsRead(it) } },
                    overlineContent = { Text(text = item.time.format(notificationTime)) },
                    supportingContent = item.description?.let { { Text(text = it) } },
                    trailingContent = if (item.isRead) null else { { Badge() } },
                )
            }
        }
    }
}
