/*
 * Feeds edits from a memo text field back into the bound model. When the framework reports a
 * change, onChange reads the current text of the binding's contentView and writes it into the
 * MemoInfo of the bound MemoInfoItem.
 */
package app.databinding;

import com.google.android.material.textfield.TextInputEditText;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import app.checkout.view.MemoInfoItem;
import tw.com.cydatro.app.repositories.models.CartListModel;

public final class MemoTextWatcher implements InverseBindingListener {
	/**
	 * Assigned once in the constructor; each onChange reads it.
	 */
	public final MemoBinding binding;
	public MemoTextWatcher(MemoBinding memoBinding)
	{
		binding = memoBinding;
	}
	@Override
	public final void onChange() {
		// Typed as ToolbarBindingBase for reading contentView and mData.
		ToolbarBindingBase localMemoBinding = binding;
		String content = TextViewBindingAdapter.getTextString((TextInputEditText) localMemoBinding.contentView);
		MemoInfoItem item = (MemoInfoItem) localMemoBinding.mData;
		// If either the item or its info is null, the new text is dropped.
		if (item != null) {
			CartListModel.MemoInfo info = item.getInfo();
			if (info != null) {
				info.setContent(content);
			}
		}
	}
}
