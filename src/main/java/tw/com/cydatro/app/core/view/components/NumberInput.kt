/*
 * Holds an integer that the user changes with minus and plus buttons or by typing, clamped to min
 * and max while autoAdjust is on. Button taps pass through debounced listeners into onClick. Typed
 * text is only taken when the field loses focus. Both paths end in updateValue, which stores the
 * value, rewrites the field, notifies onValueChangeListener for user changes and refreshes the
 * buttons. applyValue sets the value from code without notifying. When disabled, the field turns
 * grey, both buttons turn off, and external values and error states are ignored.
 */
package tw.com.cydatro.app.core.view.components

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import app.util.AndroidUtils
import app.ui.binding.DispatchingClickListener
import app.recycler.DebouncedClickListener
import app.recycler.hide
import app.recycler.hideKeyboard
import app.recycler.show
import tw.com.cydatro.app.R

/**
 * 數字選擇元件，提供加減按鈕與鍵盤輸入。
 */
class NumberInput(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0), View.OnClickListener, View.OnFocusChangeListener, TextView.OnEditorActionListener {
    /**
     * Only updateValue writes this, so it can lag behind the typed text until the field loses
     * focus.
     */
    var value = 0
        private set
    /**
     * Called with this view, the old value and the new one, and only for changes the user started.
     */
    var onValueChangeListener: ((View, Int, Int) -> Unit)? = null
    var min = 0
        set(value) {
            field = value
            updateButtons()
        }
    var max = 0
        set(value) {
            field = value
            updateButtons()
        }
    var unit: String? = null // 單位，預設為空
    var autoAdjust = true // 是否自動調整範圍

