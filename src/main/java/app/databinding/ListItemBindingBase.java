/*
 * Abstract binding base for a list item layout that holds a MaterialButton, two TextViews and a
 * nested RecyclerView, all fixed at construction. It passes 0 as the local field count, so no
 * observable field change reaches onFieldChange() through it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBindingBase extends ViewDataBinding {
  public final MaterialButton button;

  public final TextView firstText;

  public final TextView secondText;

  public final RecyclerView recyclerView;

  public ListItemBindingBase(DataBindingComponent _bindingComponent, View _root, MaterialButton button,
      TextView firstText, TextView secondText, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.firstText = firstText;
    this.secondText = secondText;
    this.recyclerView = recyclerView;
  }
}
