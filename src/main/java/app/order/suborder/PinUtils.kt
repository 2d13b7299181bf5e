package app.order.suborder

import android.os.Bundle
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.cert.X509Certificate
import K7.g_2
import q6.a_2
import q6.k_2

/**
 * Holds argument checks, content-based Bundle equality and hashing, and certificate pin
 * construction.
 */
public object PinUtils {
  public fun checkArgument(message: String, value: Boolean) {
    if (!value) {
      throw IllegalArgumentException(message)
    }
  }

  /**
   * Zero is accepted. Only a negative index throws, and it throws with no message.
   */
  public fun checkNonNegative(index: Int) {
    if (index < 0) {
      throw IllegalArgumentException()
    }
  }

  public fun checkNotNull(`object`: Any?, message: String) {
    if (`object` == null) {
      throw NullPointerException(message)
    }
  }

  /**
   * Sizes are compared first, so walking only b1's keys is enough to cover both bundles.
   */
  public fun bundlesEqual(b1: Bundle, b2: Bundle): Boolean {
    if (b1 === b2) {
      return true
    }

    if (b1.size() != b2.size()) {
      return false
    }

    for (key: String in b1.keySet()) {
      val v1: Any? = b1.get(key)
      val v2: Any? = b2.get(key)

      // Values that are the same reference, or both null, count as equal with no further checks.
      if (v1 === v2) {
        continue
      }

      if (v1 == null || v2 == null) {
        return false
      }

      // Nested bundles and arrays are compared by content. A pair of mismatched types falls
      // through to plain equals.
      if (v1 is Bundle && v2 is Bundle) {
        if (!bundlesEqual(v1, v2)) {
          return false
        }
      } else if (v1 is Array<*> && v2 is Array<*>) {
        if (!java.util.Arrays.deepEquals(v1, v2)) {
          return false
        }
      } else if (v1 is ByteArray && v2 is ByteArray) {
        if (!java.util.Arrays.equals(v1, v2)) {
          return false
        }
      } else if (v1 is ShortArray && v2 is ShortArray) {
        if (!java.util.Arrays.equals(v1, v2)) {
          return false
        }
      } else if (v1 is IntArray && v2 is IntArray) {
        if (!java.util.Arrays.equals(v1, v2)) {
          return false
        }
      } else if (v1 is LongArray && v2 is LongArray) {
        if (!java.util.Arrays.equals(v1, v2)) {
          return false
        }
      } else if (v1 is FloatArray && v2 is FloatArray) {
        if (!java.util.Arrays.equals(v1, v2)) {
          return false
        }
      } else if (v1 is DoubleArray && v2 is DoubleArray) {
        if (!java.util.Arrays.equals(v1, v2)) {
          return false
        }
      } else if (v1 is CharArray && v2 is CharArray) {
        if (!java.util.Arrays.equals(v1, v2)) {
          return false
        }
      } else if (v1 is BooleanArray && v2 is BooleanArray) {
        if (!java.util.Arrays.equals(v1, v2)) {
          return false
        }
      } else if (v1 != v2) {
        return false
      }
    }

    return true
  }

  /**
   * Arrays and nested bundles hash by content, matching the comparisons in bundlesEqual. Example:
   * an empty bundle hashes to 1.
   */
  public fun bundleHashCode(bundle: Bundle): Int {
    var hashCode: Int = 1

    for (key: String in bundle.keySet()) {
      val value: Any? = bundle.get(key)

      if (value is Bundle) {
        hashCode = 31 * hashCode + bundleHashCode(value)
      } else if (value is Array<*>) {
        hashCode = 31 * hashCode + java.util.Arrays.deepHashCode(value)
      } else if (value is ByteArray) {
        hashCode = 31 * hashCode + java.util.Arrays.hashCode(value)
      } else if (value is ShortArray) {
        hashCode = 31 * hashCode + java.util.Arrays.hashCode(value)
      } else if (value is IntArray) {
        hashCode = 31 * hashCode + java.util.Arrays.hashCode(value)
      } else if (value is LongArray) {
        hashCode = 31 * hashCode + java.util.Arrays.hashCode(value)
      } else if (value is FloatArray) {
        hashCode = 31 * hashCode + java.util.Arrays.hashCode(value)
      } else if (value is DoubleArray) {
        hashCode = 31 * hashCode + java.util.Arrays.hashCode(value)
      } else if (value is CharArray) {
        hashCode = 31 * hashCode + java.util.Arrays.hashCode(value)
      } else if (value is BooleanArray) {
        hashCode = 31 * hashCode + java.util.Arrays.hashCode(value)
      } else {
        hashCode = 31 * hashCode + (value?.hashCode() ?: 0)
      }
    }

    return hashCode
  }

