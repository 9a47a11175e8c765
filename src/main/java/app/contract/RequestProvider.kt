/*
 * Declares building a TextLayoutState from a LayoutConfig, a TextStyle2 source, and a defaulted
 * copy.
 */
package app.contract

import app.text.save.TextLayoutState

import richtext.LayoutConfig

import richtext.TextStyle2

interface RequestProvider {
    fun createRequest(titlePaint: LayoutConfig): TextLayoutState

    val source: TextStyle2

    fun withDefaults(): RequestProvider
}
