/*
 * Pairs two spinners so that choosing a city narrows the store list to stores whose pid is that
 * city's id, and keeps the chosen pair in a StoreValue. Options come from the coordinator's state
 * LiveData in observeCities. A value set before the options arrive is parked in cityId and
 * storeId, and applySelection fills both spinners from it once cities exist. Each spinner's
 * listener rewrites currentValue in place and then passes it to valueChangeListener. setError
 * marks both spinners together.
 */
package tw.com.cydatro.app.core.form.components

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import app.validation.FormBridge
import app.entity.NamedEntity
import net.dornelor.library.core.form.models.FormItemOption
import net.dornelor.library.core.form.models.StoreValue
import net.dornelor.library.core.view.spinner.AppSpinner
import app.actions.Converters
import app.form.TextViewFactory
import store.StoreData

@SuppressLint("ViewConstructor")
class StorePicker(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {
    /**
     * Called with currentValue after every spinner change; it is set through
     * setOnValueChangeListener.
     */
    internal var valueChangeListener: ((Any) -> Unit)? = null

    var coordinator: FormBridge? = null

    // Selection waiting to be applied once the options are loaded
    var cityId = NO_SELECTION
    /**
     * Pending store id; like cityId, it goes back to NO_SELECTION once applySelection has used it.
     */
    private var storeId = NO_SELECTION

    /**
     * Held selection. The listeners mutate this one instance, so the listener gets the same object
     * each time until the value setter replaces it.
     */
    private var currentValue = StoreValue()

    var value: StoreValue?
        get() = currentValue
        set(v) {
            if (v == null) currentValue = StoreValue()

            if (v != null) {
                // Only a new city or store id replaces the value; setting the same pair again
                // neither resets the spinners nor applies anything.
                if (currentValue.city != v.city || currentValue.store != v.store) {
                    currentValue = StoreValue().also { it.city = v.city; it.store = v.store }
                    cityId = v.city
                    storeId = v.store

                    applySelection()
                }
            }
        }


    var cities = listOf<FormItemOption>()
    var stores = listOf<FormItemOption>()
    /**
     * Stores whose pid equals the chosen city id. The store listener looks up its selection here,
     * not in stores.
     */
    private var filteredStores = listOf<FormItemOption>()

    val citySpinner: AppSpinner
    val storeSpinner: AppSpinner

    init {
        val layout = TextViewFactory.createContainer(context, 0F, 0F)

        // Layout Parameters
        val eLayout = LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 4F)
        eLayout.setMarginEnd(Converters.dpToPxInt(8F))

        val eLayout2 = LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 4F)
        eLayout2.setMarginEnd(Converters.dpToPxInt(8F))


        citySpinner = TextViewFactory.createSpinner(context, eLayout)
        storeSpinner = TextViewFactory.createSpinner(context, eLayout2)

        citySpinner.setDefaultEnabled(true)
        storeSpinner.setDefaultEnabled(true)

        citySpinner.setDefaultText("請選擇")
        // Using NO_SELECTION as the default id lines up the unselected state with the sentinel
        // that the pending ids use.
        citySpinner.setDefaultId(NO_SELECTION)

        storeSpinner.setDefaultText("請選擇")
        storeSpinner.setDefaultId(NO_SELECTION)

        layout.addView(citySpinner)
        layout.addView(storeSpinner)

        citySpinner.setOnSelectedChangeListener { city, _, _ ->
            if (city != null) {
                filteredStores = stores.filter { it.pid == city.id }
                // The options go in before selectedId is read below, so the held store stays
                // chosen only if it belongs to the new city.
                storeSpinner.setOptions(currentValue.store, filteredStores)

                currentValue.setCity(cities.find { it.id == city.id } as NamedEntity?)
                currentValue.setStore(filteredStores.find { it.id == storeSpinner.selectedId } as NamedEntity?)
            } else {
                filteredStores = emptyList()
                storeSpinner.setOptions(0, filteredStores)

                // A null city clears both parts, so the value never holds a store without its
                // city.
                currentValue.setCity(null)
                currentValue.setStore(null)
            }
            valueChangeListener?.invoke(currentValue)
        }

        storeSpinner.setOnSelectedChangeListener { store, _, _ ->
            if (store != null) {
                currentValue.setStore(
                    filteredStores.find { it.id == storeSpinner.selectedId } as NamedEntity?)
                currentValue.setCity(cities.find { it.id == citySpinner.selectedId } as NamedEntity?)
            } else {
                currentValue.setStore(null)
                currentValue.setCity(null)
            }
            valueChangeListener?.invoke(currentValue)
        }

        addView(layout)
    }

    /**
     * Subscribes only while cities is empty. Each state emission reloads both lists, then
     * re-applies the pending selection or, if there is none, the held value.
     */
    fun observeCities() {
        if (cities.isEmpty()) {
            coordinator?.let {
                val liveData = it.state
                liveData.observe(it.lifecycleOwner) { state ->
                    state as StoreData
                    cities = state.cities ?: emptyList()
                    stores = state.stores ?: emptyList()
                    // The city list is shown anew, with the pending city chosen (else the one
                    // held), and the store list waits for a city.
                    if (cityId == NO_SELECTION && storeId == NO_SELECTION) { cityId = currentValue.city; storeId = currentValue.store }
                    citySpinner.setOptions(cityId, cities)
                    storeSpinner.setOptions(0, emptyList())

                    applySelection()
                }
            }
        }
    }

    fun applySelection() {
        // Ids at or below NO_SELECTION never count as a pending selection, and nothing is applied
        // until cities exist. A store saved alone (the profile's) finds its region as its pid.
        if (cityId == NO_SELECTION) cityId = stores.find { it.id == storeId }?.pid ?: NO_SELECTION
        if (cityId > NO_SELECTION) {
            if (cities.isNotEmpty()) {
                citySpinner.setEnabled(true)
                storeSpinner.setEnabled(true)
                citySpinner.setOptions(cityId, cities)

                currentValue.city = cityId
                currentValue.store = storeId

                // Example: stores A (id 5, pid 2) and B (id 7, pid 3), with pending store 7 and no
                // city. cityId becomes 3, filteredStores is [B] and the store spinner selects 7.
                filteredStores = stores.filter { it.pid == cityId }
                storeSpinner.setOptions(storeId, filteredStores)

                currentValue.setCity(cities.find { it.id == cityId } as NamedEntity?)
                currentValue.setStore(filteredStores.find { it.id == storeId } as NamedEntity?)

                // Clearing the pending ids stops a later state emission from reapplying them;
                // observeCities then falls back to currentValue.
                cityId = NO_SELECTION
                storeId = NO_SELECTION
            }
        }
    }

    @Suppress("KotlinConstantConditions")
    fun setError(error: String?) {
        // True only for a non-null, non-empty message, and one flag marks both spinners.
        val isError = !(error == null || error.isEmpty())
        citySpinner.setErrors(isError)
        storeSpinner.setErrors(isError)
    }

    fun setOnValueChangeListener(listener: (Any) -> Unit) {
        valueChangeListener = listener
    }

    companion object {
        const val NO_SELECTION = 0
    }
}
