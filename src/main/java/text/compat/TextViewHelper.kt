/*
 * Gathers static helpers that share no state. evaluateFunction builds a guarded callFromApp script
 * and runs it in a WebView, escaping string arguments through escapeJsString. fromBundle checks
 * the verify screen's arguments and reads them into VerifyFragmentArgs. The remaining methods
 * apply TextView settings: on newer API levels they make the platform call, and on older ones they
 * rebuild the effect from paint metrics and padding. Subclasses only have to supply writeBytes.
 */
package text.compat

import account.verify.VerifyFragmentArgs
import androidx.core.widget.TextViewCompat
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.method.PasswordTransformationMethod
import android.view.ActionMode
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.recycler.StringValueCallback
import args.BundleArgs
import androidx.core.util.Preconditions
import android.icu.text.DecimalFormatSymbols
import androidx.core.text.PrecomputedTextCompat
import kotlin.math.abs

abstract class TextViewHelper {

    /**
     * Subclasses decide how len bytes of b, starting at off, are written.
     */
    abstract fun writeBytes(b: ByteArray, off: Int, len: Int)

    companion object {
        /**
         * Calls the page's `callFromApp` with the given arguments; strings are quoted.
         */
        @JvmStatic
        fun evaluateFunction(webView: WebView, vararg params: Any) {
            // Example: params "it's" and 5 give
            // try{callFromApp('it\'s',5)}catch(error){console.error(error.message);}, so an
            // exception thrown by callFromApp is caught and its message is logged to the console.
            val builder = StringBuilder("try{callFromApp(")

            // The separator is empty before the first argument and a comma after it, so no
            // argument gets a leading comma; no params gives callFromApp().
            var separator = ""
            for (o in params) {
                builder.append(separator)
                if (o is String) {
                    builder.append("'")
                    builder.append(escapeJsString(o))
                    builder.append("'")
                } else {
                    // Non-strings go in as raw source from toString, so numbers and booleans keep
                    // their type; only apostrophes are escaped.
                    builder.append(o.toString().replace("'", "\\'"))
                }
                separator = ","
            }

            builder.append(")}catch(error){console.error(error.message);}")
            val script = builder.toString()
            // evaluateJavascript runs the script asynchronously and hands its result to
            // StringValueCallback; Android requires this call on the UI thread.
            webView.evaluateJavascript(script, StringValueCallback())
        }

        private fun escapeJsString(value: String): String {
            val sb = StringBuilder(value.length + 16)
            for (c in value) {
                when (c) {
                    '\\' -> sb.append("\\\\")
                    '\'' -> sb.append("\\'")
                    '"' -> sb.append("\\\"")
                    '\n' -> sb.append("\\n")
                    '\r' -> sb.append("\\r")
                    '\t' -> sb.append("\\t")
                    '\u2028', '\u2029' -> sb.append("\\u").append(Integer.toHexString(c.code))
                    else -> if (c < ' ') {
                        sb.append("\\u").append(Integer.toHexString(c.code).padStart(4, '0'))
                    } else {
                        sb.append(c)
                    }
                }
            }
            return sb.toString()
        }

        const val DEFAULT_LINE_BREAK_STYLE: Int = 0
        // Only the break-strategy and hyphenation defaults are read here, as the fallbacks
        // getTextMetricsParams keeps below API 23.
        const val DEFAULT_BREAK_STRATEGY: Int = 0
        const val DEFAULT_HYPHENATION_FREQUENCY: Int = 0
        const val DEFAULT_JUSTIFICATION_MODE: Int = 0
        const val DEFAULT_TEXT_DIRECTION: Int = 0

        @JvmStatic
        fun fromBundle(bundle: Bundle): VerifyFragmentArgs {
            // Arguments are checked in the order type, key, mobile, and the first missing one
            // throws; the check for type runs through BundleArgs.
            if (!BundleArgs.hasArgument(bundle, "bundle", VerifyFragmentArgs::class.java, "type")) {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            // getInt gives 0 for an absent key, so only the presence check above tells a stored 0
            // from a missing argument.
            val type = bundle.getInt("type")
            if (!bundle.containsKey("key")) {
                throw IllegalArgumentException("Required argument \"key\" is missing and does not have an android:defaultValue")
            }
            // key and mobile each need both a present key and a non-null value; a key stored as
            // null gets its own exception.
            val key = bundle.getString("key")
                ?: throw IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("mobile")) {
                throw IllegalArgumentException("Required argument \"mobile\" is missing and does not have an android:defaultValue")
            }
            val mobile = bundle.getString("mobile")
                ?: throw IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.")
            return VerifyFragmentArgs(type, key, mobile)
        }

        @JvmStatic
        fun getTextMetricsParams(textView: AppCompatTextView): PrecomputedTextCompat.Params {
            // From API 28 the view's own params are copied. Below that they are rebuilt from a
            // copy of its paint, its break and hyphenation settings and a chosen text direction.
            if (Build.VERSION.SDK_INT >= 28) return PrecomputedTextCompat.Params(textView.getTextMetricsParams())
            else {
                val paint = TextPaint(textView.getPaint())
                var breakStrategy: Int = DEFAULT_BREAK_STRATEGY
                var hyphenationFrequency: Int = DEFAULT_HYPHENATION_FREQUENCY
                var textDir: TextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR
                // The break-strategy and hyphenation getters exist from API 23; earlier levels
                // keep the 0 defaults.
                if (Build.VERSION.SDK_INT >= 23) {
                    breakStrategy = textView.getBreakStrategy()
                    hyphenationFrequency = textView.getHyphenationFrequency()
                }
                val hasPasswordTransformationMethod = textView.getTransformationMethod() is PasswordTransformationMethod
                // Password fields are laid out left to right.
                if (hasPasswordTransformationMethod) {
                    textDir = TextDirectionHeuristics.LTR
                } else if (Build.VERSION.SDK_INT >= 28 && (textView.getInputType() and InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_PHONE) {
                    val digitStrings = DecimalFormatSymbols.getInstance(textView.getTextLocale()).getDigitStrings()
                    val directionality =
                        Character.getDirectionality(digitStrings[0].codePointAt(0))
                    textDir =
                        if ((directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT) || (directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC)) TextDirectionHeuristics.RTL else TextDirectionHeuristics.LTR
                } else {
                    // Explicit text directions map one to one. Any other value, such as inherit,
                    // picks first-strong with the layout direction as the fallback, so an RTL
                    // layout gives FIRSTSTRONG_RTL.
                    val defaultIsRtl: Boolean = textView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL
                    when (textView.getTextDirection()) {
                        View.TEXT_DIRECTION_ANY_RTL -> textDir = TextDirectionHeuristics.ANYRTL_LTR
                        View.TEXT_DIRECTION_LTR -> textDir = TextDirectionHeuristics.LTR
                        View.TEXT_DIRECTION_RTL -> textDir = TextDirectionHeuristics.RTL
                        View.TEXT_DIRECTION_LOCALE -> textDir = TextDirectionHeuristics.LOCALE
                        View.TEXT_DIRECTION_FIRST_STRONG_LTR -> textDir = TextDirectionHeuristics.FIRSTSTRONG_LTR
                        View.TEXT_DIRECTION_FIRST_STRONG_RTL -> textDir = TextDirectionHeuristics.FIRSTSTRONG_RTL
                        else -> textDir = if (defaultIsRtl) TextDirectionHeuristics.FIRSTSTRONG_RTL else TextDirectionHeuristics.FIRSTSTRONG_LTR
                    }
                }
                return PrecomputedTextCompat.Params.Builder(paint).setTextDirection(textDir).setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency).build()
            }
        }

        /**
         * Wraps the callback on API 26 and 27 unless it is already wrapped or null.
         */
        @JvmStatic
        fun wrapCustomSelectionActionModeCallback(
            callback: ActionMode.Callback?,
            textView: TextView?
        ): ActionMode.Callback? {
            // Only API 26 and 27 with a non-null callback take the wrap path. There textView must
            // be non-null or the !! throws NullPointerException; other levels return callback
            // unchanged.
            val api = Build.VERSION.SDK_INT
            if ((api >= 26) && (api <= 27) && (callback != null)
            ) return TextViewCompat.wrapCustomSelectionActionModeCallback(textView!!, callback)
            else return callback
        }

        /**
         * Unwraps an action mode callback wrapped earlier.
         */
        @JvmStatic
        fun unwrapCustomSelectionActionModeCallback(callback: ActionMode.Callback?): ActionMode.Callback? {
            if (Build.VERSION.SDK_INT >= 26) {
                // From API 26 the compat call decides whether callback is a wrapper to unwrap.
                return TextViewCompat.unwrapCustomSelectionActionModeCallback(callback)
            }
            return callback
        }

        @JvmStatic
        fun setTextAppearanceCompat(textView: TextView, resId: Int) {
            // setTextAppearance(int) exists from API 23; earlier levels need the overload that
            // takes a Context.
            if (Build.VERSION.SDK_INT >= 23) textView.setTextAppearance(resId)
            else textView.setTextAppearance(textView.getContext(), resId)
        }

        /**
         * Sets the distance in pixels from the top of the TextView to the first text baseline;
         * below API 28 this is done through the top padding.
         *
         * @param textView a TextView.
         * @param top a value in pixels.
         */
        @JvmStatic
        fun setFirstBaselineToTopHeight(
            textView: TextView,
            top: Int
        ) {
            // A negative value throws IllegalArgumentException before anything changes, as in the
            // two methods below.
            Preconditions.checkArgumentNonnegative(top)
            if (Build.VERSION.SDK_INT >= 28) {
                textView.setFirstBaselineToTopHeight(top)
            } else {
                // Below API 28 the effect comes from top padding. The metric is negative above the
                // baseline: it is ascent, or top when font padding is included. Example: without
                // font padding, ascent -20 and a requested top of 32 give paddingTop 12; a
                // requested value of 20 or less leaves the padding unchanged.
                val fontMetrics = textView.getPaint().getFontMetricsInt()
                var fontMetricsTop = fontMetrics.ascent
                if (textView.getIncludeFontPadding()) fontMetricsTop = fontMetrics.top
                if (top > abs(fontMetricsTop)) {
                    val paddingTop = top + fontMetricsTop
                    textView.setPadding(
                        textView.getPaddingLeft(), paddingTop,
                        textView.getPaddingRight(), textView.getPaddingBottom()
                    )
                }
            }
        }

        /**
         * Sets the distance in pixels from the bottom of the TextView to the last text baseline
         * through the bottom padding.
         *
         * @param textView a TextView.
         * @param bottom   a value in pixels.
         */
        @JvmStatic
        fun setLastBaselineToBottomHeight(
            textView: TextView,
            bottom: Int
        ) {
            Preconditions.checkArgumentNonnegative(bottom)
            val fontMetrics = textView.getPaint().getFontMetricsInt()
            var fontMetricsBottom = fontMetrics.descent
            if (textView.getIncludeFontPadding()) fontMetricsBottom = fontMetrics.bottom
            if (bottom > abs(fontMetricsBottom)) {
                // descent or bottom is positive below the baseline. Example: descent 5 and a
                // requested bottom of 12 give paddingBottom 7, and 5 or less changes nothing. This
                // runs on every API level and replaces the old bottom padding.
                val paddingBottom = bottom - fontMetricsBottom
                textView.setPadding(
                    textView.getPaddingLeft(), textView.getPaddingTop(),
                    textView.getPaddingRight(), paddingBottom
                )
            }
        }

        /**
         * Sets the line spacing so that each line is the given height in pixels.
         */
        @JvmStatic
        fun setLeadingSpacing(
            textView: TextView,
            firstLineHeight: Int
        ) {
            Preconditions.checkArgumentNonnegative(firstLineHeight)
            // getFontMetricsInt(null) returns the font's recommended line spacing, and the
            // difference becomes extra spacing with multiplier 1. Example: a height of 30 over
            // spacing 24 adds 6. A smaller height gives negative extra, and an equal height leaves
            // the current spacing untouched.
            val textHeight = textView.getPaint().getFontMetricsInt(null)
            if (firstLineHeight != textHeight) textView.setLineSpacing(
                (firstLineHeight - textHeight).toFloat(), 1f
            )
        }
    }
}
