/*
 * Cycles item titles in a TextSwitcher, sliding each new title in from the right. Callers set
 * items, set running to true and call showItem. Each showItem call displays one title and posts
 * itself for the next index after intervalMillis. Detaching from the window clears running, so the
 * next posted call returns without doing anything.
 */
package tw.com.cydatro.app.core.view.components

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.TextSwitcher
import android.widget.TextView
import android.widget.ViewSwitcher
import app.ui.bind.SelectableItem
import tw.com.cydatro.app.R

class TextSwitchView(context: Context, attrs: AttributeSet?) : TextSwitcher(context, attrs), ViewSwitcher.ViewFactory {
    var items: List<SelectableItem>? = null
    var index = 0
    var running = false
    var intervalMillis = 1000L //1秒更換
    private var textSize = 0
    private var textColor = 0

    /**
     * textSize and textColor must be read before setFactory, which creates the child TextViews
     * through makeView.
     */
    init {
        context.obtainStyledAttributes(attrs, R.styleable.TextSwitchView).run {
            try {
                // 初始化文字大小與顏色
                textSize = getDimensionPixelSize(1, 0)
                textColor = getColor(0, 0)
            } finally {
                recycle()
            }
        }
        setFactory(this)
        val inAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_right)
        setInAnimation(inAnimation)
        val outAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_left)
        setOutAnimation(outAnimation)
    }

    fun showItem(index: Int) {
        if (!running) {
            return
        }
        val itemList = items
        if (itemList == null || itemList.isEmpty()) {
            return
        }
        // The index wraps by the list size: with three items, a call for 4 shows item 1.
        this.index = (index) % itemList.size
        this.setText(itemList[this.index].title)
        // A zero or negative interval shows one title and ends the cycle.
        if (intervalMillis > 0) {
            postDelayed({ showItem(index + 1) }, intervalMillis)
        }
    }

    override fun onDetachedFromWindow() {
        running = false
        super.onDetachedFromWindow()
    }

    /**
     * Returns null when there are no items, otherwise the entry at the last index shown.
     */
    val currentItem: SelectableItem?
        get() {
            val itemList = items
            if (itemList == null || itemList.isEmpty()) {
                return null
            }
            return itemList[index]
        }

    override fun makeView(): View {
        return TextView(context).apply {
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            imeOptions = EditorInfo.IME_ACTION_NONE
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX, this@TextSwitchView.textSize.toFloat()
            )
            setTextColor(textColor)
        }
    }
}
