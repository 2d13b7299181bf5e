/*
 * Pairs a promotion item with its typed list of product detail rows. getId is fixed at -3, so the
 * id does not tell instances apart.
 */
package app.checkout.view;

import app.api.Identifiable;
import java.util.ArrayList;
import tw.com.cydatro.app.repositories.models.PromotionModel;

public final class PromotionItemEntry implements Identifiable {
    public final ArrayList<ProductDetailItem> items;
    public final PromotionModel.Item item;

    public PromotionItemEntry(ArrayList<ProductDetailItem> items, PromotionModel.Item item) {
        this.items = items;
        this.item = item;
    }

    @Override
    public int getId() {
        return -3;
    }
}
