/*
 * Holds one promotion area's selections as CartSelection entries, each pairing a ProductModel with
 * per-Sku quantities. buildSkuList expands those quantities into one CartItem per unit, and
 * buildRequest regroups the items by sku id into CartSkuModel counts for a
 * CartAddPromotionRequest. clearSelections resets both the product's selected counter and the
 * quantities, the two values that getSelectedCount and buildSkuList read separately.
 */
package app.cart.promotion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import tw.com.cydatro.app.repositories.models.ProductModel;
import tw.com.cydatro.app.repositories.request.CartAddPromotionRequest;
import tw.com.cydatro.app.repositories.request.CartSkuModel;

/**
 * Selections for one promotion area, keyed by product id.
 */
public final class PromotionCart {
    /**
     * Copied into the request built by buildRequest.
     */
    public int promotionId;
    public final HashMap<Integer, CartSelection> groups = new HashMap<>();
    public int amount;
    /**
     * Read back by PromotionCartSet.getPendingCount; nothing in this class changes it.
     */
    public int pendingCount;

    public final void clearSelections() {
        for (Map.Entry<Integer, CartSelection> entry : groups.entrySet()) {
            CartSelection sel = entry.getValue();
            // Zeroes the counter that getSelectedCount sums as well as the quantities; the group
            // entries themselves stay in the map.
            sel.product.setSelected(0);
            sel.quantities.clear();
        }
    }

    public final ArrayList buildSkuList() {
        ArrayList result = new ArrayList();
        // Groups come out in HashMap iteration order, not insertion order, so item order across
        // groups is unspecified.
        for (Map.Entry<Integer, CartSelection> entry : groups.entrySet()) {
            CartSelection sel = entry.getValue();
            ArrayList items = new ArrayList();
            for (Map.Entry<ProductModel.Sku, Integer> skuEntry : sel.quantities.entrySet()) {
                ProductModel.Sku sku = skuEntry.getKey();
                int qty = skuEntry.getValue();
                // A quantity of 3 adds three CartItems for the same sku; zero or a negative
                // quantity adds none.
                for (int i = 0; i < qty; i++) {
                    // nextIndex is a static counter on CartSelection, so each call advances it and
                    // indices keep growing across calls and carts.
                    items.add(new CartItem(sel, sku, CartSelection.nextIndex++));
                }
            }
            if (!items.isEmpty()) {
                result.addAll(items);
            }
        }
        return result;
    }

    public final CartAddPromotionRequest buildRequest() {
        ArrayList allItems = buildSkuList();
        // Group by sku.id and count
        LinkedHashMap grouped = new LinkedHashMap();
        Iterator itemIter = allItems.iterator();
        while (itemIter.hasNext()) {
            CartItem item = (CartItem) itemIter.next();
            Integer skuId = item.sku.getId();
            // The LinkedHashMap keeps sku ids in first-seen order, so the models follow the order
            // of buildSkuList.
            Object existing = grouped.get(skuId);
            List list;
            if (existing == null) {
                list = new ArrayList();
                grouped.put(skuId, list);
            } else {
                list = (List) existing;
            }
            list.add(item);
        }
        ArrayList skuModels = new ArrayList(grouped.size());
        Iterator groupIter = grouped.entrySet().iterator();
        while (groupIter.hasNext()) {
            Map.Entry entry = (Map.Entry) groupIter.next();
            int skuId = ((Number) entry.getKey()).intValue();
            List list = (List) entry.getValue();
            // The count is the list size, the summed quantity for that id; distinct Sku objects
            // with equal ids merge, so quantity 2 in one group and 1 in another gives
            // CartSkuModel(id, 3).
            skuModels.add(new CartSkuModel(skuId, list.size()));
        }
        return new CartAddPromotionRequest(promotionId, skuModels);
    }

    /**
     * Sums the group counters, not the SKU quantities. The amount field is not read here.
     */
    public final int getSelectedCount() {
        int count = 0;
        for (Map.Entry<Integer, CartSelection> entry : groups.entrySet()) {
            CartSelection sel = entry.getValue();
            count += sel.product.getSelected();
        }
        return count;
    }
}
