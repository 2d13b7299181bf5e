/*
 * Extension readers for a Parcel layout in which each field starts with an int header that carries
 * its size, plus helpers for views, progress mapping and files. Every field reader first gets the
 * size from readFieldSize. Primitive readers then insist on a fixed size. Nullable readers treat
 * size 0 as null; otherwise they read the value and jump to start + size. readObjectHeader returns
 * an end offset that checkSizeEnd later compares with the final position.
 */
package app.parcel

import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.collection.FloatList
import androidx.navigation.NavController
import app.fileerrors.DeleteFailedException
import app.fileops.CreateDirectoryException
import app.fileops.MissingParentException
import app.fileops.RenameException
import app.geometry.positiveModulo
import app.parceling.ParcelException
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.ref.WeakReference

fun Parcel.readInt(header: Int): Int {
    enforceFixedSize(header, 4)
    return readInt()
}

fun Parcel.readLong(header: Int): Long {
    enforceFixedSize(header, 8)
    return readLong()
}

/**
 * Moves past a field of any type by its declared size, without reading the value.
 */
fun Parcel.skipField(expectedId: Int) {
    val size = readFieldSize(expectedId)
    setDataPosition(dataPosition() + size)
}

fun Parcel.readObjectHeader(): Int {
    val objectHeader: Int = readInt()
    val size = readFieldSize(objectHeader)
    val start = dataPosition()
    // The low 16 bits of an object header are always 0x4f45
    if (objectHeader.toChar() != '\u4f45') {
        throw ParcelException("Expected object header. Got 0x" + Integer.toHexString(objectHeader), this)
    }

    val end = size + start
    // end < start catches int overflow from a huge size; end beyond dataSize means the object
    // claims more bytes than the parcel holds.
    if (end < start || end > dataSize()) {
        throw ParcelException("Size read is invalid start=$start end=$end", this)
    }
    return end
}

fun Parcel.readFieldSize(header: Int): Int {
    // The size sits in the upper 16 bits of the header, unless they are all set;
    // then it follows the header as its own int.
    val size = when {
        ((header and 0xffff.inv()) != 0xffff.inv()) -> {
            (0xffff and (header shr 16))
        }

        else -> {
            // This branch runs only for a header such as 0xffff0003, whose upper half is all ones;
            // a header such as 0x00080003 gives size 8 without consuming any bytes.
            readInt()
        }
    }
    return size
}

/**
 * Call this with the end returned by readObjectHeader once the object's fields are read; reading
 * too little or too much both throw.
 */
fun Parcel.checkSizeEnd(end: Int) {
    if (dataPosition() != end) {
        throw ParcelException("Overread allowed size end=$end", this)
    }
}


fun Parcel.readString(fieldId: Int): String? {
    val size = readFieldSize(fieldId)
    val start = dataPosition()
    // Size 0 marks a null value, and nothing after the size is consumed.
    if (size == 0) return null
    return readString().also {
        // Jumping to start + size, instead of relying on how far readString moved, keeps the
        // position on the next field header; the other nullable readers below do the same.
        setDataPosition(start + size)
    }
}

fun <T : Parcelable> Parcel.readParcelable(fieldId: Int, creator: Parcelable.Creator<T>): T? {
    val size = readFieldSize(fieldId)
    val start = dataPosition()
    if (size == 0) return null
    return creator.createFromParcel(this).also {
        setDataPosition(start + size)
    }
}

fun Parcel.readBinder(fieldId: Int): IBinder? {
    val size = readFieldSize(fieldId)
    val start = dataPosition()
    if (size == 0) return null
    return readStrongBinder().also {
        setDataPosition(start + size)
    }
}

fun Parcel.readBundle(fieldId: Int): Bundle? {
    val size = readFieldSize(fieldId)
    val start = dataPosition()
    if (size == 0) return null
    return readBundle().also {
        setDataPosition(start + size)
    }
}

fun <T> Parcel.readTypedArray(fieldId: Int, creator: Parcelable.Creator<T>): Array<T>? {
    val size = readFieldSize(fieldId)
    val start = dataPosition()
    if (size == 0) return null
    return createTypedArray(creator).also {
        setDataPosition(start + size)
    }
}

fun <T> Parcel.readTypedList(fieldId: Int, creator: Parcelable.Creator<T>): kotlin.collections.ArrayList<T>? {
    val size = readFieldSize(fieldId)
    val start = dataPosition()
    if (size == 0) return null
    return createTypedArrayList(creator).also {
        setDataPosition(start + size)
    }
}

fun Parcel.readBoolean(header: Int): Boolean {
    // Booleans and bytes take a full 4-byte int, so any other declared size throws before a value
    // is read.
    enforceFixedSize(header, 4)
    return readInt() != 0
}

fun Parcel.readByte(header: Int): Byte {
    enforceFixedSize(header, 4)
    return readInt().toByte()
}

