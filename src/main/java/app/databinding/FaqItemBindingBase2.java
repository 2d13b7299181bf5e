/*
 * Abstract base for the FAQ layouts that keeps a MaterialButton, a title TextView and a constraint
 * Group fixed at construction. It registers zero observable local fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FaqItemBindingBase2 extends ViewDataBinding {
  public final MaterialButton button;

  public final TextView titleText;

  public final Group group;

  public FaqItemBindingBase2(DataBindingComponent _bindingComponent, View _root, MaterialButton button,
      TextView titleText, Group group) {
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.titleText = titleText;
    this.group = group;
  }
}
