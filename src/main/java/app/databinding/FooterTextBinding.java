/*
 * Binding for a layout whose one mapped view is a text view. It holds no variables and binds
 * nothing, so executeBindings only clears the dirty flags that invalidateAll sets.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FooterTextBinding extends ViewDataBinding {
	
	public final TextView textView;
	
	public long dirtyFlags;
	public FooterTextBinding(final DataBindingComponent bindingComponent, final View root, final TextView textView) {
		super(bindingComponent, root, 0);
		this.textView = textView;
	}
	
	@Override
	public final boolean setVariable(final int variableId, final Object variable) {
		// Every variable id is reported as handled, though none is stored or bound.
		return true;
	}
	
	@Override
	public final void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}
	
	@Override
	public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		return false;
	}
	
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = (0x1L);
		}
		requestRebind();
	}
	

  public FooterTextBinding(View view) {
    // mapBindings fills one slot, which the private constructor casts to the text view.
    this(view, mapBindings(null, view, 1, null, null));
  }

  private FooterTextBinding(View view, Object[] bindings) {
    this(null, view, (TextView) bindings[0]);
    // invalidateAll overwrites this -1 at once, leaving bit 1 pending until the scheduled pass
    // clears it.
    this.dirtyFlags = -1L;
    this.textView.setTag(null);
    setRootTag(view);
    invalidateAll();
  }
}
