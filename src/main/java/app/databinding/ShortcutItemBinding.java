/*
 * Abstract base holding the image and name views of a shortcut item and the HomeModel.Shortcut
 * variable. ShortcutBinding writes shortcut in setVariable() and reads it in executeBindings(). No
 * observable field slots are reserved.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;

import tw.com.cydatro.app.repositories.models.HomeModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ShortcutItemBinding extends ViewDataBinding {

  @NonNull
  public final SimpleDraweeView imageView;

  @NonNull
  public final TextView nameView;

  public HomeModel.Shortcut shortcut;

  public ShortcutItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull SimpleDraweeView imageView, @NonNull TextView nameView) {
    super(bindingComponent, root, 0);
    this.imageView = imageView;
    this.nameView = nameView;
  }

}
