/*
 * Base for a layout with a name, a QR code, an image, a stepper and price, quantity and total
 * texts, plus QrDetailModel and VoucherViewModel variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.pickup.QrDetailModel;
import app.voucher.VoucherViewModel;

import net.dornelor.library.core.view.barcode.QrCodeView;
import net.dornelor.library.core.view.stepper.StepperView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class QrStepperBindingBase
extends ViewDataBinding {
    public QrDetailModel detailModel;
    public final ImageView image;
    public final TextView nameText;
    public final TextView priceText;
    public final QrCodeView qrCode;
    public final TextView quantityText;
    public final StepperView stepper;
    public final TextView totalText;
    public VoucherViewModel viewModel;

    public QrStepperBindingBase(DataBindingComponent bindingComponent, View view, TextView textView, QrCodeView qrCodeView, ImageView imageView, StepperView stepperView, TextView textView2, TextView textView3, TextView textView4) {
        // Reserves two local field slots for observables that a subclass registers and handles in
        // onFieldChange().
        super(bindingComponent, view, 2);
        this.nameText = textView;
        this.qrCode = qrCodeView;
        this.image = imageView;
        this.stepper = stepperView;
        this.priceText = textView2;
        this.quantityText = textView3;
        this.totalText = textView4;
    }
}
