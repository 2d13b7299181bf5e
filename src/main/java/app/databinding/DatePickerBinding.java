/*
 * Holds the date picker popup's views exactly as passed to the constructor; nothing is inflated or
 * looked up here.
 */
package app.databinding;

import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * The date picker popup: the calendar and the button that takes the picked date.
 */
public final class DatePickerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialButton button;
    public final DatePicker datePicker;

    public DatePickerBinding(LinearLayout rootView, MaterialButton button, DatePicker datePicker) {
        this.rootView = rootView;
        this.button = button;
        this.datePicker = datePicker;
    }

    /**
     * Returns the rootView given to the constructor, unchanged.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
