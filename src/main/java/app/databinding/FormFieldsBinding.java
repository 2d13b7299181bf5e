/*
 * Holds final view references for forms built on the same eight slots, so callers read firstView
 * through fifthView, headerView, firstText and secondText whichever layout was inflated. Each
 * constructor chooses which concrete view fills which slot and how many observed fields
 * ViewDataBinding tracks. bindingItem and bindingExtra are the only mutable members.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;

import net.dornelor.library.core.view.text.masked.MaskedEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// Shared base for three layouts; each constructor fills the view fields for one of them.
public abstract class FormFieldsBinding extends ViewDataBinding {
  public Object bindingExtra;

  public final View firstView;

  public final View secondView;

  public final View thirdView;

  public final View fourthView;

  public final View fifthView;

  public final View headerView;

  public final TextView firstText;

  public final TextView secondText;

  public Object bindingItem;

  /**
   * The third argument to ViewDataBinding is the number of observable fields the binding listens
   * to; this constructor passes 0. It is the only constructor that sets bindingItem, storing the
   * extra view there.
   */
  public FormFieldsBinding(final DataBindingComponent bindingComponent, final View view, final View firstView,
      final View secondView, final View thirdView, final TextView fourthView, final TextView fifthView,
      final TextView headerView, final TextView firstText, final TextView secondText, final View extraView) {
    super(bindingComponent, view, 0);
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
    this.fifthView = fifthView;
    this.headerView = headerView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.bindingItem = extraView;
  }

  /**
   * Passes 5 observed fields. The fourth parameter, thirdRadio, fills thirdView while
   * addressLayout fills fourthView, so argument order differs from slot order. bindingItem stays
   * null.
   */
  public FormFieldsBinding(final DataBindingComponent bindingComponent, final View view, final AppCompatRadioButton addressRadio,
      final AppCompatRadioButton pickupRadio, final TextInputLayout addressLayout,
      final AppCompatRadioButton thirdRadio, final TextInputLayout memoLayout, final MaterialToolbar toolbar,
      final MaskedEditText addressField, final MaskedEditText memoField) {
    super(bindingComponent, view, 5);
    this.firstView = addressRadio;
    this.secondView = pickupRadio;
    this.fourthView = addressLayout;
    this.thirdView = thirdRadio;
    this.fifthView = memoLayout;
    this.headerView = toolbar;
    this.firstText = addressField;
    this.secondText = memoField;
  }

  /**
   * Passes 1 observed field. messageView and imageView go into firstText and secondText, and the
   * toolbar goes into headerView.
   */
  public FormFieldsBinding(final DataBindingComponent bindingComponent, final View view, final TextView buttonText,
      final TextView contentText, final TextView dateView, final RelativeLayout contentLayout,
      final TextView titleText, final TextView messageView, final TextView imageView,
      final MaterialToolbar logoutToolbar) {
    super(bindingComponent, view, 1);
    this.firstView = buttonText;
    this.secondView = contentText;
    this.thirdView = dateView;
    this.fourthView = contentLayout;
    this.fifthView = titleText;
    this.firstText = messageView;
    this.secondText = imageView;
    this.headerView = logoutToolbar;
  }
}