fun Parcel.readFloat(header: Int): Float {
    enforceFixedSize(header, 4)
    return readFloat()
}

fun Parcel.readNullableFloat(header: Int): Float? {
    val size = readFieldSize(header)
    // Unlike readFloat(header), this allows size 0 and returns null for it; any other size must be
    // exactly 4.
    if (size == 0) return null
    enforceSize(size, 4)
    return readFloat()
}

fun Parcel.enforceFixedSize(
    header: Int,
    expectedBytes: Int
) {
    val size = readFieldSize(header)
    if (size != expectedBytes) {
        throw ParcelException("Expected size $expectedBytes got $size (0x${Integer.toHexString(size)})", this)
    }
}

fun Parcel.enforceSize(size: Int, expectedSize: Int) {
    if (size != expectedSize) {
        throw ParcelException("Expected size $expectedSize got $size (0x${Integer.toHexString(size)})", this)
    }
}

/**
 * Starts at this view and climbs through View parents, returning the first NavController held in
 * the nav_controller_view_tag, either directly or inside a WeakReference; throws
 * IllegalStateException if none is found.
 */
fun View.requireNavController(): NavController {
    return generateSequence(this) { it.parent as? View }
        .mapNotNull { view ->
            when (val tag = view.getTag(androidx.navigation.R.id.nav_controller_view_tag)) {
                is WeakReference<*> -> tag.get() as? NavController
                else -> tag as? NavController
            }
        }
        .firstOrNull()
        ?: throw IllegalStateException("View $this does not have a NavController set")
}

fun validateProgress(p: FloatList) {
    // progress must be in [0,1]
    val inRange = p.fold(true) { inRange, value -> inRange && 0f <= value && value <= 1f }
    require(inRange) {
        "FloatMapping - Progress outside of range: " + p.joinToString()
    }

    // Counts descents between neighbours: [0.2, 0.6, 0.9, 0.1] has one, which is allowed as a
    // single wrap past 1, while [0.5, 0.2, 0.8, 0.1] has two and fails.
    val wrapCount = (1..<p.size).count { p[it] < p[it - 1] }

    require(wrapCount <= 1) {
        "FloatMapping - Progress wraps more than once: " + p.joinToString()
    }
}

fun interpolateProgress(xValues: FloatList, yValues: FloatList, p: Float): Float {
    require(p in 0f..1f) { "Invalid progress: $p" }
    // Find the segment holding p; the last segment wraps around to the first value
    val n = (0..<xValues.size).first {
        val a = xValues[it]
        val b = xValues[(it + 1) % xValues.size]
        // For x = [0.8, 0.2] and p = 0.9, index 0 has b < a, so the wrapped test p >= 0.8 matches;
        // if no segment matches, first throws NoSuchElementException.
        if (b >= a) a <= p && p <= b else p >= a || p <= b
    }
    val r = (n + 1) % xValues.size
    val xDiff: Float = positiveModulo(xValues[r] - xValues[n], 1f)
    val yDiff: Float = positiveModulo(yValues[r] - yValues[n], 1f)
    // A segment narrower than 0.001 would make the division unstable, so the midpoint factor 0.5
    // is used instead.
    val k = if (xDiff < 0.001f) {
        0.5f
    } else {
        positiveModulo(p - xValues[n], 1f) / xDiff
    }
    return positiveModulo(yDiff * k + yValues[n], 1f)
}

fun ensureDirectory(dir: File) {
    if (dir.exists()) {
        if (dir.isDirectory) return
        // A plain file sits at the path and is deleted first; if the delete fails,
        // CreateDirectoryException is thrown with DeleteFailedException as its cause.
        if (!dir.delete()) {
            val error = CreateDirectoryException(dir.absolutePath)
            error.initCause(DeleteFailedException(dir.absolutePath))
            throw error
        }
    }
    // mkdirs returns false when the directory already exists, so isDirectory is checked again
    // before this counts as a failure.
    if (!dir.mkdirs() && !dir.isDirectory) {
        throw CreateDirectoryException(dir.absolutePath)
    }
}

fun renameFile(source: File, dest: File) {
    dest.delete()
    if (!source.renameTo(dest)) {
        // The earlier delete result is ignored, so the cause is chosen here: dest still present
        // gives DeleteFailedException, a missing parent gives MissingParentException, a missing
        // source gives FileNotFoundException, and otherwise there is no cause; a null parentFile
        // counts as present.
        val reason: IOException? = if (!dest.exists()) {
            if (dest.parentFile?.exists() != false) {
                if (source.exists()) null else FileNotFoundException(source.absolutePath)
            } else {
                MissingParentException(dest.absolutePath)
            }
        } else {
            DeleteFailedException(dest.absolutePath)
        }
        val error = RenameException(
            "Unknown error renaming " + source.absolutePath + " to " + dest.absolutePath
        )
        error.initCause(reason)
        throw error
    }
}
