package app.ui.ext

/**
 * An option shown by name that the user can select.
 */
interface SelectableView {
    val name: String
    var isSelected: Boolean
}
