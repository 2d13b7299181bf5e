package recipe

/**
 * Arguments of the recipe list: the category and topic to open with, 0 for none.
 */
data class RecipeFragmentArgs(val category: Int = 0, val topic: Int = 0)
