/*
 * Opens an address for editing. It reads the item and title arguments from the fragment's bundle,
 * checks them, and seeds the fragment-scoped view model with the item, the title and one form
 * value per field. shouldHandleViewCreated must run before onAfterViewCreated, because the form is
 * built from the formValues map it fills. Later edits from the form are written back into that
 * same map.
 */
package tw.com.cydatro.app.modules.member.address.edit

import android.os.Parcelable
import androidx.fragment.app.viewModels
import app.address.AddressViewModel
import app.addressedit.AddressEditFragmentArgs
import app.addressedit.AddressEditHolder
import app.addressedit.HiltAddressEditFragment
import app.color.cam16.BindingConfig
import app.databinding.FormBinding
import java.io.Serializable
import net.dornelor.library.core.form.models.AddressValue
import tw.com.cydatro.app.repositories.models.AddressModel

class AddressEditFragment :
    HiltAddressEditFragment<FormBinding, AddressViewModel>() {
    val viewModel by viewModels<AddressViewModel>()

    override fun shouldHandleViewCreated(): Boolean {
        val bundle = requireArguments()
        // Set before any read, so the parcelled item can be rebuilt with a class loader that can
        // find the app's model classes.
        bundle.classLoader = AddressEditFragmentArgs::class.java.classLoader
        if (!bundle.containsKey("item")) {
            throw IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue")
        }
        // Either interface is enough to pass; a type with neither fails here before the bundle is
        // read.
        if (!Parcelable::class.java.isAssignableFrom(AddressModel.Item::class.java)
            && !Serializable::class.java.isAssignableFrom(AddressModel.Item::class.java)
        ) {
            throw UnsupportedOperationException(
                AddressModel.Item::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // A key present with a null value still fails, so item is never null below.
        val item = bundle.get("item") as AddressModel.Item?
            ?: throw IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.")
        if (!bundle.containsKey("title")) {
            throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
        }
        val title = bundle.getString("title")
            ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        val args = AddressEditFragmentArgs(item, title)

        viewModel.editingItem = args.item
        viewModel.nameLiveData.postValue(args.title)

        // The form starts with the stored values rather than blanks.
        viewModel.formValues["name"] = args.item.name
        viewModel.formValues["telephone"] = args.item.telephone
        viewModel.formValues["memo"] = args.item.memo
        // The address takes one AddressValue built from four item fields (city, area, zipcode,
        // address) rather than four entries.
        viewModel.formValues["address"] = AddressValue(
            args.item.city,
            args.item.area,
            args.item.zipcode,
            args.item.address
        )

        return true
    }

    override fun getBindingConfig(): BindingConfig {
        val config = BindingConfig(2131493044, viewModel)
        config.add(1, AddressEditHolder(this))
        return config
    }

    override fun onAfterViewCreated() {
        binding!!.form.buildForm(viewModel.formItems, viewModel.formValues, null)
        // Every change is copied back by key, so formValues always holds the current edits.
        binding!!.form.setOnChangeListener { key, value ->
            viewModel.formValues[key] = value
        }
    }

}
