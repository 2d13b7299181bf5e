/*
 * Wraps the list of exchange categories returned as one response.
 */
package tw.com.cydatro.app.repositories.response

import tw.com.cydatro.app.repositories.models.ExchangeModel

data class ExchangeIndexResult(
    val categories: List<ExchangeModel.Category>,
)
