package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Base for a row with a button, two text views and a nested RecyclerView; every view field is
 * final and fixed at construction.
 */
public abstract class ListItemBindingBase extends S.j_2 {
  public final MaterialButton button;

  public final TextView firstText;

  public final TextView secondText;

  public final RecyclerView recyclerView;

  public ListItemBindingBase(S.c_2 _bindingComponent, View _root, MaterialButton button,
      TextView firstText, TextView secondText, RecyclerView recyclerView) {
    super(0, _root, _bindingComponent);
    this.button = button;
    this.firstText = firstText;
    this.secondText = secondText;
    this.recyclerView = recyclerView;
  }
}
