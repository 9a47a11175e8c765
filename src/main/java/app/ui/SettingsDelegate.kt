package app.ui

import androidx.compose.runtime.MutableState

/** A settings field's flag that follows its text (SuspendTask kind 0 sets it while the text is empty). */
class SettingsDelegate(@JvmField val value: MutableState<Boolean>)
