package popup;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.N0_2;

import java.util.HashMap;

import logging.PopupLogger;

import razerdp.basepopup.e_2;
import razerdp.basepopup.r_2;

/**
 * Works out the soft keyboard's area on each global layout and tells the popup's listener when its
 * visibility or height changes.
 */
public final class PopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View anchorView;
    public final razerdp.basepopup.c_2 popupHelper;
    public final Rect windowFrame;
    public boolean keyboardShown;
    public final Rect keyboardFrame;
    public int lastKeyboardHeight;
    public final Rect contentFrame;

    public PopupLayoutListener(View anchorView, razerdp.basepopup.c_2 popupHelper) {
        this.anchorView = anchorView;
        this.popupHelper = popupHelper;
        this.windowFrame = new Rect();
        this.keyboardFrame = new Rect();
        this.contentFrame = new Rect();
    }

    @Override
    public final void onGlobalLayout() {
        var contentView = anchorView.findViewById(android.R.id.content);
        if (contentView == null) return;

        // Measured only once: the bounds of the ancestor of android.R.id.content that sits just
        // below anchorView. Later layouts reuse these bounds.
        if (contentFrame.isEmpty()) {
            var parent = contentView.getParent();

            // Climbs until the next parent is anchorView or is no longer a View.
            while (parent.getParent() != anchorView && parent.getParent() instanceof View) {
                parent = parent.getParent();
            }

            contentFrame.set(((View) parent).getLeft(), ((View) parent).getTop(), ((View) parent).getRight(), ((View) parent).getBottom());
        }

        anchorView.getWindowVisibleDisplayFrame(windowFrame);
        // Area between the visible window bottom and the content bottom
        keyboardFrame.set(windowFrame.left, windowFrame.bottom, windowFrame.right, contentFrame.bottom);
        // Example: with content 2000 px tall, the gap must be over 500 px and the input method
        // active before it counts as shown.
        var visible = false;
        // Treated as a keyboard only when taller than a quarter of the content and the input method is active
        if ((keyboardFrame.height() > contentFrame.height() >> 2)) {
            boolean active = false;

            // If the lookup fails, the error is printed and the keyboard counts as not shown.
            try {
                Object service = N0_2.u.getSystemService("input_method");
                InputMethodManager imm = (InputMethodManager) service;
                active = imm != null && imm.isActive();
            } catch (Exception e) {
                e.printStackTrace();
            }

            visible = active;
        }

        // Reports only on a change of shown state or height, so repeated layouts with the same
        // keyboard do not notify again.
        if (visible != keyboardShown || keyboardFrame.height() != lastKeyboardHeight) {
            keyboardShown = visible;
            lastKeyboardHeight = keyboardFrame.height();
            razerdp.basepopup.c_2 helper = popupHelper;
            var keyboardFrame = this.keyboardFrame;
            e_2 popup = helper.r;
            r_2 listener = popup.O;
            if (listener != null) {
                listener.f(keyboardFrame, visible);
            }
            // When popup.r.j() is false, the popup's stored layout listener is taken off the decor
            // view. A failed removal is logged at level 4, not thrown.
            if (!popup.r.j()) {
                View decorView = popup.r.u.getWindow().getDecorView();
                PopupLayoutListener layoutListener = popup.S;
                HashMap viewIds = StatusBarHelper.navigationBarViewIds;
                try {
                    decorView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                } catch (Exception e) {
                    PopupLogger.log(4, "BasePopup", e);
                }
            }
        }
    }
}
