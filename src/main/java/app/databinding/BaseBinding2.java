package app.databinding;

import android.view.View;

/**
 * Thin abstract base that passes its three arguments unchanged to the super constructor.
 */
public abstract class BaseBinding2 extends S.j_2 {

    public BaseBinding2(int localFieldCount, View rootView, Object bindingComponent){
        super(localFieldCount, rootView, bindingComponent);
    }

}
