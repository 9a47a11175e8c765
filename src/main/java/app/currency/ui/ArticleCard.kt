package app.currency.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * One article of the list: its title, category, labels and date (the thumbnail is not loaded); a tap opens it. Called
 * in lowered form (composer and changed flags last).
 */
fun ArticleCard(
    title: String,
    category: String,
    tags: List<String>,
    imageUrl: String,
    formattedDate: String,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    Card(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)) {
        Column(Modifier.padding(8.dp)) {
            Text(title, fontWeight = FontWeight.Bold)
            if (category.isNotEmpty()) Text(category)
            if (tags.isNotEmpty()) Text(tags.joinToString(" · "))
            Text(formattedDate)
        }
    }
}
