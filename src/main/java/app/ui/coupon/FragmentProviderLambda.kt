/*
 * Serves two callbacks for a RefreshListFragment by kind. Kind 0 returns the parent fragment, and
 * any other kind starts a category load and returns Unit.
 */
package app.ui.coupon

internal class FragmentProviderLambda(val owner: RefreshListFragment, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                return owner.requireParentFragment()
            }
            else -> {
                val vm = owner.getViewModel()
                vm.loadLiveData(vm.categories, CouponFetcher(vm))
                return Unit
            }
        }
    }
}