    private var debounceMillis = 500L // 防抖間隔，預設 500ms
    private val container: LinearLayout
    val editText: EditText
    private val decreaseButton: MaterialButton
    private val increaseButton: MaterialButton

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.component_number_input, this)

        container = findViewById(R.id.layout_container)
        editText = findViewById(R.id.edit_text)
        decreaseButton = findViewById(R.id.button_subtract)
        increaseButton = findViewById(R.id.button_add)
        val clickArea = findViewById<ConstraintLayout>(R.id.layout_click_area)
        val unitLabel = findViewById<TextView>(R.id.textView_unit)

        editText.transformationMethod = null
        editText.imeOptions = EditorInfo.IME_ACTION_DONE
        editText.setImeActionLabel("OK", EditorInfo.IME_ACTION_DONE)
        editText.setOnEditorActionListener(this)
        editText.onFocusChangeListener = this

        // The min and max setters and setDebounce touch editText and the buttons, so this block
        // must run after the findViewById calls above; attributes are read by their position in
        // the styleable array, with defaults of min 1, max 99999999 and 500 ms.
        context.obtainStyledAttributes(attrs, R.styleable.NumberInput).run {
            try {
                min = getInt(3, 1)
                max = getInt(2, 99999999)
                setDebounce(getInt(1, 500))
                unit = getString(4)
                autoAdjust = getBoolean(0, true)
            } finally {
                recycle()
            }
        }

        clickArea.setOnClickListener(DispatchingClickListener(3, this))

        if (unit.isNullOrEmpty()) {
            unitLabel.hide()
        } else {
            unitLabel.text = unit
            unitLabel.show()
        }
    }

    private fun updateButtons() {
        // The buttons follow the displayed text rather than value, falling back to value when that
        // text does not parse as an Int. They stay off while the component is disabled.
        val quantity = editText.text.toString().toIntOrNull() ?: value
        increaseButton.isEnabled = isEnabled && quantity < max
        decreaseButton.isEnabled = isEnabled && quantity > min
    }

    fun applyValue(value: Int, reset: Boolean) {
        if (!isEnabled) {
            return
        }
        updateValue(value, false)
        if (reset) {
            // With reset, the component stays enabled only while max is positive, so a max of 0
            // disables it.
            isEnabled = max > 0
        }
    }

    private fun updateValue(newValue: Int, isFromUser: Boolean) {
        var validValue = newValue

        // With min 1 and max 10, an input of 0 becomes 1 and an input of 15 becomes 10; with
        // autoAdjust off the input is kept as it is.
        if (autoAdjust) {
            validValue = validValue.coerceAtLeast(min)
            validValue = if (newValue > max) max else validValue
        }

        val oldValue = value

        if (validValue != oldValue) {
            value = validValue
            editText.setText(validValue.toString())

            if (isFromUser) {
                onValueChangeListener?.invoke(this, oldValue, validValue)
            }
        } else {
            // 即使值相同也要更新 EditText
            // 這確保外部設定相同值時，EditText 也會反映出來
            editText.setText(validValue.toString())
        }

        // 不管值是否改變都要更新按鈕狀態
        updateButtons()
    }

    /**
     * Receives both the debounced button taps and taps on the click area; for any other view id,
     * or for a step that would pass min or max, only the focus and keyboard cleanup runs.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.button_subtract && value > min) {
            updateValue(value - 1, true)
        } else if (v.id == R.id.button_add && value < max) {
            updateValue(value + 1, true)
        }
        // 統一的清理動作：確保無論點擊增減還是原因，焦點都會被清除
        editText.clearFocus()
        editText.hideKeyboard()
    }

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Only the Done action from an AppCompatEditText is consumed; an empty field gets the
        // current value back, and clearing focus hands the text to onFocusChange for parsing.
        if (actionId == EditorInfo.IME_ACTION_DONE && v is AppCompatEditText) {
            if (v.text.isNullOrEmpty()) v.setText(value.toString())
            // **讓 EditText 自己處理清除焦點**
            v.clearFocus()
            v.hideKeyboard()
            return true
        }
        return false
    }
    /**
     * 此方法會在以下情境被呼叫
     * 1. 在 onClick 中呼叫 clearFocus() -> 這裡會收到 hasFocus = false
     * 2. 使用者點擊旁邊空白處 -> 這裡會收到 hasFocus = false
     * 3. 其他任何讓 EditText 失焦的操作
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (!hasFocus) {
            // --- 當元件【失去】焦點時 ---
            val inputText = editText.text
            if (inputText.isNullOrEmpty()) {
                // 如果輸入框是空的，恢復成原來的值
                editText.setText(value.toString())
                return
            }
            // Eight digits matches the default max of 99999999 and keeps the parse below the
            // ten-digit Int limit, so longer input is dropped rather than parsed.
            if (editText.text.length > 8) {
                // 如果輸入值超過 8 碼, 取消此次輸入
                editText.setText(value.toString())
                return
            }
            val newValue = editText.text.toString().toInt()
            // 呼叫 updateValue 來處理最終的值校正
            updateValue(newValue, true)
        } else {
            // 當元件【獲得】焦點時：
            // 立即請求焦點並顯示鍵盤
            v.requestFocus()
            val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    fun setDebounce(debounceMillis: Int) {
        this.debounceMillis = debounceMillis.toLong()
        // Each call gives both buttons fresh listeners, so a later call replaces the interval set
        // from XML.
        decreaseButton.setOnClickListener(DebouncedClickListener(this.debounceMillis, this::onClick))
        increaseButton.setOnClickListener(DebouncedClickListener(this.debounceMillis, this::onClick))
    }

    /**
     * 當此方法呼叫時，會自動處理所有相關子 View 的狀態。
     * @param enabled true 為 啟用狀態，false 為 禁用狀態
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        val view = container
        if (enabled) {
            // 【啟用狀態】
            editText.setTextColor(AndroidUtils.getColorCompat(context, R.color.primaryTextColor))
            view.setBackgroundResource(
                R.drawable.background_rounded_border_1dp
            )
            // super.setEnabled has already run, so isEnabled is true when updateButtons checks it
            // here.
            editText.isEnabled = true
            // 根據輸入框目前的數值與 min, max 更新按鈕的可用性
            updateButtons()
        } else {
            // 【禁用狀態】
            editText.setTextColor(AndroidUtils.getColorCompat(context, R.color.disableTextColor))
            view.setBackgroundResource(
                R.drawable.background_rounded_light_gray_1dp
            )
            // 直接禁用按鈕
            increaseButton.setEnabled(false)
            decreaseButton.setEnabled(false)
            editText.isEnabled = false
        }
    }

    /**
     * 設定錯誤狀態的背景邊框
     * @param hasError true = 顯示錯誤狀態，false = 顯示正常狀態
     */
    fun setHasError(hasError: Boolean) {
        // The grey disabled background stays in place; an error state cannot replace it.
        if (!isEnabled) {
            return
        }
        val view = container
        if (hasError) {
            view.setBackgroundResource(R.drawable.background_rounded_error_1dp)
        } else {
            view.setBackgroundResource(R.drawable.background_rounded_border_1dp)
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
