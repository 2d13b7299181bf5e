package app.format

object StringFormatter {
    /**
     * Appends [count] and [suffix] to [builder], which holds the prefix, and returns the text.
     */
    fun formatCount(builder: StringBuilder, count: Int, suffix: String): String =
        builder.append(count).append(suffix).toString()
}
