package app.flow

import app.binding.BindingHost
import app.binding.CollectorScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each update to the binding of [scope] while [host] still shows it; updates that arrive
 * after the host has moved on are dropped.
 */
class BindingCollector(
    private val kind: Int,
    private val host: BindingHost,
    private val scope: CollectorScope
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (host.current === scope.adapter) scope.adapter.bind(value)
    }
}
