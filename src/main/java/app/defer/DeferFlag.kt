/*
 * Wraps one boolean with value equality, so two flags are equal only when their defer values
 * match; two shared instances cover both values.
 */
package app.defer

class DeferFlag(
    val defer: Boolean,
) {
    override fun equals(other: Any?): Boolean =
        this === other || (other is DeferFlag && defer == other.defer)

    override fun hashCode(): Int =
        ((-1).hashCode() + 31) * 31 + defer.hashCode()

    override fun toString(): String =
        String.format(null, "%d defer:%b", -1, defer)

    companion object {
        @JvmField
        val disabled = DeferFlag(false)

        @JvmField
        val enabled = DeferFlag(true)
    }
}
