/*
 * Value type pairing an error code with an optional description; equality and hashing use both
 * fields, toString shows only the code, and UNKNOWN is a shared instance with a null description.
 */
package app.codes

class ErrorCode(
    val code: String,
    val description: String?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorCode) return false
        if (code != other.code) return false
        if (description != other.description) return false
        return true
    }

    override fun hashCode(): Int {
        val result = code.hashCode()
        return 31 * result + (description?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return code
    }

    companion object {
        val UNKNOWN = ErrorCode("UNKNOWN", null)
    }

}
