package app.binding

/**
 * Shows one binding at a time; [current] is the one shown.
 */
interface BindingHost {
    var current: ItemBindingBase?
}
