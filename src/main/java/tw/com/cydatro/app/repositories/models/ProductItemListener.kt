/*
 * Callback that receives the product row tied to a view click.
 */
package tw.com.cydatro.app.repositories.models

interface ProductItemListener {
    fun onViewItemClick(productItemInterface: ProductItemInterface)
}
