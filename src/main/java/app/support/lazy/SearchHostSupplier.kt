/*
 * Supplies SearchFragment2's lazy values. Kind 0 gives the parent fragment and throws if there is
 * none; any other kind gives a SingleItemAdapter over articleViewModel.
 */
package app.support.lazy

import app.list.SingleItemAdapter

class SearchHostSupplier(val host: SearchFragment2, val kind: Int) : (() -> Any)
{
    override fun invoke(): Any
    {
        val f = when (kind)
        {
            0 -> host.requireParentFragment()
            else -> SingleItemAdapter(host.articleViewModel)
        }
        return f
    }
}
