/*
 * Pairs two PromotionCart areas under one promotion and merges them into a single request.
 * Index-taking methods pick a cart from the fixed two-element list, so only 0 and 1 are valid.
 * buildRequest concatenates both carts' expanded items and repeats PromotionCart's group-by-sku-id
 * counting over the combined list, using this set's promotionId rather than either cart's.
 */
package app.cart.promotion;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import tw.com.cydatro.app.repositories.request.CartAddPromotionRequest;
import tw.com.cydatro.app.repositories.request.CartSkuModel;

public final class PromotionCartSet {
    /**
     * The methods below take an index parameter of the same name and do not read this field.
     */
    public int activeCart;

    public int promotionId;

    /**
     * listOf gives a read-only list of exactly two carts; an index other than 0 or 1 throws
     * IndexOutOfBoundsException.
     */
    public final List<PromotionCart> carts = CollectionsKt.listOf(new PromotionCart(), new PromotionCart());

    public final String[] areaNames = {"A\u5340", "B\u5340"};

    public final String[] areaDescriptions = {"", ""};

    public final int getPendingCount(int activeCart) {
        return this.carts.get(activeCart).pendingCount;
    }

    public final CartAddPromotionRequest buildRequest() {
        PromotionCart firstCart = this.carts.get(0);
        ArrayList list = firstCart.buildSkuList();
        PromotionCart secondCart = this.carts.get(1);
        // Both carts' items share one list, so a sku chosen in both is counted once with the
        // combined total: 2 in the first cart and 1 in the second gives CartSkuModel(id, 3).
        list.addAll(secondCart.buildSkuList());

        LinkedHashMap grouped = new LinkedHashMap();
        Iterator itemIter = list.iterator();
        while (itemIter.hasNext()) {
            CartItem item = (CartItem) itemIter.next();
            Integer skuId = item.sku.getId();
            Object existing = grouped.get(skuId);
            List list2;
            if (existing == null) {
                list2 = new ArrayList();
                grouped.put(skuId, list2);
            } else {
                list2 = (List) existing;
            }
            list2.add(item);
        }

        ArrayList skuModels = new ArrayList(grouped.size());
        Iterator entryIter = grouped.entrySet().iterator();
        while (entryIter.hasNext()) {
            Map.Entry entry = (Map.Entry) entryIter.next();
            int skuId = ((Number) entry.getKey()).intValue();
            List list2 = (List) entry.getValue();
            skuModels.add(new CartSkuModel(skuId, list2.size()));
        }
        // The carts' own promotionId fields are not used here.
        return new CartAddPromotionRequest(promotionId, skuModels);
    }

    public final int getTotalSelected() {
        // Sums the products' selected counters in both carts, not unit quantities.
        return this.carts.get(0).getSelectedCount() + this.carts.get(1).getSelectedCount();
    }

    public final int getSelectedCount(int activeCart) {
        return this.carts.get(activeCart).getSelectedCount();
    }
}
