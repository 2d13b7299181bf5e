/*
 * Declares the shared state of a coupon detail screen binding: a coupon holder and a coupon view
 * model as variables, plus sixteen views. The views include a Code128 barcode view, a QR code
 * view, a rich text view, an image, a scroll view, a toolbar and several text fields. The
 * constructor only stores each view in its final field, and the binding logic is left to concrete
 * subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BarcodeDetailBindingBase extends ViewDataBinding {
    // variables
    public coupondetail.CouponDetailHolder mDatePickerState;
    /**
     * Holds a coupondetail.CouponDetailViewModel; it is public and has no setter in this class.
     */
    public coupondetail.CouponDetailViewModel mPickerState;
    // views
    @NonNull
    public final net.dornelor.library.core.view.barcode.Code128View barcodeView;
    @NonNull
    public final com.google.android.material.button.MaterialButton actionButton;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.RelativeLayout container;
    @NonNull
    public final android.widget.LinearLayout infoLayout;
    @NonNull
    public final net.dornelor.library.core.view.richtext.RichTextView richTextView;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView imageView;
    @NonNull
    public final android.widget.RelativeLayout footerLayout;
    @NonNull
    public final androidx.constraintlayout.widget.Placeholder placeholder;
    @NonNull
    public final net.dornelor.library.core.view.barcode.QrCodeView qrCodeView;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView stockText;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    /**
     * Each argument is assigned unchanged to the final field of the same name.
     */
    public BarcodeDetailBindingBase(@Nullable DataBindingComponent bindingComponent, @NonNull View root
        , @NonNull net.dornelor.library.core.view.barcode.Code128View barcodeView
        , @NonNull com.google.android.material.button.MaterialButton actionButton
        , @NonNull android.widget.TextView titleText
        , @NonNull android.widget.RelativeLayout container
        , @NonNull android.widget.LinearLayout infoLayout
        , @NonNull net.dornelor.library.core.view.richtext.RichTextView richTextView
        , @NonNull com.facebook.drawee.view.SimpleDraweeView imageView
        , @NonNull android.widget.RelativeLayout footerLayout
        , @NonNull androidx.constraintlayout.widget.Placeholder placeholder
        , @NonNull net.dornelor.library.core.view.barcode.QrCodeView qrCodeView
        , @NonNull androidx.core.widget.NestedScrollView scrollView
        , @NonNull android.widget.TextView subtitleText
        , @NonNull android.widget.TextView priceText
        , @NonNull android.widget.TextView stockText
        , @NonNull android.widget.TextView dateText
        , @NonNull com.google.android.material.appbar.MaterialToolbar toolbar
    ) {
        // Passes one observed local field, unlike the zero-field bases in this package, so
        // ViewDataBinding keeps one listener slot for an observable registered by a subclass.
        super(bindingComponent, root, 1);
        this.barcodeView = barcodeView;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.container = container;
        this.infoLayout = infoLayout;
        this.richTextView = richTextView;
        this.imageView = imageView;
        this.footerLayout = footerLayout;
        this.placeholder = placeholder;
        this.qrCodeView = qrCodeView;
        this.scrollView = scrollView;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.stockText = stockText;
        this.dateText = dateText;
        this.toolbar = toolbar;
    }
}
