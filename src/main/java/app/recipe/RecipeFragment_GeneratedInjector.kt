package app.recipe

/**
 * Injector of RecipeFragment: its Hilt base casts the fragment component to this type, and the
 * component implements it.
 */
interface RecipeFragment_GeneratedInjector
