/*
 * Wraps a single exchange detail object as one response.
 */
package tw.com.cydatro.app.repositories.response

import tw.com.cydatro.app.repositories.models.ExchangeModel

data class ExchangeDetailResult(
    val detail: ExchangeModel.Detail,
)
