/*
 * Holds a list of region strings and a list of store-string lists.
 */
package app.validation

class StoreRegions(
    val regions: List<String>,
    val stores: List<List<String>>
)
