package tw.com.cydatro.app.repositories.request

import V3.b_2

/**
 * Both fields are var, so reassigning either changes equality and hashCode.
 */
data class SearchCountRequest (
    @b_2("keyword")
    var keyword: String, 
    @b_2("type")
    var type: String
)
