/*
 * Models one named unit within a topic, with its id and the products listed under it.
 */
package tw.com.cydatro.app.repositories.response

import com.google.gson.annotations.SerializedName
import tw.com.cydatro.app.repositories.models.TopicModel

/**
 * Each element of products is a TopicModel.Product parsed from the products JSON array.
 */
data class TopicUnit(
    @field:SerializedName("id")
    var id: Int,

    @field:SerializedName("name")
    var name: String,

    @field:SerializedName("products")
    var products: List<TopicModel.Product>
)
