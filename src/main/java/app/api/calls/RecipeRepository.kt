/*
 * Wraps a RecipeApi for the recipe list call object.
 */
package app.api.calls

import app.remote.api.RecipeApi
import app.remote.base.PagingRepository

class RecipeRepository(val api: RecipeApi) : PagingRepository()
