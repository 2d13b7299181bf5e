package app.recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.actions.Converters

/***
 * Добавляет отступ справа от каждого элемента списка, кроме последнего
 * */
internal class ItemSpacingDecoration(private val spacing: Float) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Получаем позицию дочернего View.
        val position = parent.getChildAdapterPosition(view)

        // Проверяем, является ли элемент последним в списке.
        val count = parent.adapter?.itemCount?.minus(1)
        // Spacing is given in dp and converted to whole pixels on every call.
        val spacingPx = Converters.dpToPxInt(spacing)
        // Without an adapter, count is null and every item gets spacing. With an empty adapter,
        // count is -1, which matches the NO_POSITION a removed view reports, so that view gets
        // none.
        if (count != null && position == count) {
             // Устанавливаем нулевой отступ, если элемент последний
            outRect.right = 0
        } else {
            // Устанавливаем отступы для всех остальных элементов
            outRect.right = spacingPx // увеличиваем правый отступ
        }
    }
}
