package store

import net.dornelor.library.core.form.models.FormItemOption

/**
 * The pickup cities and stores a form's store picker offers; each store's pid is the id of its
 * city.
 */
data class StoreData(
    val cities: List<FormItemOption>?,
    val stores: List<FormItemOption>?
)
