package app.model

/**
 * One question of the FAQ screen with its answer.
 */
data class FaqItem(val id: String, val title: String, val answer: String)