  /**
   * Only takes and releases this object's lock.
   */
  public fun lockNoop(noop: Int): Unit = synchronized(this) {
  }

  // Builds the "sha256/" pin: Base64 of the SHA-256 digest of the certificate's public key.
  @Throws(NoSuchAlgorithmException::class)
  public fun pinSha256(certificate: X509Certificate): String {
    val builder: StringBuilder = StringBuilder("sha256/")
    val encoded: ByteArray = certificate.publicKey.encoded
    val length: Int = encoded.size
    var index: Int = 0
    g_2.c(encoded.size.toLong(), 0, length)
    // The digest runs over a copy of the whole encoded public key.
    val keyBytes: ByteArray = encoded.copyOfRange(0, length)
    val key: k_2 = k_2(keyBytes)
    val messageDigest: MessageDigest = MessageDigest.getInstance("SHA-256")
    messageDigest.update(keyBytes, 0, key.g())
    val hash: ByteArray = messageDigest.digest()
    k_2(hash)
    val map: ByteArray = a_2.a
    // Each 3 input bytes become 4 output symbols, rounded up. A 32-byte SHA-256 digest gives
    // (32+2)/3*4 = 44.
    val encodedHash: ByteArray = ByteArray((hash.size + 2) / 3 * 4)
    // Full 3-byte groups stop here. For 32 bytes, end is 30, which leaves 2 bytes.
    val end: Int = hash.size - hash.size % 3
    var outIndex: Int = 0
    while (index < end) {
      val b0: Int = hash[index].toInt()
      val b1: Int = hash[index + 1].toInt()
      val b2: Int = hash[index + 2].toInt()
      index += 3
      // map gives the output symbol for each 6-bit value taken from the group.
      encodedHash[outIndex] = map[(b0 and 0xff) shr 2]
      encodedHash[outIndex + 1] = map[((b0 and 3) shl 4) or ((b1 and 0xff) shr 4)]
      encodedHash[outIndex + 2] = map[((b1 and 0xf) shl 2) or ((b2 and 0xff) shr 6)]
      encodedHash[outIndex + 3] = map[b2 and 0x3f]
      outIndex += 4
    }
    // Remaining one or two bytes are padded with '='.
    when (hash.size - end) {
      1 -> {
        val b0: Int = hash[index].toInt()
        encodedHash[outIndex] = map[(b0 and 0xff) shr 2]
        encodedHash[outIndex + 1] = map[(b0 and 3) shl 4]
        // 61 is the ASCII code for '='.
        encodedHash[outIndex + 2] = 61
        encodedHash[outIndex + 3] = 61
      }
      // A 32-byte digest takes this branch, so the pin ends in a single '='.
      2 -> {
        val b0: Int = hash[index].toInt()
        val b1: Int = hash[index + 1].toInt()
        encodedHash[outIndex] = map[(b0 and 0xff) shr 2]
        encodedHash[outIndex + 1] = map[((b0 and 3) shl 4) or ((b1 and 0xff) shr 4)]
        encodedHash[outIndex + 2] = map[(b1 and 0xf) shl 2]
        encodedHash[outIndex + 3] = 61
      }
    }
    return builder.append(String(encodedHash, Charsets.UTF_8)).toString()
  }
}
