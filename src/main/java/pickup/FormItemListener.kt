package pickup

/**
 * The pickup form's handler variable; the form reports its values through the fragment, so this
 * holds nothing.
 */
class FormItemListener
