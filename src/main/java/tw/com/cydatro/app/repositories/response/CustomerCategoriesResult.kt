/*
 * Wraps the list of customer categories in one read-only property.
 */
package tw.com.cydatro.app.repositories.response

import tw.com.cydatro.app.repositories.models.CustomerModel

data class CustomerCategoriesResult (
  val categories: List<CustomerModel.Category>
)
