/*
 * Keeps a single RecipeFragment in an immutable field and has no other behavior.
 */
package app.recipe;

import tw.com.cydatro.app.modules.explore.recipe.RecipeFragment;

public final class RecipeFragmentHolder {
    public final RecipeFragment fragment;

    public RecipeFragmentHolder(RecipeFragment recipeFragment) {
        this.fragment = recipeFragment;
    }
}
