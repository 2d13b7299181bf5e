package tw.com.cydatro.app.repositories.response

import V3.b_2
import tw.com.cydatro.app.repositories.models.TopicModel

/**
 * products has no default, so every construction must supply a list, possibly empty.
 */
data class TopicUnit(
    @field:b_2("id")
    var id: Int,

    @field:b_2("name")
    var name: String,

    @field:b_2("products")
    var products: List<TopicModel.Product>
)
