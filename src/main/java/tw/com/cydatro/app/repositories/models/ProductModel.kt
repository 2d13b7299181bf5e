/*
 * Holds the plain data types for product listings, categories, groups, filters, SKUs, promotions
 * and nutrition facts, with ProductModel itself wrapping a list of Item rows. Item takes its
 * fields from ItemInterface and extends Collectable, and most types implement Identifiable by
 * supplying an id. None of the types carries logic, so their behaviour is only the data class
 * equality, copy and whatever the inherited types add.
 */
package tw.com.cydatro.app.repositories.models

import app.api.ClassRef
import app.api.Identifiable
import app.entity.NamedEntity
import app.ui.ext.SelectableView
import java.util.Date

/**
 * The rows list is the only state held here; the nested types never refer back to it.
 */
class ProductModel(val rows: List<Item>) {

    data class Category(val parent: Int, override val id: Int, override val name: String,
                        val image: String, val filter: Int = 0, val count: Int = 0) : Identifiable, NamedEntity

    /**
     * Every parameter has a default, so an Item can be built with no arguments; relateId is a var
     * in the constructor, so changing it later also changes equals and hashCode.
     */
    @ClassRef(kClass = ItemInterface::class)
    data class Item(override val type: String? = null, override val name: String = "",
                    override val brand: String? = null, override val category: String = "",
                    override val image: String = "", override val stamp: String? = null,
                    override val tags: List<String>? = null, override val price: Int = 0,
                    override val salePrice: Int = 0, override val status: Int = 0,
                    override val promotion: String? = "", override val newest: Boolean = false,
                    override var relateId: Int = 0, override val id: Int = 0) : Collectable(), ItemInterface

    interface ItemInterface : Identifiable, CollectableInterface {
        val type: String?
        val name: String
        val brand: String?
        val category: String
        val image: String
        val stamp: String?
        val tags: List<String>?
        val price: Int
        val salePrice: Int
        val status: Int
        val promotion: String?
        val newest: Boolean
        var relateId: Int
        override val id: Int
    }

    data class ProductGroup(val type: String, val name: String,
                            val image: String, val items: List<Item>,
                            override val id: Int) : Identifiable

    /**
     * Both flags are mutable and part of equality, so an instance kept in a hash-based set no
     * longer matches after either flag changes.
     */
    data class Filter(override val id: Int, override val name: String, var checked: Boolean,
                      override var isSelected: Boolean) : Identifiable, SelectableView

    data class Stamp(override val id: Int, val name: String, val image: String, val summary: String?) : Identifiable

    data class Note(val text: String, val link_app: String)

    /**
     * The data class copy is shallow, so a copied Promotion shares the same mutable Date objects
     * for startTime and endTime.
     */
    data class Promotion(override val id: Int, val type: Int, val schedule: Int,
                         val name: String, val startTime: Date, val endTime: Date,
                         val status: Int, val items: List<PromotionGift>?) : Identifiable

    data class PromotionGift(override val id: Int, val name: String,
                             val image: String, val features: String) : Identifiable

    data class Sku(override val id: Int, override val name: String, var checked: Boolean,
                   override var isSelected: Boolean, val stock: Int) : Identifiable, SelectableView

    /**
     * Activity has an id but does not implement Identifiable, unlike its neighbours.
     */
    data class Activity(val id: Int, val type: Int, val name: String, val summary: String)

    data class NutritionHeader(val name: String, val total: Int, override val id: Int = 0) : Identifiable

    data class NutritionItem(override val id: Int, val title: String, val value: String,
                             val value100: String, val unit: String) : Identifiable

    /**
     * When no id is passed it defaults to -3, the same as Specification, so such instances share
     * one id value.
     */
    data class Nutrition(val product: String, val weightUnit: String,val weight: String, val copies: String,
                         val items: List<NutritionItem>, override val id: Int = -3) : Identifiable

    data class Specification(val name: String, val value: String, override val id: Int = -3) : Identifiable

}
