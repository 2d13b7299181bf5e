/*
 * Supplies a storage path on demand and picks the storage type from the integer given at
 * construction.
 */
package app.process

import android.content.Context
import storage.StorageFiles

internal class StoragePathProvider(private val context: Context, private val kind: Int) : () -> String {
  override fun invoke(): String {
    // Kind 0 selects ALTERNATE, and every other value falls back to DEFAULT.
    return when (kind) {
      0 -> StorageFiles.pathFor(context, StorageType.ALTERNATE)
      else -> StorageFiles.pathFor(context, StorageType.DEFAULT)
    }
  }
}
