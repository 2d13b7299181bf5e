package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Static text row with no bound variables. D reports every id as handled, and p only clears the
 * flags.
 */
public final class FooterTextBinding extends S.j_2 {
	
	public final TextView textView;
	
	public long dirtyFlags;
	public FooterTextBinding(final S.c_2 bindingComponent, final View root, final TextView textView) {
		super(0, root, bindingComponent);
		this.textView = textView;
	}
	
	@Override
	public final boolean D(final int variableId, final Object variable) {
		return true;
	}
	
	@Override
	public final void p() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}
	
	@Override
	public final boolean w(final int localFieldId, final int fieldId, final Object object) {
		return false;
	}
	
	@Override
	public final boolean s() {
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public final void t() {
		synchronized (this) {
			dirtyFlags = (0x1L);
		}
		y();
	}
	
}
