/*
 * Bundles a form item with its current value, error message and validation control.
 */
package net.dornelor.library.core.form.models

import validation.FormControl

data class FormItemHolder (
    var value : Any?,
    var error : String?,
    val item  : FormItem,
    var control: FormControl,
)
