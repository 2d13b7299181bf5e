/*
 * Wraps a constraint-layout root and three of its child views, all handed in ready-made by the
 * caller. No lookup or null check happens here, and getRoot returns the stored root, so a host
 * attaches exactly the view passed first.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;

public final class ItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView panel;

  public final LinearLayout layout;

  public final MaterialButton button;

  public ItemBinding(ConstraintLayout rootView, ImageView panel, LinearLayout layout, MaterialButton button) {
    this.rootView = rootView;
    this.panel = panel;
    this.layout = layout;
    this.button = button;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
