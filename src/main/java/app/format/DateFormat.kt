package app.format

import java.time.LocalDateTime

/** An article's date as the articles list shows it (app/blog/BlogScreen): the ISO day, 2024-05-01. */
fun formatDate(dateTime: LocalDateTime): String = dateTime.toLocalDate().toString()
