package statelayout

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * Shows one of the builder's state layouts (loading, empty, error, login) in place of the target
 * view, or the target itself. The target is moved into a frame that takes its place in the parent;
 * inside a refresh layout the frame becomes the refresh content, so pulling still works on every
 * state. Each state view is inflated on first use and kept.
 */
class StateLayoutManager(private val builder: StateLayoutBuilder) {

    private val target = builder.targetView
    private val container = FrameLayout(target.context)
    private val stateViews = SparseArray<View>()

    init {
        val parent = target.parent as ViewGroup?
        if (parent is RefreshLayout) {
            parent.removeView(target)
            container.addView(target, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            (parent as RefreshLayout).setRefreshContent(container)
        } else if (parent != null) {
            // The frame takes the target's place and id, for the parent's layout rules; the target
            // gets an id of its own, so that the two save their states apart.
            container.id = target.id
            target.id = View.generateViewId()
            val index = parent.indexOfChild(target)
            val params = target.layoutParams
            parent.removeViewAt(index)
            container.addView(target, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            parent.addView(container, index, params)
        }
    }

    fun showContent() {
        show(0)
    }

    fun showLoading() {
        show(builder.loadingRes)
    }

    fun showEmpty() {
        show(builder.emptyRes)
    }

    fun showError() {
        show(builder.errorRes)
    }

    fun showLogin() {
        show(builder.loginRes)
    }

    /**
     * A layout id of 0 shows the target. Only one view of the frame is visible at a time.
     */
    private fun show(layoutRes: Int) {
        val stateView = if (layoutRes == 0) null else stateView(layoutRes)
        target.visibility = if (stateView == null) View.VISIBLE else View.GONE
        for (i in 0 until stateViews.size()) {
            val view = stateViews.valueAt(i)
            view.visibility = if (view === stateView) View.VISIBLE else View.GONE
        }
    }

    private fun stateView(layoutRes: Int): View {
        stateViews.get(layoutRes)?.let { return it }
        val view = LayoutInflater.from(container.context).inflate(layoutRes, container, false)
        for (id in builder.clickableIds) {
            view.findViewById<View>(id)?.setOnClickListener { clicked ->
                builder.actionListener?.invoke(this, clicked)
            }
        }
        container.addView(view)
        stateViews.put(layoutRes, view)
        return view
    }
}
