/*
 * Binds a task card to a TaskItem: background and border colours, icon, HTML message, two Groups
 * toggled by login state, and a progress bar fed from the task group's meta. setVariable() stores
 * the item and sets 0x1, and invalidateAll() sets 0x2. executeBindings() swaps the flags out under
 * the lock and redraws every model view when either bit is set. buttonAddCart's click action is
 * applied only on the 0x2 pass.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.viewpager2.widget.ViewPager2
import app.checkout.view.TaskItem
import app.ui.ext.setHtmlText
import app.ui.ext.setVisibleFromBoolean
import app.ui.ext.setClickAction
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import net.dornelor.library.core.view.round.RoundedConstraintView
import tw.com.cydatro.app.repositories.models.HomeModel
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

class TaskPageBinding(
  bindingComponent: DataBindingComponent?,
  root: View,
  buttonAddCart: MaterialButton,
  cardContent: RoundedConstraintView,
  iconTask: ImageView,
  groupShopping: Group,
  itemTitle: TextView,
  groupButtons: Group,
  pagerTasks: ViewPager2,
  progressTask: ProgressBar,
  tabTasks: TabLayout
) : TabPagerBinding5(bindingComponent, root, buttonAddCart, cardContent, iconTask, groupShopping,
    itemTitle, groupButtons, pagerTasks, progressTask, tabTasks) {
  /**
   * Maps eleven views; viewIdMap places three of them at indexes 8 to 10.
   */
  constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 11, null, viewIdMap))

  private constructor(root: View, bindings: Array<Any?>) : this(null, root, bindings[2] as MaterialButton,
      bindings[1] as RoundedConstraintView, bindings[3] as ImageView, bindings[7] as Group,
      bindings[4] as TextView, bindings[6] as Group, bindings[10] as ViewPager2,
      bindings[5] as ProgressBar, bindings[9] as TabLayout) {
    // Index 8 is only type-checked and kept in no field.
    bindings[8] as TextView
    // Kotlin runs the dirtyFlags initializer before this constructor body, so this -1 stands until
    // invalidateAll() replaces it with 0x2.
    dirtyFlags = -1L
    buttonAddCart.tag = null
    cardContent.tag = null
    iconTask.tag = null
    groupShopping.tag = null
    (bindings[0] as android.widget.LinearLayout).tag = null
    itemTitle.tag = null
    groupButtons.tag = null
    progressTask.tag = null
    setRootTag(root)
    invalidateAll()
  }

  /**
   * Bit 0x1 marks a new model and bit 0x2 is the bit invalidateAll() sets. Both are written under the lock so
   * executeBindings() never loses a flag set by another thread.
   */
  var dirtyFlags: Long = 0L

  /**
   * Only id 2 is accepted; a value that is not a TaskItem throws from the cast.
   */
  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    if (2 == variableId) {
      model = variable as TaskItem?
      synchronized(this) {
        dirtyFlags = dirtyFlags or 0x1L
      }
      notifyPropertyChanged(2)
      requestRebind()
      return true
    }
    return false
  }

  override fun executeBindings() {
    var dirtyFlagsLocal = 0L
    synchronized(this) {
      dirtyFlagsLocal = dirtyFlags
      dirtyFlags = 0L
    }
    val item: TaskItem? = this.model
    var background = 0
    // The mask 3 covers both a model change (0x1) and the invalidateAll() bit (0x2). After invalidateAll() the flags are
    // 0x2, and 3 and 2 = 2, so the model views are refreshed too.
    val modelFlags = 3L and dirtyFlagsLocal
    var isLogged = false
    var icon = 0
    var message: String? = null
    var border = 0
    var notLogged = false
    var progress = 0
    var max = 0

    if (modelFlags != 0L) {
      var task: HomeModel.TaskGroup? = null
      // With a null item every value keeps its default: isLogged is false so notLogged is true,
      // colours and icon are 0, and the progress is 0 of 0.
      if (item != null) {
        background = item.background
        isLogged = item.isLogged
        icon = item.icon
        message = item.message
        border = item.border
        task = item.task
      }
      notLogged = !isLogged
      val meta = task?.meta
      // A null task or meta also leaves max and progress at 0; a meta with max 10 and progress 4
      // shows the bar four tenths full.
      if (meta != null) {
        max = meta.max
        progress = meta.progress
      }
    }

    // The click action is applied only on the invalidateAll() bit, not on every model change.
    if ((dirtyFlagsLocal and 2L) != 0L) {
      buttonAddCart.setClickAction(
        buttonAddCart.resources.getString(2131952248),
        null,
        null,
        null
      )
    }

    if (modelFlags != 0L) {
      cardContent.bgColor = background
      cardContent.strokeColor = border
      iconTask.setImageResource(icon)
      // groupShopping and groupButtons always get opposite visibility, since notLogged is
      // !isLogged.
      groupShopping.setVisibleFromBoolean(isLogged)
      itemTitle.setHtmlText(message)
      groupButtons.setVisibleFromBoolean(notLogged)
      // max is set before progress because ProgressBar clamps progress to the current max; with an
      // old max of 5, a new progress of 8 under a new max of 10 would otherwise end up as 5.
      progressTask.max = max
      progressTask.progress = progress
    }
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      return dirtyFlags != 0L
    }
  }

  override fun invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L
    }
    requestRebind()
  }

  override fun onFieldChange(
    localFieldId: Int,
    localFieldObj: Any?,
    fieldId: Int): Boolean {
    return false
  }

  /**
   * mapBindings stores the views with these ids at binding slots 8, 9 and 10.
   */
  companion object {
    @JvmStatic
    val viewIdMap: SparseIntArray = SparseIntArray().apply {
      put(2131297386, 8)
      put(2131297335, 9)
      put(2131297014, 10)
    }
  }
}
