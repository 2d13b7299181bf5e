/*
 * Click listener that dismisses the popup panel it holds. Both switch branches read the layout's
 * default value and then dismiss, so the mode never changes the outcome.
 */
package app.dropdown;

import android.view.View;

import app.popup.PopupPanel;
import tw.com.cydatro.app.shared.views.DropdownTabLayout;

public final class PopupDismissListener implements View.OnClickListener {
    public final PopupPanel popup;
    public final int mode;

    public PopupDismissListener(PopupPanel pp, int mode) {
        this.mode = mode;
        this.popup = pp;
    }

    @Override
    public final void onClick(View v) {
        // Any mode other than 0, including negative values, falls to the default branch.
        switch (mode) {
            case 0: {
                int defaultInt = DropdownTabLayout.DEFAULT_INT;
                popup.dismiss();
                break;
            }
            default: {
                int defaultInt = DropdownTabLayout.DEFAULT_INT;
                popup.dismiss();
            }
        }
    }
}
