package app.model

/** One line of a card's details column (app/currency/ui/CardLambda's second layout shows its text). */
data class DetailItem(val text: String)
