package exchangedetail

import org.greenrobot.eventbus.EventBus
import app.navigation.DeepLinkRouter
import tw.com.cydatro.app.modules.member.exchange.detail.ExchangeDetailFragment

/**
 * Button callback of the "not enough points" dialog. Kind 2 opens the member tasks, where points
 * are earned, when button 1 ("馬上集點去") is chosen, as ExchangeResultHandler numbers the buttons.
 */
class ExchangeDetailAction(val fragment: ExchangeDetailFragment, val kind: Int) : (Int) -> Unit {
    override fun invoke(button: Int) {
        if (kind == 2 && button == 1) {
            DeepLinkRouter.open("storeapp://task/", null, false, 0, EventBus.getDefault())
        }
    }
}
