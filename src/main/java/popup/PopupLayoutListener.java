package popup;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import razerdp.basepopup.BasePopupSDK;
import razerdp.util.KeyboardUtils;

/**
 * Works out the soft keyboard's area on each global layout and tells the popup's listener when its
 * visibility or height changes.
 */
public final class PopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View anchorView;
    public final KeyboardUtils.OnKeyboardChangeListener popupHelper;
    public final Rect windowFrame;
    public boolean keyboardShown;
    public final Rect keyboardFrame;
    public int lastKeyboardHeight;
    public final Rect contentFrame;

    public PopupLayoutListener(View anchorView, KeyboardUtils.OnKeyboardChangeListener popupHelper) {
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
                Object service = BasePopupSDK.getApplication().getSystemService("input_method");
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
            // The popup's helper passes the change to the popup's keyboard listener and, once the
            // popup is gone, takes its layout listener off the decor view.
            popupHelper.onKeyboardChange(keyboardFrame, visible);
        }
    }
}
