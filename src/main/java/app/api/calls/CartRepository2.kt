/*
 * Wraps a CartApi so the cart call objects can reach it.
 */
package app.api.calls

import app.remote.api.CartApi
import app.remote.base.PagingRepository

class CartRepository2(val api: CartApi) : PagingRepository()
