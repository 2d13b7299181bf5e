/*
 * Wraps the list of FAQ categories in a single read-only value.
 */
package tw.com.cydatro.app.repositories.response

import tw.com.cydatro.app.repositories.models.FaqModel

data class FaqIndexResult(
    val categories: List<FaqModel.Category>
)
