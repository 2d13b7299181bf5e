package app.ui.bind

import app.api.Identifiable

/**
 * A line that a switching text shows in turn; its id says what a tap on it opens.
 */
interface SelectableItem : Identifiable {
    val title: String
}
