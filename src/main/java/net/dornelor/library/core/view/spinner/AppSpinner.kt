/*
 * Wraps an AppCompatSpinner from an inflated layout, fills it through an OptionAdapter and
 * forwards selections to an ItemClickListener as NamedEntity values. setOptions rebuilds the list,
 * optionally headed by a default entry made from defaultId and defaultText, and picks the initial
 * position. The touched flag, set by onTouch or performClick and cleared once a selection is
 * delivered, lets onItemSelected tell a user's pick from one made in code while preventDefault is
 * on.
 */
package net.dornelor.library.core.view.spinner

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatSpinner

import app.entity.IdNamePair
import app.entity.NamedEntity

import app.ui.click.ItemClickListener
import options.OptionAdapter

import app.resources.CustomViewAttrs
import app.resources.DrawableRes
import app.resources.LayoutRes
import app.resources.ViewIds

class AppSpinner(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs, 0),
    AdapterView.OnItemSelectedListener,
    View.OnTouchListener {
    val adapter: OptionAdapter
    val spinner: AppCompatSpinner
    internal var defaultText: String? = null
    private var defaultId = 0
    private var selectedListener: ItemClickListener? = null
    internal var defaultEnabled = false
    /**
     * The attribute read in init overwrites this value, so without the preventDefault attribute it
     * ends up false.
     */
    internal var preventDefault = true
    private var touched = false

    init {
        inflate(context, LayoutRes.view_spinner, this)

        context.obtainStyledAttributes(attrs, CustomViewAttrs.AppSpinner).apply {
            try {
                setDefaultText(getString(CustomViewAttrs.AppSpinner_defaultText))
                setDefaultId(getInt(CustomViewAttrs.AppSpinner_defaultId, 0))
                setDefaultEnabled(getBoolean(CustomViewAttrs.AppSpinner_defaultEnabled, false))
                setPreventDefault(getBoolean(CustomViewAttrs.AppSpinner_preventDefault, false))
            } finally {
                recycle()
            }
        }

        spinner = findViewById(ViewIds.app_spinner)
        spinner.onItemSelectedListener = this

        adapter = OptionAdapter(context, this, LayoutRes.item_spinner_option)
        spinner.setOnTouchListener(this)
        // The spinner does not restore its own saved selection; its position comes from setOptions
        // or setSelection.
        spinner.isSaveEnabled = false
        spinner.setAdapter(adapter)
    }

    val count get() = spinner.count

    /**
     * Id of the selected entry, or defaultId while nothing is selected.
     */
    val selectedId: Int
        get() = (spinner.selectedItem as? NamedEntity)?.id ?: defaultId

    fun setDefaultEnabled(defaultEnabled: Boolean) {
        this.defaultEnabled = defaultEnabled
    }

    fun setDefaultId(defaultId: Int) {
        this.defaultId = defaultId
    }

    fun setDefaultText(defaultText: String?) {
        this.defaultText = defaultText
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun setErrors(error: Boolean) {
        spinner.setBackground(
            if (error) context.getDrawable(DrawableRes.bg_spinner_error)
            else context.getDrawable(DrawableRes.bg_spinner_normal)
        )
    }

    fun setOnSelectedChangeListener(onSelectedListener: ItemClickListener?) {
        this.selectedListener = onSelectedListener
    }

    fun setOptions(selectedId: Int, items: List<NamedEntity>) {
        var p = 0
        var offset = 0
        adapter.clear()
        val text = defaultText
        // A null or empty defaultText adds no default entry, so offset stays 0 and adapter
        // positions map straight to items.
        if (text != null && !text.isEmpty()) {
            adapter.add(IdNamePair(defaultId, text))
            offset++
        }
        if (!items.isEmpty()) {
            for (i in items.indices) {
                val item = items[i]
                adapter.add(item)
                // With duplicate ids the last match wins; with no match p stays 0, which selects
                // the default entry or, without one, the first item.
                if (item.id == selectedId) {
                    // Example: defaultText "Pick", items with ids 7 and 9 and selectedId 9 leave
                    // the adapter holding default, 7, 9, and p becomes 1 + 1 = 2.
                    p = i + offset
                }
            }
        }
        // The selection is set before the adapter is notified; the onItemSelected it causes counts
        // as a code-made selection under the preventDefault rule.
        spinner.setSelection(p)
        adapter.notifyDataSetChanged()
    }

    fun setPreventDefault(preventDefault: Boolean) {
        this.preventDefault = preventDefault
    }

    fun setSelection(selected: Int) {
        spinner.setSelection(selected)
    }

    override fun onItemSelected(
        parent: AdapterView<*>?,
        selectedView: View?,
        position: Int,
        id: Long
    ) {
        val selected = parent?.getSelectedItem()
        if (selected is NamedEntity) {
            // Selections made in code, such as the one in setOptions, are dropped while
            // preventDefault is on and no touch is pending. A delivered event clears the pending
            // touch. Only selected NamedEntity values reach the listener.
            if (!preventDefault || touched) {
                selectedListener?.onItemClick(selected, id, selectedView)
                touched = false
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // ignored
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        touched = true
        // Returning false leaves the touch to the spinner, so the dropdown still opens; the flag
        // only marks that the user interacted.
        return false
    }

    override fun performClick(): Boolean {
        // A click on this wrapper also counts as user interaction for the next delivered
        // selection.
        touched = true
        return super.performClick()
    }
}
