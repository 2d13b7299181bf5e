package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Three radio buttons, three checkboxes, two input layouts and two masked inputs are each passed
 * positionally with the same type. A swapped pair still compiles.
 */
public abstract class PaymentFormBindingBase extends ViewDataBinding {
    // variables
    public app.carrier.CarrierInputListener mSecondaryWatcher;
    /**
     * Neither variable field is assigned here, so both start null.
     */
    public app.carrier.CarrierViewModel mPrimaryWatcher;
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton radioButton1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton radioButton2;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayout1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton radioButton3;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayout2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox3;
    @NonNull
    public final net.dornelor.library.core.view.text.masked.MaskedEditText input1;
    @NonNull
    public final net.dornelor.library.core.view.text.masked.MaskedEditText input2;

    /**
     * Every view must be non-null, while bindingComponent may be null. The numbered suffixes fix
     * each view's place in the argument list, not its role.
     */
    public PaymentFormBindingBase(@Nullable DataBindingComponent bindingComponent, @NonNull View root
        , @NonNull androidx.appcompat.widget.AppCompatRadioButton radioButton1
        , @NonNull androidx.appcompat.widget.AppCompatRadioButton radioButton2
        , @NonNull com.google.android.material.textfield.TextInputLayout inputLayout1
        , @NonNull androidx.appcompat.widget.AppCompatRadioButton radioButton3
        , @NonNull com.google.android.material.textfield.TextInputLayout inputLayout2
        , @NonNull androidx.appcompat.widget.AppCompatCheckBox checkBox1
        , @NonNull androidx.appcompat.widget.AppCompatCheckBox checkBox2
        , @NonNull androidx.appcompat.widget.AppCompatCheckBox checkBox3
        , @NonNull net.dornelor.library.core.view.text.masked.MaskedEditText input1
        , @NonNull net.dornelor.library.core.view.text.masked.MaskedEditText input2
    ) {
        super(bindingComponent, root, 11);
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.inputLayout1 = inputLayout1;
        this.radioButton3 = radioButton3;
        this.inputLayout2 = inputLayout2;
        this.checkBox1 = checkBox1;
        this.checkBox2 = checkBox2;
        this.checkBox3 = checkBox3;
        this.input1 = input1;
        this.input2 = input2;
    }
}
