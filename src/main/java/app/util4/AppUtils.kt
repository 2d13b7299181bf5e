/*
 * Holds standalone helpers: a directory walk that reports to a FileTreeVisitor, a recursive file
 * delete, a Bundle reader that builds RegisterFragmentArgs, and a factory that inflates form item
 * view holders from an element type code. The helpers share no state and can be called in any
 * order. Both file helpers recurse into subdirectories. The Bundle reader either returns a result
 * or throws, and the view holder factory either returns a holder or null.
 */
package app.util4

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.form.AddressPickerViewHolder
import app.form.ButtonViewHolder
import app.form.CheckBoxGroupViewHolder
import app.form.CheckBoxViewHolder
import app.form.DatePickerViewHolder
import app.form.DividerViewHolder
import app.form.OtherViewHolder
import app.form.RadioButtonGroupViewHolder
import app.form.SelectViewHolder
import app.form.SpacerViewHolder
import app.form.StorePickerViewHolder
import app.form.TelephonePickerViewHolder
import app.form.TextInputViewHolder
import app.form.TextViewHolder
import app.form.ValidateInputViewHolder
import com.facebook.common.file.FileTreeVisitor
import app.view.inflate
import app.register.RegisterFragmentArgs
import java.io.File
import net.dornelor.library.core.form.models.FormElementType
import tw.com.cydatro.app.R

/**
 * All three constants hold the same value, 0, so they cannot be told apart by value.
 */
const val VALUE_A: Int = 0
const val VALUE_B: Int = 0
const val VALUE_C: Int = 0

/**
 * Each directory gets preVisitDirectory before any of its entries and postVisitDirectory after all
 * of them, recursing depth first. If listFiles returns null, the children are skipped but both
 * directory callbacks still run. Entries are visited in the order listFiles returns them.
 */
fun visitFiles(rootDir: File, visitor: FileTreeVisitor) {
    // Visit directory at the beginning (pre-order traversal)
    visitor.preVisitDirectory(rootDir)

    // Visit all files and directories in the directory
    rootDir.listFiles()?.forEach { file ->
        if (file.isDirectory) {
            // Recursive call for subdirectories
            visitFiles(file, visitor)
        } else {
            // Visit file
            visitor.visitFile(file)
        }
    }

    // Visit directory at the end (post-order traversal)
    visitor.postVisitDirectory(rootDir)
}

/**
 * Reads the required keys in the order mobile, code, key. The first key that is absent, or whose
 * value getString returns as null, throws IllegalArgumentException, so a missing code is reported
 * even when key is also missing.
 */
fun Bundle.fromBundle(): RegisterFragmentArgs {
    if (!containsKey("mobile")) {
        throw IllegalArgumentException("Required argument \"mobile\" is missing and does not have an android:defaultValue")
    }
    val mobile = getString("mobile")
        ?: throw IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.")
    if (!containsKey("code")) {
        throw IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue")
    }
    val code = getString("code")
        ?: throw IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.")
    if (!containsKey("key")) {
        throw IllegalArgumentException("Required argument \"key\" is missing and does not have an android:defaultValue")
    }
    val key = getString("key")
        ?: throw IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.")
    return RegisterFragmentArgs(mobile, code, key)
}

/**
 * Maps a form element type code to a view holder over its inflated layout, checking branches top
 * down. A code that matches no branch returns null, which the caller must handle. The OTHER type
 * gets a bare View with no layout.
 */
fun ViewGroup.createViewHolder(i: Int): RecyclerView.ViewHolder? {
    return when (i) {
        FormElementType.TEXT.type -> TextInputViewHolder(this.inflate(R.layout.item_form_text_input_layout))
        FormElementType.SELECT.type -> SelectViewHolder(this.inflate(R.layout.item_form_select_view))
        FormElementType.RADIO_GROUP.type -> RadioButtonGroupViewHolder(this.inflate(R.layout.item_form_radio_group_layout))
        FormElementType.CHECKBOX_GROUP.type -> CheckBoxGroupViewHolder(this.inflate(R.layout.item_form_check_box_group_layout))
        FormElementType.DATE_PICKER.type -> DatePickerViewHolder(this.inflate(R.layout.item_form_date_picker_layout))
        FormElementType.ADDRESS_PICKER.type -> AddressPickerViewHolder(this.inflate(R.layout.item_form_address_picker_layout))
        FormElementType.TELEPHONE_PICKER.type -> TelephonePickerViewHolder(this.inflate(R.layout.item_form_telephone_picker_layout))
        FormElementType.STORE_PICKER.type -> StorePickerViewHolder(this.inflate(R.layout.item_form_store_picker_layout))
        FormElementType.PARAGRAPH.type -> TextViewHolder(this.inflate(R.layout.item_form_text_layout))
        FormElementType.CHECKBOX.type -> CheckBoxViewHolder(this.inflate(R.layout.item_form_check_box_layout))
        FormElementType.VALIDATE_INPUT.type -> ValidateInputViewHolder(this.inflate(R.layout.item_form_validate_input))
        FormElementType.BUTTON.type -> ButtonViewHolder(this.inflate(R.layout.item_form_button_layout))
        FormElementType.TITLE.type -> DividerViewHolder(this.inflate(R.layout.item_form_layout))
        FormElementType.DIVIDER.type -> SpacerViewHolder(this.inflate(R.layout.item_form_divider_view))
        FormElementType.OTHER.type -> OtherViewHolder(View(this.context))
        else -> null
    }
}

/**
 * Deletes the children first and ignores their results. The returned value is only the result of
 * deleting this path itself, which fails for a directory that still has an entry. When listFiles
 * returns null, the function goes straight to the delete.
 */
fun deleteRecursively(File: File): Boolean {
    return if (File.isDirectory) {
        File.listFiles()?.forEach { file ->
            deleteRecursively(file)
        }
        File.delete()
    } else {
        File.delete()
    }
}
