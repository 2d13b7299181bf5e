package net.dornelor.library.core.api

import V3.b_2

/**
 * total is a Number, not an Int, so convert it before using it as a count.
 */
class ApiPage<T>(
    @b_2("total") val total: Number,
    @b_2("data") val data: List<T>
)
