package net.dornelor.library.core.view.text.masked

import A3.MaskDefinition
import N3.ConfigRequest
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import app.mask.MaskTextWatcher
import app.resources.CustomViewAttrs

/**
 * Edit text that lays its input over a mask as the user types (see A3.MaskDefinition for the mask
 * symbols). Without a mask it is a plain edit text.
 */
class MaskedEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    private var watcher: MaskTextWatcher? = null

    var mask: String? = null
        set(value) {
            field = value
            watcher?.let { removeTextChangedListener(it) }
            watcher = if (value.isNullOrEmpty()) null
            else MaskTextWatcher(ConfigRequest(MaskDefinition.parse(value)), this).also {
                addTextChangedListener(it)
            }
        }

    init {
        val ta = context.obtainStyledAttributes(attrs, CustomViewAttrs.MaskedEditText)
        try {
            mask = ta.getString(CustomViewAttrs.MaskedEditText_mask)
        } finally {
            ta.recycle()
        }
    }
}
