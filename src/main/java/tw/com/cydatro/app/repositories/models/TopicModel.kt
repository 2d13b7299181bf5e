package tw.com.cydatro.app.repositories.models

import app.api.ClassRef
import app.api.Identifiable

class TopicModel {

    /**
     * Data nests through items. Because items is a var, the child list can be replaced after
     * construction without copying the object.
     */
    data class Data(
        val name: String,
        val title: String,
        val image: String,
        val link: String,
        val summary: String,
        var items: List<Data>,


        override val id: Int,
        val type: String
    ) : Identifiable

    /**
     * Only title and subtitle can change after construction; summary and link may be null.
     */
    data class Header(
        val id: Int,
        var title: String,
        var subtitle: String,
        val more: String,
        val image: String,
        val summary: String?,
        val link: String?,
        val logged: Boolean,

        val data: List<Int>
    )

    /**
     * @property type String?
     * @property name String
     * @property brand String?
     * @property category String
     * @property image String
     * @property stamp String?
     * @property tags List<String>?
     * @property price Int
     * @property salePrice Int
     * @property status Int
     * @property promotion String?
     * @property newest Boolean
     * @property relateId Int
     * @property id Int
     */
    @ClassRef(kClass = ProductModel.ItemInterface::class)
    data class Product(
        override val type: String? = null,

        override val name: String = "",

        override val brand: String? = null,

        override val category: String = "",

        override val image: String = "",

        override val stamp: String? = null,

        override val tags: List<String>? = null,

        override val price: Int = 0,

        override val salePrice: Int = 0,

        override val status: Int = 0,

        override val promotion: String? = "",

        override val newest: Boolean = false,

        override var relateId: Int = 0,

        override val id: Int = 0
    ) : Collectable(),
        ProductModel.ItemInterface

    /**
     * Pairs one Data with its Header. The id defaults to 0, so sections built without an explicit
     * id all share the same Identifiable id.
     */
    data class Section(
        val data: Data,
        val header: Header,

        override val id: Int = 0,
        val type: String
    ) : Identifiable
}
