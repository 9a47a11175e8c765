package app.screen

/**
 * The model ComposeContentLambda kind 2 hands its pager screen (app.ui.ScreenContentLambda). The
 * call only passes it on, and nothing in the tree builds that kind, so it has no members.
 */
class ScreenModel
