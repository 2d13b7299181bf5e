/*
 * Reformats an edit field's text through a mask after every change and then places the cursor.
 * beforeTextChanged records the cursor position. afterTextChanged refuses growth past the mask
 * size, builds a MaskedText from the mask in ConfigRequest, rewrites the field with this watcher
 * detached, and shifts the cursor by the change in length. previousText carries the last shown
 * text from one call to the next.
 */
package app.mask

import A3.MaskDefinition
import android.text.Editable
import android.text.TextWatcher
import net.dornelor.library.core.view.text.masked.MaskedEditText
import N3.ConfigRequest
import java.lang.ref.WeakReference

class MaskTextWatcher(private val maskedFormatter: ConfigRequest, text: MaskedEditText) : TextWatcher {
    /**
     * Held weakly so the watcher does not keep the view alive; once the view is gone, each
     * callback leaves the view alone.
     */
    private val textRef: WeakReference<MaskedEditText> = WeakReference(text)
    private var previousText = ""
    private var cursorPosition = 0

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        val requestedTextView: MaskedEditText? = textRef.get()
        requestedTextView?.run {
            cursorPosition = this.selectionStart
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        if (s == null) return
        var fromKeyboard = s.toString()
        val maskDefinition: MaskDefinition? = maskedFormatter.mask
        val maskSize = maskDefinition?.mMask?.size ?: 0
        val maxLength = maskSize
        val actualLength = fromKeyboard.length
        val previousLength = previousText.length
        // Input that grew past the mask size reverts to the previous text, so with 10 mask slots
        // an 11th typed character is refused.
        if (actualLength > previousLength && maxLength < actualLength) {
            fromKeyboard = previousText
        }
        val maskedText: MaskedText? = maskDefinition?.let { MaskedText(it, fromKeyboard) }

        if (maskedText != null) {
            val requestedTextView: MaskedEditText? = textRef.get()
            if (requestedTextView != null) {

                val lengthDifference = maskedText.length - previousLength
                // Detaching first keeps the clear and append below from calling this watcher
                // again.
                requestedTextView.removeTextChangedListener(this)
                requestedTextView.text?.clear()
                requestedTextView.append(maskedText)
                requestedTextView.addTextChangedListener(this)

                var positionWithDifference = cursorPosition
                // Growth moves the cursor past inserted mask characters too: cursor 3, previous
                // length 4 and masked length 6 give cursor 5. Any shrink moves it back one.
                if (lengthDifference > 0) {
                    positionWithDifference += lengthDifference
                } else if (lengthDifference < 0) {
                    positionWithDifference--
                } else {
                    // Bounding the position to avoid getting into any masks after the mask.
                    if (positionWithDifference > maskSize) {
                        positionWithDifference = maskSize
                    }
                    if (positionWithDifference < 1) positionWithDifference = 1
                    // If the cursor sits right after an optional mask character, move it before that character.
                    val index = positionWithDifference - 1
                    positionWithDifference = if (maskDefinition?.mMask?.toMutableList()?.get(index)
                            ?.isOptional == true
                    ) (positionWithDifference - 1) else positionWithDifference
                }

                // The cursor is clamped to the new text length, and anything not above zero
                // becomes 0.
                if (positionWithDifference > maskedText.length) {
                    positionWithDifference = maskedText.length
                }
                if (positionWithDifference > 0) {
                    requestedTextView.setSelection(positionWithDifference)
                } else {
                    requestedTextView.setSelection(0)
                }
            }
        }
        // The raw input is kept when there is no mask, so the next length check still has a
        // baseline.
        previousText = maskedText?.toString() ?: s.toString()
    }
}
