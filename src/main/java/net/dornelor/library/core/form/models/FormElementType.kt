/*
 * Lists the kinds of form element, each with a lower-case text label and an integer code.
 */
package net.dornelor.library.core.form.models

/**
 * ### 表单元素类型
 * format: off
 */
enum class FormElementType(val label: String, val type: Int) {
    /**
     * Codes 0 to 12 run without gaps for the input elements. Title, summary, divider and other sit
     * at 90 and above, apart from the inputs.
     */
    TEXT              ("text"           ,  0), // 文本框
    SELECT            ("select"         ,  1), // 下拉框
    RADIO_GROUP       ("radio-group"    ,  2), // 单选框
    CHECKBOX_GROUP    ("checkbox-group" ,  3), // 复选框
    BUTTON            ("button"         ,  4), // 按钮
    DATE_PICKER       ("date-picker"    ,  5), // 日期选择器
    ADDRESS_PICKER    ("address-picker" ,  6), // 地址选择器
    TELEPHONE_PICKER  ("telephone-picker",  7), // 电话选择器
    STORE_PICKER      ("store-picker"   ,  8), // 卖场选择器
    CHECKBOX          ("checkbox"       ,  9), // 单个勾选框
    PARAGRAPH         ("paragraph"      , 10), // 多行文本框
    ATTACHMENT        ("attachment"     , 11), // 附件
    VALIDATE_INPUT    ("validate-input" , 12),
    TITLE             ("title"          , 90), // 标题
    SUMMARY           ("summary"        , 91), // 摘要
    DIVIDER           ("divider"        , 98), // 分割线
    OTHER             ("other"          , 99);
}
