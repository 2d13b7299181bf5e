package app.support

/** The 64 characters of standard Base64 (RFC 4648), in index order. */
object Base64Alphabet {
    val chars: CharArray = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray()
}
