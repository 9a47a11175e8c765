package app.profile

/** A choice on a radio list: ComposeLambda kind 28 marks it when it is the selected instance itself. */
class SelectionOption
