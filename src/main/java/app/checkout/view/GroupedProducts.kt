package app.checkout.view

import app.api.Identifiable
import tw.com.cydatro.app.repositories.models.ProductModel

/**
 * equals is not overridden, so instances compare by identity even when groups and items match.
 */
class GroupedProducts(val groups: List<ProductModel.ProductGroup>, val items: List<Identifiable>) {
}
