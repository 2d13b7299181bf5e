/*
 * Holds one page's rows and empties lists, with next defaulting to 0.
 */
package net.dornelor.library.core.api

data class NullablePagingModel<T>(val rows: List<T>, val empties: List<T>, val next:Int = 0)
