/*
 * Feeds paging data into the exchange list by reading the fragment's view-model lazyAction, which
 * runs its initializer on first use. It casts that value to a Flow of PagingData and submits each
 * emission to the fragment's SinglePagingAdapter. collectLatest cancels a still-running submitData
 * when newer data arrives.
 */
package app.exchange.fragment

import androidx.paging.PagingData

import app.api.Identifiable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

import app.list.SinglePagingAdapter

import tw.com.cydatro.app.modules.member.exchange.list.ExchangeFragment

class ExchangeLoadCollector(private val fragment: ExchangeFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(fragment) {
            (viewModel.lazyAction.value as Flow<PagingData<Identifiable>>).collectLatest {
                val adapter = getAdapter() as SinglePagingAdapter
                adapter.submitData(it)
            }
        }
    }
}
