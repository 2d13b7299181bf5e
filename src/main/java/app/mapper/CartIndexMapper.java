/*
 * Builds the shopping-cart list from a CartIndexResult and returns it with a running total in an
 * ItemListHolder. Groups are first filtered by type. If any survive, the list gets a tip row, a
 * title row and one GroupSection per kept group, each holding its items mapped to GroupItem rows
 * and its own id. A null result, or one with no kept groups, yields a holder with total 0 and an
 * empty list.
 */
package app.mapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import app.api.Transformer;
import app.checkout.view.GroupItem;
import app.checkout.view.GroupSection;
import app.checkout.view.ItemListHolder;
import app.checkout.view.ShoppingCartTitle;
import app.checkout.view.TipMinIdItemAlt;

import tw.com.cydatro.app.repositories.models.CartIndexModel;
import tw.com.cydatro.app.repositories.response.CartIndexResult;

public final class CartIndexMapper implements Transformer {

    @Override
    public final Object transform(Object obj) {

        CartIndexResult result = (CartIndexResult) obj;

        ArrayList arrayList = new ArrayList();
        int i = 0;
        if (result != null) {
            Iterable iterable = result.getGroups();
            Collection filteredGroups = new ArrayList();
            Iterator iterator = iterable.iterator();

            while (iterator.hasNext()) {
                Object element = iterator.next();
                String type = ((CartIndexModel.Group) element).getType();

                // Only normal, preorder and donate groups are kept; any other type, including
                // null, is dropped.
                if (ArraysKt.contains(new String[]{"normal", "preorder", "donate"}, type)) {
                    filteredGroups.add(element);
                }
            }
            List list = (List) filteredGroups;
            if (!list.isEmpty()) {
                TipMinIdItemAlt tipItem = new TipMinIdItemAlt();
                arrayList.add(tipItem);
                ShoppingCartTitle titleItem = new ShoppingCartTitle();
                arrayList.add(titleItem);
                // Section ids start here and rise by one per group: Integer.MAX_VALUE - 1, then
                // Integer.MAX_VALUE, and a third group would wrap to Integer.MIN_VALUE.
                int nextId = Integer.MAX_VALUE - 1;

                for (Object groupObject : list) {
                    CartIndexModel.Group group = (CartIndexModel.Group) groupObject;
                    String groupName = group.getName();
                    String groupType = group.getType();
                    int groupCount = group.getCount();
                    Iterable groupItems = (Iterable) group.getItems();

                    // Presized to the item count when groupItems is a Collection, else to 10.
                    Collection mappedItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(groupItems, 10));
                    for (Object itemObject : groupItems) {
                        CartIndexModel.GroupItem groupItem = (CartIndexModel.GroupItem) itemObject;
                        GroupItem viewItem = new GroupItem(groupItem.getName(), groupItem.getImage(), groupItem.getId());
                        mappedItems.add(viewItem);
                    }

                    ArrayList list2 = (ArrayList) CollectionsKt.toMutableList(mappedItems);

                    GroupSection section = new GroupSection(groupName, groupType, groupCount, list2, nextId);
                    arrayList.add(section);
                    // The total adds each group's reported count, not the number of mapped items;
                    // counts 2 and 3 give 5.
                    i += group.getCount();
                    nextId++;
                }

                ItemListHolder holder = new ItemListHolder(i, arrayList);
                return holder;
            }

        }
        ItemListHolder holder = new ItemListHolder(0, arrayList);

        return holder;
    }
}
