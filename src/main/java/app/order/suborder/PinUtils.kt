/*
 * Groups static helpers: argument and null guards that throw on failure, a content-aware equality
 * and hash for Bundles, and a certificate pin builder. bundlesEqual and bundleHashCode walk the
 * same value kinds: nested bundles, object arrays, each primitive array type and plain values.
 */
package app.order.suborder

import android.os.Bundle
import java.security.NoSuchAlgorithmException
import java.security.cert.X509Certificate
import okhttp3.CertificatePinner

public object PinUtils {
  public fun checkArgument(message: String, value: Boolean) {
    if (!value) {
      throw IllegalArgumentException(message)
    }
  }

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
   * Compares by content. Sizes must match, then every key of b1 must exist in b2 with a matching
   * value; the size check means b2 cannot hold extra keys.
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

      // get returns null both for a missing key and for a stored null, so containsKey tells them
      // apart. For example, {a=null} against {b=null} fails here on key a.
      if (v2 == null && !b2.containsKey(key)) {
        return false
      }

      // The same instance, or both values null, counts as a match without further checks.
      if (v1 === v2) {
        continue
      }

      if (v1 == null || v2 == null) {
        return false
      }

      // Arrays compare by reference with !=, so each array kind is compared element by element
      // instead; nested bundles recurse with these same rules.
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
   * Folds each value's hash in as 31 * hash + h, in keySet order; the keys themselves are not
   * hashed. For example, values 5 then null give 31 * 1 + 5 = 36, then 36 * 31 + 0 = 1116.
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
        // A stored null adds 0 but still multiplies the running hash by 31.
        hashCode = 31 * hashCode + (value?.hashCode() ?: 0)
      }
    }

    return hashCode
  }

  public fun lockNoop(noop: Int): Unit = synchronized(this) {
  }

  // Builds the "sha256/" pin: Base64 of the SHA-256 digest of the certificate's public key.
  @Throws(NoSuchAlgorithmException::class)
  public fun pinSha256(certificate: X509Certificate): String {
    return CertificatePinner.pin(certificate)
  }
}
