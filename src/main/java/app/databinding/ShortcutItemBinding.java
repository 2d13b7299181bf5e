package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;

import tw.com.cydatro.app.repositories.models.HomeModel;

/**
 * Abstract base for a shortcut cell with an image and a name. shortcut starts null and is set by a
 * subclass's D.
 */
public abstract class ShortcutItemBinding extends S.j_2 {

  @NonNull
  public final SimpleDraweeView imageView;

  @NonNull
  public final TextView nameView;

  public HomeModel.Shortcut shortcut;

  public ShortcutItemBinding(@Nullable S.c_2 bindingComponent, @NonNull View root,
      @NonNull SimpleDraweeView imageView, @NonNull TextView nameView) {
    super(0, root, bindingComponent);
    this.imageView = imageView;
    this.nameView = nameView;
  }

}
