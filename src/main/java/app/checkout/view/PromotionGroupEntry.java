/*
 * Immutable row holding a promotion group and an explicit id. Equality stays identity-based
 * because equals is not overridden.
 */
package app.checkout.view;

import app.api.Identifiable;
import tw.com.cydatro.app.repositories.models.PromotionModel;

public final class PromotionGroupEntry implements Identifiable {
    public final PromotionModel.Group group;
    public final int id;

    public PromotionGroupEntry(PromotionModel.Group group, int id) {
        this.group = group;
        this.id = id;
    }

    @Override
    public int getId() {
        return id;
    }
}
