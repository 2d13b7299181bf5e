package app.productlist

import android.view.LayoutInflater
import android.widget.TextView
import app.banner.ClickDispatcher
import app.databinding.ItemBinding
import app.form.listeners.CompoundCheckListener
import app.ui.binding.DispatchingClickListener
import app.ui.binding.LayoutItemHolder
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import tw.com.cydatro.app.R
import tw.com.cydatro.app.modules.product.list.ListFragment
import tw.com.cydatro.app.repositories.response.ProductFilterResult

/**
 * The product list's handler in its layout: sort, layout switch and the filter popup.
 */
class FilterDialog(@JvmField val fragment: ListFragment) {

    /**
     * Opens the filter popup, whose actions come back to this handler: each group of the filter
     * result the menu loaded, by its name, with its items ticked as last applied.
     */
    fun showFilters() {
        val popup = LayoutItemHolder(fragment.requireContext())
        popup.actions = this
        val binding = popup.binding as ItemBinding
        val filters = (fragment.sharedViewModel.progressState.value as? ProductFilterResult)?.filters.orEmpty()
        for (filter in filters) {
            binding.layout.addView(TextView(fragment.requireContext()).apply { text = filter.name })
            val group = ChipGroup(fragment.requireContext())
            for (item in filter.items) {
                item.isSelected = item.checked
                val chip = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.item_filter_chip, group, false) as Chip
                chip.text = item.name
                chip.isChecked = item.checked
                chip.setOnCheckedChangeListener(CompoundCheckListener(3, item))
                group.addView(chip)
            }
            binding.layout.addView(group)
        }
        binding.panel.setOnClickListener(DispatchingClickListener(0, popup))
        binding.button.setOnClickListener(ClickDispatcher(3, filters, popup))
        popup.showPopupWindow()
    }

    /**
     * Set once the list has reported a load state.
     */
    var loaded = false

    fun setLoaded() {
        loaded = true
    }
}
