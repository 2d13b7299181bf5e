/*
 * Describes one form field with display settings, limits, options and nested children, and keeps
 * its validation in three slots. A non-null rule string is parsed once at construction;
 * setOtherRule then swaps in a variant that also requires a value, and restoreRule switches back
 * to the construction-time parse.
 */
package net.dornelor.library.core.form.models

import app.api.Identifiable
import app.tls.CommonUtils
import validation.FormRule

data class FormItem (
    val origin: String? = null,
    val name: String,
    var type: String,
    val field: String = "",
    var title: String? = null,
    val label: String? = null,

    val maxLength: Int? = null,

    var min: Long? = null,
    var max: Long? = null,

    val rows: Int? = null,

    val filters: List<String>? = null,
    val other:  String? = null,
    val placeholder: String? = null,

    var summary : String? = null,
    var format : String? = null,
    val bottom : Float? = 16f,
    val isValid: Boolean? = null,
    val clearable: Boolean? = null,
    val rule: String? = null,
    val orientation: String? = null,
    val columns: Int? = null,
    val errorMessage: String? = null,
    val summaryIsError: Boolean? = null,
    val children: List<FormItem>? = null,
    val redirectTo: String? = null,
    val inputType: String? = null,
    val height: Int? = null,

    val buttonNormal: String? = null,
    val buttonSend: String? = null,
    val messageNormal: String? = null,
    val messageSend: String? = null,
    val isForm: Boolean = true,

    var width : Float = 1f,
    var options: List<FormItemOption>? = null,
    var isDisabled : Boolean = false, //是否禁用

    val isFilter : Boolean = false,

    override val id: Int
) :Identifiable {

    /**
     * Filled on the first setOtherRule call and reused by later calls.
     */
    var otherValidationRule : FormRule? = null
    var validationRule : FormRule? = null
    var tempValidationRule : FormRule? = null

    /**
     * Both slots get the same parsed object, so restoreRule returns exactly this parse.
     */
    init {
        if (rule !== null) {
            validationRule = CommonUtils.parseRules(rule)
            tempValidationRule = validationRule
        }
    }

    /**
     * With no rule given at construction, this resets validationRule to null.
     */
    fun restoreRule() {
        this.validationRule = this.tempValidationRule
    }
    fun setOtherRule() {
        // Builds (once) a variant of the rule that always includes "required"
        if (otherValidationRule === null) {
            // The check is a substring match: "max:5" becomes "max:5;required", while any text
            // already containing "required" is parsed unchanged.
            otherValidationRule = CommonUtils.parseRules(
                if (this.rule != null && this.rule.contains("required")) this.rule else "${this.rule};required"
            )
        }
        this.validationRule = this.otherValidationRule
    }

}
