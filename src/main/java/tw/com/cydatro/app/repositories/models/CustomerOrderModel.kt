package tw.com.cydatro.app.repositories.models

import app.api.Identifiable

class CustomerOrderModel(val rows: List<Item>) {
    /**
     * Unlike Category, toString keeps the data-class default, listing title and id.
     */
    data class Item(val title: String, override val id: Int) : Identifiable

    data class Category(val name: String, override val id: Int) : Identifiable {
        // Shown as its name, e.g. in selection lists
        override fun toString(): String = name
    }
}
