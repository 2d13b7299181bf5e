/*
 * Holds one page of rows, with next defaulting to 0.
 */
package net.dornelor.library.core.api

data class PagingModel<T>(val rows: List<T>, val next:Int = 0)
