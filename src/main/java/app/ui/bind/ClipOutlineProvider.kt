/*
 * Supplies view outlines from a path the view builds itself, so shadows and clipping follow custom
 * shapes. The kind fixed at construction sets which class the stored view is cast to and which of
 * its paths is read: a bubble path, a clip path or a shadow path. Each branch skips an empty path
 * and picks the path setter by API level.
 */
package app.ui.bind

import android.graphics.Outline
import android.os.Build
import android.view.View
import android.view.ViewOutlineProvider
import net.dornelor.library.core.view.round.RoundedConstraintView
import net.dornelor.library.core.view.round.RoundedImageView
import net.dornelor.library.core.view.round.RoundedLinearView
import net.dornelor.library.core.view.round.RoundedRelativeView
import net.dornelor.library.core.view.round.RoundedTextView
import net.dornelor.library.core.view.text.TagTextView
import tw.com.cydatro.app.core.view.components.BubbleView
import tw.com.cydatro.app.shared.views.CouponView

/**
 * kind must match the real class of view, and a mismatch only shows up as ClassCastException when
 * an outline is first requested.
 */
internal class ClipOutlineProvider(val kind: Int, val view: View) : ViewOutlineProvider() {
    /**
     * The view argument is ignored, and the path always comes from the view stored at
     * construction.
     */
    override fun getOutline(view: View, outline: Outline) {
        when (kind) {
            0 -> {
                val boundary = (this.view as BubbleView).path
                // An empty path returns without touching the outline, so the outline keeps
                // whatever it already held.
                if (boundary.isEmpty) {
                    return
                }
                // From API level 30 setPath accepts any path, while earlier levels only offer
                // setConvexPath, which is deprecated from 30 on.
                if (Build.VERSION.SDK_INT >= 0x1E) {
                    outline.setPath(boundary)
                } else {
                    @Suppress("DEPRECATION")
                    outline.setConvexPath(boundary)
                }
            }

            // Kinds 1 and 2 and the fallback read clipPath, while kinds 3 to 6 read shadowPath.
            1 -> {
                val boundary = (this.view as RoundedConstraintView).clipPath
                if (boundary.isEmpty) {
                    return
                }
                if (Build.VERSION.SDK_INT >= 0x1E) {
                    outline.setPath(boundary)
                } else {
                    @Suppress("DEPRECATION")
                    outline.setConvexPath(boundary)
                }
            }

            2 -> {
                val boundary = (this.view as RoundedImageView).clipPath
                if (boundary.isEmpty) {
                    return
                }
                if (Build.VERSION.SDK_INT >= 0x1E) {
                    outline.setPath(boundary)
                } else {
                    @Suppress("DEPRECATION")
                    outline.setConvexPath(boundary)
                }
            }

            // The Linear, Relative, Text and TagText branches use the shadow path, so their
            // outline follows the shadow shape.
            3 -> {
                val boundary = (this.view as RoundedLinearView).shadowPath
                if (boundary.isEmpty) {
                    return
                }
                if (Build.VERSION.SDK_INT >= 0x1E) {
                    outline.setPath(boundary)
                } else {
                    @Suppress("DEPRECATION")
                    outline.setConvexPath(boundary)
                }
            }

            4 -> {
                val boundary = (this.view as RoundedRelativeView).shadowPath
                if (boundary.isEmpty) {
                    return
                }
                if (Build.VERSION.SDK_INT >= 0x1E) {
                    outline.setPath(boundary)
                } else {
                    @Suppress("DEPRECATION")
                    outline.setConvexPath(boundary)
                }
            }

            5 -> {
                val boundary = (this.view as RoundedTextView).shadowPath
                if (boundary.isEmpty) {
                    return
                }
                if (Build.VERSION.SDK_INT >= 0x1E) {
                    outline.setPath(boundary)
                } else {
                    @Suppress("DEPRECATION")
                    outline.setConvexPath(boundary)
                }
            }

            6 -> {
                val boundary = (this.view as TagTextView).shadowPath
                if (boundary.isEmpty) {
                    return
                }
                if (Build.VERSION.SDK_INT >= 0x1E) {
                    outline.setPath(boundary)
                } else {
                    @Suppress("DEPRECATION")
                    outline.setConvexPath(boundary)
                }
            }

            else -> {
                // Any kind other than 0 to 6, including negatives, lands here and expects a
                // CouponView.
                val boundary = (this.view as CouponView).clipPath
                if (boundary.isEmpty) {
                    return
                }
                if (Build.VERSION.SDK_INT >= 0x1E) {
                    outline.setPath(boundary)
                } else {
                    @Suppress("DEPRECATION")
                    outline.setConvexPath(boundary)
                }
            }
        }
    }
}
