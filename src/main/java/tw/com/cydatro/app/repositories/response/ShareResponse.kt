package tw.com.cydatro.app.repositories.response

import V3.b_2

/**
 * Both title and content are non-null strings and can be reassigned.
 */
data class ShareResponse(
    @b_2("title") var title:String,
    @b_2("content") var content:String
) {
}
