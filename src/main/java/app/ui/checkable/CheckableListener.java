package app.ui.checkable;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;

/**
 * The check listener of a two-way bound compound button: each change is reported to the binding's
 * InverseBindingListener, which writes the new state back to the view model.
 */
public final class CheckableListener implements CompoundButton.OnCheckedChangeListener {
    private final int kind;
    private final InverseBindingListener attrChange;

    public CheckableListener(int kind, InverseBindingListener attrChange) {
        this.kind = kind;
        this.attrChange = attrChange;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        attrChange.onChange();
    }
}
