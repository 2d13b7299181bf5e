/*
 * Fills a recipe card from a HomeModel.Recipe with three sized images, a title and a click action
 * on the card. setVariable(2, ...) stores the recipe in the mRecipe field inherited from
 * RecipeItemBinding and sets bit 0x1, and invalidateAll() sets 0x2. The pass scheduled by
 * requestRebind() runs executeBindings(), which redraws every part when either bit is set. The
 * card view is declared here rather than in the superclass, so the constructor assigns it itself
 * before the first pass.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import net.dornelor.library.core.view.round.RoundedConstraintView;

import tw.com.cydatro.app.repositories.models.HomeModel;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class RecipeCardBinding extends RecipeItemBinding {

    /**
     * Filled from slot 1 of the mapped array. executeBindings() sets its click action.
     */
    public final RoundedConstraintView cardView;

    public RecipeCardBinding(View root) {
        // 6 slots: the root RelativeLayout at 0, the card at 1, the images at 2, 4 and 5, and the
        // title at 3, all located by tag because no id table is given.
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, null));
    }

    // The view array has to be mapped before the superclass constructor can receive its views.
    private RecipeCardBinding(View root, Object[] bindings) {
        // Slots 2, 4 and 5 become image1View, image2View and image3View, and slot 3 becomes the
        // title, matching the superclass parameter order.
        super(null, root, (SimpleDraweeView) bindings[2]
            , (SimpleDraweeView) bindings[4]
            , (SimpleDraweeView) bindings[5]
            , (TextView) bindings[3]
            );
        this.image1View.setTag(null);
        this.image2View.setTag(null);
        this.image3View.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.cardView = (RoundedConstraintView) bindings[1];
        this.cardView.setTag(null);
        this.titleView.setTag(null);

        setRootTag(root);
        // invalidateAll() runs after every field is assigned, including cardView, which executeBindings() reads.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 2 is accepted. The cast throws ClassCastException for a value that is neither a
        // HomeModel.Recipe nor null.
        if (2 == variableId) {
            this.mRecipe = (HomeModel.Recipe) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing in one locked step keeps any flag set during the redraw for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeModel.Recipe recipe = mRecipe;
        // 0x3 covers 0x1 (new recipe) and 0x2 (from invalidateAll()). Either one redraws the whole card.
        long bindDirtyFlags = dirtyFlags & 0x3L;
        String cardViewTextResourcesGetStringInt1Object;
        String image1ViewImageUrlRecipeImage1;
        String image2ViewImageUrlRecipeImage2;
        String image3ViewImageUrlRecipeImage3;
        String titleViewTextRecipeTitle;

        if (bindDirtyFlags != 0) {
            int cardViewTextInt1;
            if (recipe != null) {
                image2ViewImageUrlRecipeImage2 = recipe.getImage2();
                image1ViewImageUrlRecipeImage1 = recipe.getImage1();
                image3ViewImageUrlRecipeImage3 = recipe.getImage3();
                titleViewTextRecipeTitle = recipe.getTitle();
                cardViewTextInt1 = recipe.getId();
            } else {
                image2ViewImageUrlRecipeImage2 = null;
                image1ViewImageUrlRecipeImage1 = null;
                image3ViewImageUrlRecipeImage3 = null;
                titleViewTextRecipeTitle = null;
                cardViewTextInt1 = 0;
            }
            // The card's string is formatted with 0 as the first argument and the recipe id as the
            // second, so id 42 gives the arguments (0, 42). A null recipe still formats, using id
            // 0.
            cardViewTextResourcesGetStringInt1Object = (cardView.getResources().getString(2131952280, 0, cardViewTextInt1));
        } else {
            cardViewTextResourcesGetStringInt1Object = null;
            image2ViewImageUrlRecipeImage2 = null;
            image1ViewImageUrlRecipeImage1 = null;
            image3ViewImageUrlRecipeImage3 = null;
            titleViewTextRecipeTitle = null;
        }
        if (bindDirtyFlags != 0) {
            // The first image is requested at 260 by 170 and the two smaller ones at 115 by 75. A
            // missing recipe passes null URLs here.
            app.ui.ext.ViewExtensionsKt.setResizedImageUri(this.image1View, image1ViewImageUrlRecipeImage1, 260.0F, 170.0F, null);
            app.ui.ext.ViewExtensionsKt.setResizedImageUri(this.image2View, image2ViewImageUrlRecipeImage2, 115.0F, 75.0F, null);
            app.ui.ext.ViewExtensionsKt.setResizedImageUri(this.image3View, image3ViewImageUrlRecipeImage3, 115.0F, 75.0F, null);
            // The formatted string becomes the card's click action, and the three trailing nulls
            // fill the remaining parameters.
            app.ui.ext.ViewExtensionsKt.setClickAction(this.cardView, cardViewTextResourcesGetStringInt1Object, null, null, null);
            TextViewBindingAdapter.setText(this.titleView, titleViewTextRecipeTitle);
        }
    }

    /**
     * All bits stay set until the constructor's invalidateAll() call narrows them to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
