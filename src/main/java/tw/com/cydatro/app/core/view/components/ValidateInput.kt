/*
 * Builds a verification field in code from a text input, a small summary line, and a row with a
 * button and a status message. A ValidateInputValue supplies the text and two flags, and
 * updateState maps these to three looks. Verified hides the button and the message. Sending shows
 * the sending texts with the button not clickable. Any other state shows the normal texts with a
 * clickable button. The XML attributes read in init supply the texts, the placeholder and the max
 * length.
 */
package tw.com.cydatro.app.core.view.components

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import kotlin.jvm.internal.Ref
import net.dornelor.library.core.form.models.ValidateInputValue
import app.form.TextViewFactory
import app.form2.FocusValidator
import app.recycler.hide
import app.recycler.show
import app.ui.bind.ValidateInputWatcher
import app.ui.binding.DispatchingClickListener
import app.ui.ext.setErrorText
import app.ui.ext.setTextOrHide
import app.validation.FormBridge
import tw.com.cydatro.app.R

/**
 * 共用驗證輸入元件：文字輸入欄位 + Helper/錯誤訊息 + 驗證按鈕 + 狀態訊息。
 * 支援狀態：未驗證、寄送中、已驗證。
 */
@SuppressLint("ViewConstructor")
class ValidateInput(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    /** 支援驗證功能的協調者 */
    var coordinator: FormBridge? = null

    /** 值變更時通知 */
    var onValueChangeListener: ((Any?) -> Unit)? = null
    internal var focusChangeListener: ((String) -> Unit)? = null

    internal var helperText: String? = null
    /**
     * The last value passed to setValue, or an empty ValidateInputValue before any call; its
     * isValid and isSend flags drive updateState.
     */
    internal var value = ValidateInputValue()

    // 屬性參數
    private var maxLength: Int = 0x20
    // 可空的文字狀態
    internal var currentValue: String? = null

    // Views
    private val inputLayout: TextInputLayout
    // Helper text (TextView 小字)
    private val summaryView: TextView

    // 左邊支援欄位
    internal val button: MaterialButton
    private val messageView: TextView

    // 文字
    internal var buttonText: String? = null
    internal var messageText: String? = null
    internal var sendingButtonText: String? = null
    internal var sendingMessage: String? = null
    private var placeholder: String? = null
    private var summary: String? = null

    init {
        // 讀取所有 XML 屬性
        context.obtainStyledAttributes(attrs, R.styleable.ValidateInput).run {
            try {
                buttonText = getString(R.styleable.ValidateInput_buttonNormal)
                messageText = getString(R.styleable.ValidateInput_messageNormal)
                sendingButtonText = getString(R.styleable.ValidateInput_buttonSend)
                sendingMessage = getString(R.styleable.ValidateInput_messageSend)
                placeholder = getString(R.styleable.ValidateInput_placeholder)
                summary = getString(R.styleable.ValidateInput_summary)
                maxLength = getInt(R.styleable.ValidateInput_maxLength, 0x20)
            } finally {
                recycle()
            }
        }

        // 建立輸入框
        inputLayout = TextViewFactory.createTextInputLayout(
            context,
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT),
            "text",
            placeholder,
            maxLength,
            160
        )

        // One flag object is shared by the text watcher and the focus validator, so both see the
        // same state for this field.
        val flag = Ref.BooleanRef()
        val editText = inputLayout.editText!!
        editText.addTextChangedListener(ValidateInputWatcher(this, flag))
        editText.onFocusChangeListener = FocusValidator(flag, this, editText, 1)
        addView(inputLayout)

        // 摘要
        summaryView = TextViewFactory.createTextView(context,  summary, R.color.secondaryTextColor, R.style.textStyle_caption, 8f, 0f)
        summaryView.id = R.id.info_summary
        addView(summaryView)

        // 底部列：左邊按鈕 + 右邊提示文字
        val buttonLayout = TextViewFactory.createButtonLayout(context, 8f, 0f)
        button = TextViewFactory.createButton(context, buttonText)
        messageView = TextViewFactory.createTextView(context, messageText, R.color.primaryTextColor, R.style.textStyle_body2, 0f, 8f)

        button.setOnClickListener(DispatchingClickListener(4, this))
        buttonLayout.gravity = android.view.Gravity.CENTER_VERTICAL
        buttonLayout.addView(button)
        buttonLayout.addView(messageView)
        addView(buttonLayout)
    }

    fun updateState() {
        // isValid is checked first, so a value that is both valid and sending shows as verified.
        if (value.isValid) {
            // 狀態3：已驗證 - 隱藏按鈕與狀態訊息
            button.hide()
            messageView.hide()
        } else if (value.isSend) {
            // 狀態2：寄送中 - 顯示按鈕與狀態訊息
            button.isClickable = false
            button.show()
            messageView.show()
            button.text = sendingButtonText
            messageView.text = sendingMessage
        } else {
            // 狀態1：未驗證 - 顯示按鈕與狀態訊息
            button.isClickable = true
            button.show()
            messageView.show()
            button.text = buttonText
            messageView.text = messageText
        }
    }

    fun setOnFocusChangeListener(listener: (String) -> Unit) {
        focusChangeListener = listener
    }

    fun setError(error: String?) {
        // The button is enabled only when the error is null or empty, so it cannot be pressed
        // while an error shows.
        button.isEnabled = error.isNullOrEmpty()
        inputLayout.setErrorText(error)
    }

    fun setMaxLength(length: Int?) {
        if (length == null) {
            return
        }
        maxLength = length
        // A zero or negative length is stored but leaves the current input filters in place.
        if (length <= 0) {
            return
        }
        val editText = inputLayout.editText!!
        // Assigning a new array replaces every filter on the field with this single length filter.
        editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(length))
    }

    fun setPlaceholder(placeholder: String?) {
        this.placeholder = placeholder
        val editText = inputLayout.editText!!
        editText.hint = placeholder
    }

    fun setSummary(summary: String?) {
        this.summary = summary
        summaryView.setTextOrHide(summary)
    }

    /**
     * 設定驗證輸入狀態
     * @param value ValidateInputValue 物件，包含輸入值和驗證狀態
     */
    fun setValue(value: ValidateInputValue?) {
        // A null argument resets the field to an empty ValidateInputValue; the setText below also
        // reaches the watcher added in init.
        var targetValue = value ?: ValidateInputValue()
        // 儲存當前值和驗證狀態
        this.value = targetValue
        currentValue = targetValue.value
        // 更新輸入框
        inputLayout.editText?.setText(targetValue.value)
        // 根據驗證狀態更新 UI
        updateState()
    }
}
