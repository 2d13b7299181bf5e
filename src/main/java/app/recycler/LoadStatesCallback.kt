package app.recycler

import app.paging.ListEvent
import app.paging.LoadStateConsumer

class LoadStatesCallback(
    private val callback: LoadStateConsumer,
    private val kind: Int
) : Function1<ListEvent, Unit> {

    /**
     * Passes only the event's load state on to the consumer.
     */
    override fun invoke(loadStates: ListEvent) {
        when (kind) {
            0 -> callback.accept(loadStates.loadState)
            else -> callback.accept(loadStates.loadState)
        }
    }
}
