package app.binding

import kotlinx.coroutines.flow.Flow

/**
 * The binding a host is to show next and the updates it is to receive.
 */
class CollectorScope(val adapter: ItemBindingBase, val updates: Flow<Any?>)
