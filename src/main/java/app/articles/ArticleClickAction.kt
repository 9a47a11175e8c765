package app.articles

import app.calendar2.BlogPostEntity

/** A tap on an article card: hands the post's id to the click callback (kind 0). */
class ArticleClickAction(val kind: Int, val onClick: Function1<*, *>, val post: BlogPostEntity) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onClick as (String) -> Any?).invoke(post.id)
    }
}
