/*
 * Address form screen. shouldHandleViewCreated reads the required "type" and "title" arguments,
 * stores type as the view model's step and posts title to nameLiveData. Any missing argument stops
 * setup with IllegalArgumentException. After the view exists, the form is built from formItems and
 * formValues, and each edit is copied back into formValues by key.
 */
package tw.com.cydatro.app.modules.member.address.create

import androidx.fragment.app.viewModels
import app.actions.Converters
import app.actions.FormActionListener
import app.actions.FormFragmentBase
import app.address.AddressViewModel
import app.color.cam16.BindingConfig
import app.databinding.FormToolbarBinding2
import args.BundleArgs

class AddressCreateFragment : FormFragmentBase<FormToolbarBinding2, AddressViewModel>() {
    val viewModel: AddressViewModel by viewModels()

    override fun shouldHandleViewCreated(): Boolean {
        val bundle = requireArguments()
        if (!BundleArgs.hasArgument(bundle, "requireArguments(...)", Converters::class.java, "type")) {
            throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
        }
        val type = bundle.getInt("type")
        if (!bundle.containsKey("title")) {
            throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
        }
        val title = bundle.getString("title")
            ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        viewModel.step = type
        // postValue delivers on the main thread later, so observers see the title after this
        // method returns, not during it.
        viewModel.nameLiveData.postValue(title)
        return true
    }

    override fun getBindingConfig(): BindingConfig {
        return BindingConfig(2131493043, viewModel).apply {
            add(1, FormActionListener(this@AddressCreateFragment))
        }
    }

    override fun onAfterViewCreated() {
        binding!!.form.buildForm(viewModel.formItems, viewModel.formValues, null)
        binding!!.form.setOnChangeListener { key, value ->
            viewModel.formValues[key] = value
        }
    }
}
