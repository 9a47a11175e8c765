/*
 * Shows one blog post from the view model's post flow. The app bar carries the post's title and a
 * back button that calls onBack. The body renders the post's content through PostContent in a
 * padded, scrolling column. While post is null, the title is empty and the body is blank. activity
 * is not read.
 */
package app.blog

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.htmltext.PostContent

/** One article: its title in the app bar and its HTML body; nothing below the bar until it is loaded. */
@Composable
fun BlogPostDetailScreen(onBack: () -> Unit, activity: Activity, viewModel: BlogPostViewModel) {
    // collectAsState recomposes this screen whenever loadPost replaces the value, so the body
    // appears once the post has been read.
    val post = viewModel.post.collectAsState().value
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(post?.title ?: "") },
                navigationIcon = {
                    IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "back") }
                },
            )
        },
    ) { padding ->
        if (post != null) {
            // The Scaffold padding comes first so the text clears the top bar, and verticalScroll
            // lets long articles scroll.
            Column(Modifier.padding(padding).padding(horizontal = 16.dp).verticalScroll(rememberScrollState())) {
                PostContent(post.content)
            }
        }
    }
}
