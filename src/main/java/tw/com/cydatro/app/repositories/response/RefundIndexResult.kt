/*
 * Wraps the list of refund categories returned by the index response.
 */
package tw.com.cydatro.app.repositories.response

import tw.com.cydatro.app.repositories.models.RefundModel

data class RefundIndexResult(
    val categories: List<RefundModel.Category>
)
