package app.text

object CountMessages {
    /**
     * [count] between [prefix] and [suffix], e.g. "本商品限購 3 個，無法超過此數量。".
     */
    fun formatCount(count: Int, prefix: String, suffix: String): String = prefix + count + suffix
}
