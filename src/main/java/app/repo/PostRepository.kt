package app.repo

/** The blog's repository under the spelling app/dispatch/SwitchTask uses. */
typealias PostRepository = app.blog.BlogRepository
