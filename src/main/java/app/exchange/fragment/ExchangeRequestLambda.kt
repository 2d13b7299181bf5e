package app.exchange.fragment

import concurrency.ShowRunnable

import app.cart.coroutine.SuspendCallLambda

import app.order.list.MultiHandler

/**
 * Each call asks the repository for a new flow; nothing is kept here.
 */
suspend fun ExchangeViewModel.requestExchange() =
    repository.createFlow(
        MultiHandler(10, ShowRunnable(14)),
        SuspendCallLambda(8, repository, null)
    )
