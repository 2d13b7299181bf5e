/*
 * Delegates to FragmentMemberOrderPickupStoreBinding::inflate, so the inflater can be passed
 * around as a three-argument function object.
 */
package app.storeorder

import android.view.LayoutInflater
import android.view.ViewGroup
import tw.com.cydatro.app.databinding.FragmentMemberOrderPickupStoreBinding

object BindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentMemberOrderPickupStoreBinding>
    by FragmentMemberOrderPickupStoreBinding::inflate
