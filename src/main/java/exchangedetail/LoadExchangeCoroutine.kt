/*
 * Returns a suspend block that, when run, reads the repository and the current page and creates
 * the exchange flow for that page.
 */
package exchangedetail

import app.util.ShowRunnable
import app.api.calls.IntQueryCall
import app.order.list.MultiHandler

fun loadExchangeCoroutine(viewModel: ExchangeViewModel): suspend () -> Any? = {
    val repository = viewModel.repository
    val page = viewModel.page
    repository.createFlow(MultiHandler(10, ShowRunnable(13)), IntQueryCall(repository, page, 1))
}
