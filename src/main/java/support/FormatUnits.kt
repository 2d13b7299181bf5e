package support

/** The count suffixes, smallest first: ten thousand, million, ten million. */
object FormatUnits {
    val units: List<String> = listOf("\u842c", "\u767e\u842c", "\u5343\u842c")
}
