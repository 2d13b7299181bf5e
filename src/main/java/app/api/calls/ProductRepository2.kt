/*
 * Wraps a ProductApi for the product list and category lookup calls.
 */
package app.api.calls

import app.remote.api.ProductApi
import app.remote.base.PagingRepository

class ProductRepository2(val api: ProductApi) : PagingRepository()
