/*
 * Navigation action from an order detail to a product item, carrying that item as the only
 * argument under the key "item". Equality and hashing follow the item alone, so actions for equal
 * items are interchangeable.
 */
package app.order.suborder

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import androidx.navigation.NavDirections
import tw.com.cydatro.app.R
import tw.com.cydatro.app.repositories.models.ProductItemInterface

internal class OrderDetailToItemAction(
  public val item: ProductItemInterface,
) : NavDirections {
  public override val actionId: Int get() = R.id.action_store_orderDetailToItem

  public override val arguments: Bundle get() {
    val result: Bundle = Bundle()
    // The test is on the declared ProductItemInterface type, not the item's runtime class, so
    // every call takes the same branch and the cast then relies on the concrete item.
    if(Parcelable::class.java.isAssignableFrom(ProductItemInterface::class.java)) {
      result.putParcelable("item", item  as android.os.Parcelable)
    } else if(Serializable::class.java.isAssignableFrom(ProductItemInterface::class.java)) {
      result.putSerializable("item", item  as java.io.Serializable)
    } else {
      throw UnsupportedOperationException(ProductItemInterface::class.java.getName() +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public override operator fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is OrderDetailToItemAction) return false

    if (item != other.item) return false

    return true
  }

  public override fun hashCode(): Int = item.hashCode()

  public override fun toString(): String = "ActionStoreOrderDetailToItem(item=${item})"
}
