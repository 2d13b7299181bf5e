package tw.com.cydatro.app.repositories.request

import V3.b_2

/**
 * Carries only the code string, with no format or length check here.
 */
data class CartCheckLoveCodeRequest(
    @b_2("code")
    var code: String
)
