package net.dornelor.library.core.api

import V3.b_2

class ApiResponse<T> (
    @b_2("code") var code: Int,
    @b_2("message") var message: String
) {
    /**
     * data defaults to null, and code outside this class can only read it.
     */
    @b_2("data") var data: T? = null
        private set
}
