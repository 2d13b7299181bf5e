/*
 * Turns an AddressModel into recycler rows: a tip row, a delivery title, then the model's type-1
 * rows in order. A create-recipient row follows when fewer than three type-1 rows were found. A
 * null model yields an empty list.
 */
package app.mapper;

import java.util.ArrayList;

import app.api.Transformer;
import app.checkout.view.CreateRecipientItem;
import app.checkout.view.ShoppingDeliveryTitle;
import app.checkout.view.TipMinIdItem;

import tw.com.cydatro.app.repositories.models.AddressModel;

public final class AddressListMapper implements Transformer {
    @Override
    public final Object transform(Object obj) {
        AddressModel it = (AddressModel) obj;

        ArrayList arrayList = new ArrayList();

        if (it != null) {
            TipMinIdItem tipMinIdItem =
                new TipMinIdItem();
            arrayList.add(tipMinIdItem);
            ShoppingDeliveryTitle shoppingDeliveryTitle =
                new ShoppingDeliveryTitle();
            arrayList.add(shoppingDeliveryTitle);

            int count = 0;
            // Example: rows of types 1, 2, 1 add two addresses, count is 2, so the create row is
            // appended.
            for ( Object element : it.getRows()) {
                if (((AddressModel.Item) element).getType() == 1) {
                    arrayList.add(element);
                    count++;
                }
            }
            if (count < 3)  arrayList.add(new CreateRecipientItem());
        }


        return arrayList;
    }
}
