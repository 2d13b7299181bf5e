/*
 * Fills three statistic views from the user info the view model holds at bind time, reading it
 * once rather than observing it.
 */
package app.ui.delegates

import app.binder.TypedBinderAdapter
import app.checkout.view.FlaggedSection
import app.collect.UserViewModel
import app.databinding.UserStatisticsBinding
import app.viewholder.LifecycleViewHolder

class UserStatsDelegate(private val userModel: UserViewModel) :
    TypedBinderAdapter<UserStatisticsBinding, FlaggedSection>() {
    override fun getItemLayoutId(viewType: Int): Int = 2131493201

    override fun onBindItem(
        binding: UserStatisticsBinding,
        holder: LifecycleViewHolder,
        item: FlaggedSection,
        position: Int
    ) {
        // With no user info yet, each count shows 0.
        val info = userModel.userInfo.value
        binding.middleStatistic.setCount(info?.favoriteArticles ?: 0)
        binding.rightStatistic.setCount(info?.coupons ?: 0)
        binding.leftStatistic.setCount(info?.points ?: 0)
    }

}
