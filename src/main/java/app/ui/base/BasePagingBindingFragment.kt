package app.ui.base

import androidx.viewbinding.ViewBinding
import app.list.LifecycleAwareHolder

/**
 * BasePagingFragment for view-binding layouts, whose fragments name their binding class only at
 * the use site.
 */
abstract class BasePagingBindingFragment : BasePagingFragment<ViewBinding, LifecycleAwareHolder>()
