package app.list

import app.ui.delegates.ScreenAdapterFactory

// Lazy initializer for rows that use their shared inner adapter as a SingleBinderAdapter.
class AdapterFactoryHolder(private val flag: Int) : () -> SingleBinderAdapter {
    override fun invoke() = ScreenAdapterFactory(flag)() as SingleBinderAdapter
}
