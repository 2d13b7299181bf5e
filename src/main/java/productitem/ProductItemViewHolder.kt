/*
 * Shows one of four popup layouts chosen by layoutType: layout 0 shows a product with its item
 * list, and other values show discount lists. The constructor inflates the layout that
 * getLayoutResId maps from layoutType. createBinding turns the inflated view into the matching
 * binding class, and the bind methods read it back through the inherited binding property. Each
 * bind method casts that binding to its layout's class, fills text and a vertical list, sets a
 * click listener on the image view and then shows the popup. Outside touches on layout 0 also
 * close the keyboard.
 */
package productitem

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.databinding.ProductDiscountBinding
import app.databinding.ProductDiscountListBinding
import app.databinding.ProductDiscountTwBinding
import app.databinding.PromotionNoteSource
import app.api.Identifiable
import app.list.SingleBinderAdapter
import app.popup.ViewBindingPopup
import androidx.viewbinding.ViewBindings
import app.recycler.setupVerticalList
import razerdp.util.KeyboardUtils
import app.ui.ext.setResizedImageUri
import app.ui.binding.DispatchingClickListener
import app.ui.delegates.SimpleItemDelegate
import app.ui.ext.appendCount
import com.facebook.drawee.view.SimpleDraweeView
import tw.com.cydatro.app.repositories.models.ProductItem
import tw.com.cydatro.app.repositories.models.ProductItemInterface

// layoutType selects which of the four popup layouts this popup shows
class ProductItemViewHolder(context: Context, @JvmField val layoutType: Int) : ViewBindingPopup(context, false) {

   /**
    * setContentView runs inside the constructor, so layoutType must already hold its value. As a
    * primary-constructor property it is assigned before this block runs.
    */
   init {
      setContentView(getLayoutResId())
   }

