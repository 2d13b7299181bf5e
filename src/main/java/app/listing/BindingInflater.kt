/*
 * A stateless singleton that turns the binding's static inflate into a three-argument function. It
 * passes the inflater, the optional parent and the attach flag straight through.
 */
package app.listing

import android.view.LayoutInflater
import android.view.ViewGroup

import app.databinding.FragmentRefreshLayoutBinding


object BindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentRefreshLayoutBinding> {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentRefreshLayoutBinding {
        return FragmentRefreshLayoutBinding.inflate(inflater, parent, attachToParent)
    }
}
