/*
 * Runs one product lookup when invoked: variant 0 fetches the product filter, and every other
 * variant fetches the product index.
 */
package app.api.calls

class CategoryFetchLambda(val repository: ProductRepository2, val variant: Int) : suspend () -> Any? {
  constructor(repository: ProductRepository2, continuation: Any?, variant: Int) : this(repository, variant)

  override suspend fun invoke() = when(variant) {
    0 -> { repository.api.getProductFilter() }

    else -> { repository.api.getProductIndex() }
  }

}
