package net.dornelor.library.core.form.models

/**
 * 表单计算
 * @property name 名称
 * @property matchingName 匹配值
 */
data class FormCompare (
    var name : String,
    var matchingName : String,
) {
    /**
     * Same format as the generated data class toString.
     */
    override fun toString(): String {
        return "FormCompare(name=$name, matchingName=$matchingName)"
    }

}
