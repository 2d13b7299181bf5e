package app.toolbar

import com.google.android.material.appbar.MaterialToolbar

object ToolbarUtils {
    /**
     * Fades the toolbar's background in as the content scrolls: transparent at offset 0, opaque
     * once the offset reaches [range].
     */
    fun applyScrollOffset(toolbar: MaterialToolbar, offset: Int, range: Int) {
        val fraction = if (range <= 0) 1f else (offset.toFloat() / range).coerceIn(0f, 1f)
        toolbar.background?.mutate()?.alpha = (fraction * 255).toInt()
    }
}
