/*
 * Sets out the shared product query fields: optional filters, an optional keyword and a required
 * category.
 */
package tw.com.cydatro.app.repositories.request

interface ProductFilterRequest {
    var filters: Map<String, List<Int>>?
    var category: Int
    var keyword: String?
}
