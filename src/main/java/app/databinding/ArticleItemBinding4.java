/*
 * Abstract base for article item layouts that holds the cover image, icon, title and subtitle
 * views plus the item variable, and reserves no observable local field slots. ArticleCardBinding
 * fills these views in its constructor and binds mItem's values into them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import tw.com.cydatro.app.repositories.models.ArticleModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ArticleItemBinding4 extends ViewDataBinding {
	
	public ArticleModel.Item mItem;
	
	public ArticleItemBinding4(final DataBindingComponent bindingComponent, 
			final View view, final SimpleDraweeView cover, 
			final ImageView icon, final TextView title, final TextView subtitle) {
		super(bindingComponent, view, 0);
		this.cover = cover;
		this.icon = icon;
		this.title = title;
		this.subtitle = subtitle;
	}

	public final SimpleDraweeView cover;
	public final ImageView icon;
	public final TextView title;
	public final TextView subtitle;
}
