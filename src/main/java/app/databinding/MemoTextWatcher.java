package app.databinding;

import com.google.android.material.textfield.TextInputEditText;

import adapters.TextBindingAdapters;
import androidx.databinding.core.ActionListener;
import app.checkout.view.MemoInfoItem;
import tw.com.cydatro.app.repositories.models.CartListModel;

/**
 * Copies the memo field's current text into the bound MemoInfoItem's info.
 */
public final class MemoTextWatcher implements ActionListener {
	public final MemoBinding binding;
	public MemoTextWatcher(MemoBinding memoBinding)
	{
		binding = memoBinding;
	}
	@Override
	public final void syncMemoContent() {
		MemoBindingBase localMemoBinding = binding;
		String content = TextBindingAdapters.getText((TextInputEditText) localMemoBinding.contentView);
		MemoInfoItem item = (MemoInfoItem) localMemoBinding.data;
		// Does nothing when no item is bound or it has no info.
		if (item != null) {
			CartListModel.MemoInfo info = item.info;
			if (info != null) {
				info.setContent(content);
			}
		}
	}
}
