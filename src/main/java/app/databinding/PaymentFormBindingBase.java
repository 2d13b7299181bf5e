/*
 * Declares the shared state of a carrier input form binding: a CarrierInputListener and a
 * CarrierViewModel as variables, plus ten views. The views are three radio buttons, two text input
 * layouts, three checkboxes and two masked edit texts. The constructor only assigns each view to
 * its final field. It declares eleven observed local fields, the most of any base class in this
 * package.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PaymentFormBindingBase extends ViewDataBinding {
    // variables
    public app.carrier.CarrierInputListener carrierInputListener;
    /**
     * Also public and unread here, with no setter in this class.
     */
    public app.carrier.CarrierViewModel carrierViewModel;
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton carrierCheck;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton cloudCheck;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout carrierInputLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton paperCheck;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout paperInputLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox carrierConfirmCheckbox;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox carrierTypeCheckbox;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox donateCheckbox;
    @NonNull
    public final net.dornelor.library.core.view.text.masked.MaskedEditText cardEdittext1;
    @NonNull
    public final net.dornelor.library.core.view.text.masked.MaskedEditText cardEdittext2;

    public PaymentFormBindingBase(@Nullable DataBindingComponent bindingComponent, @NonNull View root
        , @NonNull androidx.appcompat.widget.AppCompatRadioButton carrierCheck
        , @NonNull androidx.appcompat.widget.AppCompatRadioButton cloudCheck
        , @NonNull com.google.android.material.textfield.TextInputLayout carrierInputLayout
        , @NonNull androidx.appcompat.widget.AppCompatRadioButton paperCheck
        , @NonNull com.google.android.material.textfield.TextInputLayout paperInputLayout
        , @NonNull androidx.appcompat.widget.AppCompatCheckBox carrierConfirmCheckbox
        , @NonNull androidx.appcompat.widget.AppCompatCheckBox carrierTypeCheckbox
        , @NonNull androidx.appcompat.widget.AppCompatCheckBox donateCheckbox
        , @NonNull net.dornelor.library.core.view.text.masked.MaskedEditText cardEdittext1
        , @NonNull net.dornelor.library.core.view.text.masked.MaskedEditText cardEdittext2
    ) {
        // Eleven listener slots in the base class, each index standing for one observable that a
        // subclass registers.
        super(bindingComponent, root, 11);
        this.carrierCheck = carrierCheck;
        this.cloudCheck = cloudCheck;
        this.carrierInputLayout = carrierInputLayout;
        this.paperCheck = paperCheck;
        this.paperInputLayout = paperInputLayout;
        this.carrierConfirmCheckbox = carrierConfirmCheckbox;
        this.carrierTypeCheckbox = carrierTypeCheckbox;
        this.donateCheckbox = donateCheckbox;
        this.cardEdittext1 = cardEdittext1;
        this.cardEdittext2 = cardEdittext2;
    }
}
