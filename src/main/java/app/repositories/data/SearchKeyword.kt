/*
 * Holds a search keyword; id stays 0 until assigned.
 */
package app.repositories.data

class SearchKeyword(val keyword: String) {
    var id: Int = 0
}
