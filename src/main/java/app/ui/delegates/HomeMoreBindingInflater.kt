/*
 * Wraps FrameBinding.inflate as a function value; INFLATER is one shared instance, seen from Java
 * as a static field through @JvmField.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.FrameBinding

class HomeMoreBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FrameBinding {
	companion object {
		@JvmField
		val INFLATER = HomeMoreBindingInflater()
	}

	override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FrameBinding =
		FrameBinding.inflate(inflater, parent, attachToParent)
}
