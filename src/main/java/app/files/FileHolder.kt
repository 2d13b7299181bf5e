/*
 * Wraps a File so that equality and the hash code both come from the wrapped file.
 */
package app.files

import java.io.File

class FileHolder(val file: File) {
    override fun equals(other: Any?): Boolean {
        if (other !is FileHolder) return false
        return file == other.file
    }

    override fun hashCode(): Int = file.hashCode()
}
