package app.databinding;

import android.view.View;

import app.checkout.view.DonateActionItem;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBarBinding extends S.j_2 {
    public DonateActionItem mViewModel;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;

    /**
     * The buttons are fixed at construction. mViewModel is a mutable field that this type neither
     * reads nor tracks.
     */
    public ButtonBarBinding(S.c_2 bindingComponent, View root
        , MaterialButton firstButton
        , MaterialButton secondButton
        , MaterialButton thirdButton
    ) {
        super(0, root, bindingComponent);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }
}
