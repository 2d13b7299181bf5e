/*
 * Immutable holder of a visibility flag, a HomeModel.Adver value and a raw list; unlike the other
 * entries here it does not implement Identifiable.
 */
package app.checkout.view;

import java.util.ArrayList;

import tw.com.cydatro.app.repositories.models.HomeModel;

public final class HomeBannersItem {
    
    public final ArrayList items;
    
    public final HomeModel.Adver adver;
    
    public final boolean visible;
    
    public HomeBannersItem(boolean visible, HomeModel.Adver adver, ArrayList arrayList) {
        this.visible = visible;
        this.adver = adver;
        this.items = arrayList;
    }
}
