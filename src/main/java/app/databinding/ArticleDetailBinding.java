/*
 * Abstract base that holds five views of an article detail layout (an action button, rich text
 * content, a cover image, a date text and a toolbar) plus three variable slots that a subclass
 * fills. It asks the base class for two observable local field slots, so a subclass can register
 * up to two observed objects.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import net.dornelor.library.core.view.richtext.RichTextView;

import exchangedetail.ExchangeViewModel;
import app.collect.UserViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ArticleDetailBinding extends ViewDataBinding {
	
	public ArticleDetailBinding(final DataBindingComponent bindingComponent, 
			final View view, final MaterialButton actionButton, 
			final RichTextView content, final SimpleDraweeView cover, final TextView dateView, 
			final MaterialToolbar toolbar) {
		super(bindingComponent, view, 2);
		this.actionButton = actionButton;
		this.content = content;
		this.cover = cover;
		this.dateView = dateView;
		this.toolbar = toolbar;
	}

	public final MaterialButton actionButton;
	public final RichTextView content;
	public final SimpleDraweeView cover;
	public final TextView dateView;
	public final MaterialToolbar toolbar;

	public UserViewModel mArticle;

	public ExchangeViewModel mReviewModel;

	/**
	 * Typed as a plain Object, so a subclass must cast it before use.
	 */
	public Object mReviewHolder;
}
