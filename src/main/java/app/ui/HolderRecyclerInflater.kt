/*
 * Inflates a layout by fixed resource id through DataBindingUtil and casts it to RecyclerBinding2;
 * the cast throws if that layout produces another binding.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.RecyclerBinding2
import androidx.databinding.DataBindingUtil

object HolderRecyclerInflater : (LayoutInflater, ViewGroup?, Boolean) -> RecyclerBinding2 {

    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): RecyclerBinding2 {
        return DataBindingUtil.inflate(p1, 2131493238, p2, p3) as RecyclerBinding2
    }
}
