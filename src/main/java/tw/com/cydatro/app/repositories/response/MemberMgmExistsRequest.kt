package tw.com.cydatro.app.repositories.response

import V3.b_2

/**
 * Being a data class, two instances with the same exists value compare equal.
 */
data class MemberMgmExistsRequest(
    @b_2("exists")
    val exists: Boolean
)
