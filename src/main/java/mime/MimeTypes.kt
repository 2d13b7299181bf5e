/*
 * Maps a file path's extension to a MIME type by checking the override table, then
 * MimeTypeLookup's map, then the two built-in extras.
 */
package mime

import java.util.Locale

object MimeTypes {

    val extraMimeTypes = mapOf(
        "mkv" to "video/x-matroska",
        "glb" to "model/gltf-binary"
    )

    fun getMimeType(path: String): String? {
        val extension: String?
        val lastDot = path.lastIndexOf('.')
        // A path like "clip.MKV" gives "mkv", and a path with no dot or one ending in a dot
        // returns null.
        if (lastDot >= 0 && lastDot != path.length - 1) {
            extension = path.substring(lastDot + 1).lowercase(Locale.US)
        } else {
            // No extension.
            return null
        }
        var mimeType: String? = null
        extension.let {
            mimeType = MimeTypeLookup.overrides[it]
                ?: MimeTypeLookup.mimeTypeMap.getMimeTypeFromExtension(it)
            if (mimeType == null) {
                mimeType = extraMimeTypes[it]
                if (mimeType == null) {
                    return null
                }
            }
            return mimeType
        }
    }
}
