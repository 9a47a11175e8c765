package app.blog

/** The article detail's name (NavComposableLambda kind 5) for the articles' view model. */
typealias BlogPostViewModel = BlogListViewModel
