package net.dornelor.library.core.view.pager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Layout manager that a pager puts in front of its own, so its smooth scrolls can be timed apart.
 */
open class ProxyLayoutManger(context: Context) : LinearLayoutManager(context, HORIZONTAL, false)
