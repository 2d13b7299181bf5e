package app.exchange.fragment

import concurrency.CollectorScope

import flows.FlowUtils

import app.list.SinglePagingAdapter

import tw.com.cydatro.app.modules.member.exchange.list.ExchangeFragment

/**
 * Reading lazyAction.value builds the flow once; the cast throws if adapter is not a
 * SinglePagingAdapter.
 */
suspend fun CollectorScope.collectExchangeLoad(
    fragment: ExchangeFragment
) {
    with(fragment) {
        FlowUtils.collectLatest(viewModel.lazyAction.value) {
            val adapter = adapter as SinglePagingAdapter
            adapter.submitData(it)
        }
    }
}
