/*
 * Builds an address input from a row holding a city spinner, an area spinner and a read-only
 * zipcode field, with a full-width address field below. Choosing a city refills the area list from
 * RegionData and clears the area and zipcode, and choosing an area writes that area's zipcode into
 * the field. Both text fields report edits through FormTextWatcher. The spinner listeners and
 * setValue share the mutable value object, which getValue hands out as is.
 */
package tw.com.cydatro.app.core.form.components

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputLayout
import app.actions.Converters
import app.form.TextViewFactory
import app.form.listeners.FormTextWatcher
import net.dornelor.library.core.form.models.AddressValue
import net.dornelor.library.core.form.models.FormItemOption
import net.dornelor.library.core.view.spinner.AppSpinner
import tw.zalvadex.RegionData
import app.ui.ext.setErrorText
import app.text.setTextColorRes

/**
 * The lint warning is suppressed because the primary constructor takes the extra excludeLianjiang
 * flag; the two-argument constructor passes false.
 */
@SuppressLint("ViewConstructor")
class AddressPicker(
    context: Context, attrs: AttributeSet?,
    private val excludeLianjiang: Boolean
) :
    LinearLayout(context, attrs, 0) {

    private val citySpinner: AppSpinner
    private val areaSpinner: AppSpinner
    private val textZipcode: TextInputLayout
    private val textAddress: TextInputLayout
    internal var valueChangeListener: ((value: Any) -> Unit)? = null
    /**
     * Mutated in place by the spinner listeners, and getValue returns this same instance rather
     * than a copy.
     */
    internal var value = AddressValue()
    /**
     * Both zipcode and address hold what the last setValue supplied, and the spinner listeners do
     * not update them.
     */
    internal var zipcode: String? = null
    internal var address: String? = null

    init {
        orientation = VERTICAL
        val rowLayout = TextViewFactory.createContainer(context, 0f, 8f)
        addView(rowLayout)

        // City, area and zipcode split the row's leftover width 4:4:2, so city and area each get
        // twice the zipcode's share.
        val cityParams = LinearLayout.LayoutParams(0, WRAP_CONTENT, 4f)
        cityParams.marginEnd = Converters.dpToPxInt(8f)
        val areaParams = LinearLayout.LayoutParams(0, WRAP_CONTENT, 4f)
        areaParams.marginEnd = Converters.dpToPxInt(8f)
        val zipcodeParams = LinearLayout.LayoutParams(0, WRAP_CONTENT, 2f)
        val addressParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        citySpinner = TextViewFactory.createSpinner(context, cityParams)
        areaSpinner = TextViewFactory.createSpinner(context, areaParams)
        textZipcode = TextViewFactory.createTextInput(context, zipcodeParams, "number", null)
        textAddress = TextViewFactory.createTextInput(
            context,
            addressParams,
            "text",
            "請輸入地址",
            43
        )
        rowLayout.addView(citySpinner)
        rowLayout.addView(areaSpinner)
        rowLayout.addView(textZipcode)
        addView(textAddress)

        // On both spinners the default entry has id 0, and the listeners treat it as "nothing
        // chosen" by turning it into an empty name.
        citySpinner.setDefaultEnabled(true)
        areaSpinner.setDefaultEnabled(true)
        citySpinner.setDefaultId(0)
        citySpinner.setDefaultText("選擇縣市")
        areaSpinner.setDefaultId(0)
        areaSpinner.setDefaultText("區域")
        var counties = RegionData.counties
        // The same flag goes to getDistricts below, so the Lianjiang entry is dropped from the
        // counties and from district lookups alike.
        if (excludeLianjiang) {
            counties = counties.filter { it.name != "連江縣" }
        }
        citySpinner.setOptions(0, counties)
        // The area list stays empty until a city is picked.
        areaSpinner.setOptions(0, emptyList())
        // A city other than the one held empties the area and zipcode and lists the city's areas;
        // the default entry (id 0) stands for no city.
        citySpinner.setOnSelectedChangeListener { city, _, _ ->
            val name = if (city.id == 0) "" else city.name
            // Comparing with the stored city means that picking the same city again keeps the area
            // and zipcode.
            if (name != value.city) {
                value.city = name
                value.area = ""
                areaSpinner.setOptions(0, RegionData.getDistricts(name, excludeLianjiang) ?: emptyList())
                // Clearing the zipcode text fires its watcher, so the cleared zipcode is reported
                // like any other edit.
                textZipcode.editText?.setText("")
            }
        }
        // An area fills the zipcode field with its code, which the zipcode watcher reports.
        areaSpinner.setOnSelectedChangeListener { area, _, _ ->
            val name = if (area.id == 0) "" else area.name
            if (name != value.area) {
                value.area = name
                // The default entry, or an option that is not a FormItemOption, leaves the zipcode
                // empty.
                textZipcode.editText?.setText((area as? FormItemOption)?.value ?: "")
            }
        }
        textZipcode.getEditText()?.addTextChangedListener(FormTextWatcher(this, 0))
        textAddress.getEditText()?.addTextChangedListener(FormTextWatcher(this, 1))
        // The zipcode field cannot be edited, so only an area choice or setValue changes its text.
        textZipcode.getEditText()?.setEnabled(false)
        textZipcode.getEditText()?.let { it.setTextColorRes(2131100669) }
        textAddress.getEditText()?.setHint("請輸入地址")
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, false)

    fun setOnValueChangeListener(listener: (value: Any) -> Unit) {
        valueChangeListener = listener
    }

    /**
     * A fresh AddressValue replaces the old one first, so passing null leaves an empty value.
     */
    fun setValue(value: AddressValue?) {
        this.value = AddressValue()
        value?.let { setDefaultValue(it) }
    }

    private fun setDefaultValue(value: AddressValue) {
        // A city and an area are both needed. If either is missing, the value stays empty and the
        // controls are not touched.
        if (value.city.isNullOrEmpty() || value.area.isNullOrEmpty()) {
            return
        }
        zipcode = value.zipcode
        address = value.address
        // Storing the city before setSelection means that if the city listener fires, it sees the
        // same name and does not clear the area or zipcode.
        this.value.city = value.city
        this.value.area = value.area
        this.value.zipcode = zipcode
        this.value.address = address
        val islandTownships = RegionData.islandTownships

        // For a city not in RegionData.counties this returns after the value fields are already
        // copied, so value holds the address while the spinners stay unchanged.
        val selectedCity = RegionData.counties.find { it.name == value.city } ?: return
        val cityCode = selectedCity.name

        // 找出縣市對應的區域列表
        val availableAreas =
            RegionData.getDistricts(cityCode, this.excludeLianjiang)

        // 以名稱比對區域，若有則切換 id
        val matchedArea =
            RegionData.districtsByCounty[selectedCity.name]?.find { it.name == value.area }
        // Finds the city by walking the spinner's items and comparing their text without regard to
        // case; a position of -1 means no match and the current selection is kept.
        val index = citySpinner.count
        // 找出縣市選單中名稱相符的位置
        var selectedCityPosition = -1
        var i = 0
        while (i < index) {
            val text: Any? = citySpinner.spinner.getItemAtPosition(i)
            if (text.toString().equals(selectedCity.name, ignoreCase = true)) {
                selectedCityPosition = i
                break
            }
            i++
        }

        if (selectedCityPosition > -1) {
            citySpinner.setSelection(selectedCityPosition)
        }

        // The matched area's id preselects it, and 0 falls back to the default entry when no area
        // has that name.
        areaSpinner.setOptions(matchedArea?.id ?: 0, availableAreas!!)

        // The fields are filled last, so their watchers see the restored zipcode and address.
        textZipcode.getEditText()?.setText(zipcode)
        textAddress.getEditText()?.setText(address)
    }

    fun getValue(): AddressValue {
        return value
    }

    /**
     * Any non-empty message flags both spinners and shows the same text on both fields, while null
     * or empty clears them.
     */
    fun setError(error: String?) {
        val hasError = !error.isNullOrEmpty()
        citySpinner.setErrors(hasError)
        areaSpinner.setErrors(hasError)
        textZipcode.setErrorText(error)
        textAddress.setErrorText(error)
        // When the zipcode layout has exactly two children, the second one is hidden.
        val floatingHelpText = textZipcode.getChildAt(1)
        if (textZipcode.childCount == 2) {
            floatingHelpText.visibility = GONE
        }
    }
}