   /**
    * Each branch looks up its required children in a fixed order and returns a binding only when
    * every lookup succeeds. id is updated before each lookup, so when a view is missing the
    * exception names that view and not an earlier one. For example, if the image view exists but
    * the next lookup returns null, id already holds that second id and the message reports its
    * resource name. Several views are only checked for presence and are never passed to the
    * binding.
    */
   override fun createBinding(view: View): ViewBinding {
      when (layoutType) {
         0 -> {
            var id = 2131296552
            val imageView = ViewBindings.findChildViewById(view, 2131296552) as ImageView?
            if (imageView != null) {
               id = 2131296645
               if (ViewBindings.findChildViewById<View>(view, 2131296645) != null) {
                  id = 2131296646
                  if (ViewBindings.findChildViewById<View>(view, 2131296646) != null) {
                     id = 2131296755
                     val productImage = ViewBindings.findChildViewById(view, 2131296755) as SimpleDraweeView?
                     if (productImage != null) {
                        id = 2131296911
                        val nameText = ViewBindings.findChildViewById(view, 2131296911) as TextView?
                        if (nameText != null) {
                           id = 2131297109
                           val countText = ViewBindings.findChildViewById(view, 2131297109) as TextView?
                           if (countText != null) {
                              id = 2131297128
                              val recyclerView = ViewBindings.findChildViewById(view, 2131297128) as RecyclerView?
                              if (recyclerView != null) {
                                 id = 2131297171
                                 if ((ViewBindings.findChildViewById(view, 2131297171) as NestedScrollView?) != null) {
                                    id = 2131297386
                                    if ((ViewBindings.findChildViewById(view, 2131297386) as TextView?) != null) {
                                       // Only the root, image view, product image, name text,
                                       // count text and recycler view reach the binding. The other
                                       // checked views only have to exist.
                                       return PromotionNoteSource(view as ConstraintLayout, imageView, productImage, nameText,
                                          countText, recyclerView)
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
            // This is reached only after a lookup returned null. getResourceName turns the last id
            // tried into a readable name for the message.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
         }
         // Layout 1 and the fallback branch check the same ids in the same order. They differ only
         // in the binding class they construct.
         1 -> {
            var id = 2131296552
            val imageView = ViewBindings.findChildViewById(view, 2131296552) as ImageView?
            if (imageView != null) {
               id = 2131296799
               if (ViewBindings.findChildViewById<View>(view, 2131296799) != null) {
                  id = 2131296800
                  if (ViewBindings.findChildViewById<View>(view, 2131296800) != null) {
                     id = 2131297128
                     val recyclerView = ViewBindings.findChildViewById(view, 2131297128) as RecyclerView?
                     if (recyclerView != null) {
                        id = 2131297310
                        if ((ViewBindings.findChildViewById(view, 2131297310) as TextView?) != null) {
                           id = 2131297386
                           if ((ViewBindings.findChildViewById(view, 2131297386) as TextView?) != null) {
                              id = 2131297410
                              val valueText = ViewBindings.findChildViewById(view, 2131297410) as TextView?
                              if (valueText != null) {
                                 id = 2131297417
                                 if ((ViewBindings.findChildViewById(view, 2131297417) as TextView?) != null) {
                                    return ProductDiscountBinding(view as ConstraintLayout, imageView, recyclerView, valueText)
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
         }
         // Layout 2 checks a shorter run of ids and binds only the root, the image view and the
         // recycler view.
         2 -> {
            var id = 2131296552
            val imageView = ViewBindings.findChildViewById(view, 2131296552) as ImageView?
            if (imageView != null) {
               id = 2131296799
               if (ViewBindings.findChildViewById<View>(view, 2131296799) != null) {
                  id = 2131296800
                  if (ViewBindings.findChildViewById<View>(view, 2131296800) != null) {
                     id = 2131297128
                     val recyclerView = ViewBindings.findChildViewById(view, 2131297128) as RecyclerView?
                     if (recyclerView != null) {
                        id = 2131297386
                        if ((ViewBindings.findChildViewById(view, 2131297386) as TextView?) != null) {
                           return ProductDiscountListBinding(view as ConstraintLayout, imageView, recyclerView)
                        }
                     }
                  }
               }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
         }
         else -> {
            var id = 2131296552
            val imageView = ViewBindings.findChildViewById(view, 2131296552) as ImageView?
            if (imageView != null) {
               id = 2131296799
               if (ViewBindings.findChildViewById<View>(view, 2131296799) != null) {
                  id = 2131296800
                  if (ViewBindings.findChildViewById<View>(view, 2131296800) != null) {
                     id = 2131297128
                     val recyclerView = ViewBindings.findChildViewById(view, 2131297128) as RecyclerView?
                     if (recyclerView != null) {
                        id = 2131297310
                        if ((ViewBindings.findChildViewById(view, 2131297310) as TextView?) != null) {
                           id = 2131297386
                           if ((ViewBindings.findChildViewById(view, 2131297386) as TextView?) != null) {
                              id = 2131297410
                              val valueText = ViewBindings.findChildViewById(view, 2131297410) as TextView?
                              if (valueText != null) {
                                 id = 2131297417
                                 if ((ViewBindings.findChildViewById(view, 2131297417) as TextView?) != null) {
                                    return ProductDiscountTwBinding(view as ConstraintLayout, imageView, recyclerView, valueText)
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
         }
      }
   }

   /**
    * Any layoutType outside 0 to 2 maps to the fourth layout, the same one the else branch of
    * createBinding expects.
    */
   override fun getLayoutResId(): Int {
      return when (layoutType) {
         0 -> 2131492992
         1 -> 2131492979
         2 -> 2131492980
         else -> 2131492981
      }
   }

   /**
    * Layout 1 uses ProductDiscountBinding. Every other value takes the second branch, which casts
    * to ProductDiscountTwBinding, so that branch needs a binding built by the fallback case of
    * createBinding. list is cast to List<Identifiable> for the adapter, so its elements must have
    * that type. count is appended to valueText with a "-" argument. In both branches the popup is
    * shown only after the views are filled.
    */
   fun bindDiscountList(count: Int, list: ArrayList<*>) {
      when (layoutType) {
         1 -> {
            (binding!! as ProductDiscountBinding).valueText.appendCount(count, "-")
            ((binding!! as ProductDiscountBinding).recyclerView).setupVerticalList(-12.0f, 0.0f)
            (binding!! as ProductDiscountBinding).recyclerView.adapter = SingleBinderAdapter(SimpleItemDelegate(20), list as List<Identifiable>)
            (binding!! as ProductDiscountBinding).imageView.setOnClickListener(DispatchingClickListener(16, this))
            showPopupWindow()
            return
         }
         else -> {
            (binding!! as ProductDiscountTwBinding).valueText.appendCount(count, "-")
            ((binding!! as ProductDiscountTwBinding).recyclerView).setupVerticalList(-12.0f, 0.0f)
            (binding!! as ProductDiscountTwBinding).recyclerView.adapter = SingleBinderAdapter(SimpleItemDelegate(28), list as List<Identifiable>)
            (binding!! as ProductDiscountTwBinding).imageView.setOnClickListener(DispatchingClickListener(18, this))
            showPopupWindow()
            return
         }
      }
   }

   /**
    * Builds the item list and total for layout 0, and pii.items must be non-null or the !! throws.
    * An item with type 3 is skipped entirely: it is neither counted nor listed. A group product
    * takes each item's quantity. Other products prefer count and fall back to quantity when count
    * is null. Example: for a non-group product with items of types 1, 3 and 2, counts 2, 5 and
    * null, and quantities 1, 1 and 4, the total is 2 + 4 = 6 and two rows are listed.
    */
   fun bindProductItem(pii: ProductItemInterface) {
      val productItemList = ArrayList<ProductItem>()
      val items = pii.items!!
      var count = 0
      for (item in items) {
         if (item.type != 3) {
            val quantity: Int
            // A null isGroup is treated the same as false.
            if (pii.isGroup == true) {
               quantity = item.quantity
            } else {
               val itemCount = item.count
               quantity = if (itemCount != null) itemCount else item.quantity
            }
            item.tempCount = quantity
            // The total is summed from tempCount just after it is stored, so the header total
            // equals the sum of the values the rows carry.
            count += item.tempCount
            productItemList.add(item)
         }
      }
      (binding!! as PromotionNoteSource).productImage.setResizedImageUri(pii.image)
      (binding!! as PromotionNoteSource).nameText.text = pii.name
      (binding!! as PromotionNoteSource).countText.text = context.getString(2131952202, count)
      ((binding!! as PromotionNoteSource).recyclerView).setupVerticalList(0.0f, 0.0f)
      (binding!! as PromotionNoteSource).recyclerView.adapter = SingleBinderAdapter(SimpleItemDelegate(27), productItemList)
      (binding!! as PromotionNoteSource).imageView.setOnClickListener(DispatchingClickListener(14, this))
      // The keyboard gravity and adaption mode are set before showPopupWindow runs.
      val helper = this
      helper.setKeyboardGravity(16)
      helper.setKeyboardAdaptionMode(786432)
      showPopupWindow()
   }

   /** The close image was tapped: the popup closes. */
   fun handleClick() {
      dismiss()
   }

   /**
    * Layout 0 closes the keyboard of the root before the base handling runs, while the
    * other layouts delegate directly. Both paths return the base result.
    */
   public override fun onOutSideTouch(event: MotionEvent, firstFlag: Boolean, secondFlag: Boolean): Boolean {
      when (layoutType) {
         0 -> {
            val root = (binding!! as PromotionNoteSource).root
            // This cast needs the PromotionNoteSource binding that createBinding builds for layout
            // 0.
            KeyboardUtils.close(root)
            return super.onOutSideTouch(event, firstFlag, secondFlag)
         }
         else -> return super.onOutSideTouch(event, firstFlag, secondFlag)
      }
   }
}
