/*
 * Maps an ExploreRecipeResult into explore rows. A ScrollableItemList built from the categories
 * comes first, then one NamedScrollableList per group with that group's name, items and id. A null
 * result yields an empty list.
 */
package app.mapper;

import java.util.ArrayList;

import app.api.Transformer;
import app.checkout.view.NamedScrollableList;
import app.checkout.view.ScrollableItemList;

import tw.com.cydatro.app.repositories.models.ExploreModel;
import tw.com.cydatro.app.repositories.response.ExploreRecipeResult;

public final class ExploreRecipeMapper implements Transformer {
    @Override
    public final Object transform(Object obj) {
        ExploreRecipeResult it = (ExploreRecipeResult) obj;

        ArrayList arrayList = new ArrayList() ;

        if (it != null) {
            ScrollableItemList scrollableItemList =
                new ScrollableItemList(it.getCategories());
            arrayList.add(scrollableItemList);

            // Groups keep the result's order; with no groups, the category row is the only row.
            for (ExploreModel.ArticleGroup group : it.getGroups()) {
                NamedScrollableList item =
                    new NamedScrollableList(
                        group.getName(),
                        group.getItems(),
                        group.getId()
                    );
                arrayList.add(item);
            }
        }

        return arrayList;
    }
}
