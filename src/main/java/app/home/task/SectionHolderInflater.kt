/*
 * Turns the generated HorizontalListBinding2 inflate function into a named inflater object by
 * delegation.
 */
package app.home.task

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.HorizontalListBinding2

object SectionHolderInflater : Function3<LayoutInflater, ViewGroup?, Boolean, HorizontalListBinding2> by HorizontalListBinding2::inflate
