package exchangedetail

import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import app.api.calls.IntQueryCall
import app.text.setDrawableEnd
import app.text.setTextColorRes
import tw.com.cydatro.app.modules.member.exchange.detail.ExchangeDetailFragment

/**
 * Handler bound as variable 1 of the exchange detail screen.
 */
class MessageHelper(val fragment: ExchangeDetailFragment) {

    /**
     * Redeems the shown item for points; ExchangeResultHandler kind 0 shows the outcome.
     */
    fun exchange() {
        val viewModel = fragment.viewModel
        val repository = viewModel.repository
        repository.request(IntQueryCall(repository, viewModel.page, 0))
            .observe(fragment.viewLifecycleOwner) { ExchangeResultHandler(fragment, fragment, 0)(it) }
    }

    companion object {
        fun applyTextColor(textView: TextView, @ColorRes colorRes: Int) = textView.setTextColorRes(colorRes)

        fun applyDrawable(textView: TextView, @DrawableRes drawableRes: Int) = textView.setDrawableEnd(drawableRes)
    }
}
