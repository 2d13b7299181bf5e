/*
 * Key predicate that returns true only when the key is absent from bundle.keys(), so a filter
 * keeps the missing keys.
 */
package app.navigation

import navcore.KeySource

class MissingKeyFilter(
    val bundle: KeySource,
    val variant: Int
) : Function1<String, Boolean> {
    override fun invoke(key: String): Boolean {
        val contains = when (variant) {
            0 -> bundle.keys().contains(key)
            else -> bundle.keys().contains(key)
        }
        return !contains
    }
}
