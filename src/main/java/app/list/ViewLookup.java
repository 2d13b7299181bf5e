/*
 * Supplies one of two child views of a root view on demand: index 0 finds ViewIds.loading, and any
 * other index finds ViewIds.text as a TextView.
 */
package app.list;

import android.view.View;
import android.widget.TextView;

import app.resources.ViewIds;

import kotlin.jvm.functions.Function0;

public final class ViewLookup implements Function0 {

    public final int index;
    public final View rootView;

    public ViewLookup(int index, View rootView) {
        this.index = index;
        this.rootView = rootView;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return rootView.findViewById(ViewIds.loading);
            default:
                return (TextView) rootView.findViewById(ViewIds.text);
        }
    }
}
