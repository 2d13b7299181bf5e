/*
 * Abstract base for a screen with a RecyclerView, a title TextView and a MaterialToolbar, plus a
 * PaymentHolder field that subclasses bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.MaterialToolbar;

import app.payment.PaymentHolder;

public abstract class RecyclerToolbarBaseBinding extends ViewDataBinding {

  /**
   * Public variable slot; this base class does not read it.
   */
  public PaymentHolder adapter;
  public final RecyclerView recyclerView;

  public final TextView titleView;
  public final MaterialToolbar toolbar;

  public RecyclerToolbarBaseBinding(DataBindingComponent component, View view, RecyclerView recyclerView, TextView titleView, MaterialToolbar toolbar)
  {
    // No observable local fields.
    super(component, view, 0);
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.toolbar = toolbar;
  }
}
