/*
 * Wraps the list of customer order categories returned as one response.
 */
package tw.com.cydatro.app.repositories.response

import tw.com.cydatro.app.repositories.models.CustomerModel

data class CustomerOrderCategoriesResult(
    val categories: List<CustomerModel.Category>,
)
