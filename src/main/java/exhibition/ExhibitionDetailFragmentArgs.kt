package exhibition

/**
 * Arguments of the exhibition detail: the exhibition id.
 */
data class ExhibitionDetailFragmentArgs(val id: Int = 0)
