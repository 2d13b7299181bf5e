/*
 * Static helpers for font handling and small bookkeeping. They map a content Uri read-only into
 * memory, create a uniquely named temp file in the cache directory, and copy a raw resource or a
 * stream into a file, alongside list add/remove helpers and argument checks. copyRawResourceToFile
 * opens the resource and delegates the copy to copyStreamToFile, and closeQuietly closes both
 * streams.
 */
package app.coupon2;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

abstract public class FontFileUtil {
    /**
     * All five constants share the value 0.
     */
    public static final int NONE = 0;
    public static final int ZERO = 0;
    public static final int EMPTY = 0;
    public static final int UNSET = 0;
    public static final int INITIAL = 0;

    // Returns the 1-based value whose zero-based position equals the given one, or 1 if none does.
    public static int findMatchingValue(int value) {
        int[] values = {1, 2, 3};
        for (int index = 0; index < 3; index++) {
            int candidate = values[index];
            if (candidate - 1 == value) {
                // For example, 0 returns 1 and 2 returns 3, while -1 or 3 match nothing and fall
                // back to 1.
                return candidate;
            }
        }
        return 1;
    }

    // Removes the object and returns null once the list is empty.
    public static ArrayList removeFromList(Object obj, ArrayList list) {
        // A null list skips the removal and comes back as null.
        if (list != null) {
            list.remove(obj);
            if (list.isEmpty()) {
                return null;
            }
        }
        return list;
    }

    /**
     * Creates the list when it is null and skips duplicates, so callers must keep the returned
     * list; adding "a" to null yields ["a"], and adding it again still leaves one entry.
     */
    public static ArrayList addIfAbsent(Object obj, ArrayList list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        if (!list.contains(obj)) {
            list.add(obj);
        }
        return list;
    }

    public static MappedByteBuffer mapFontFile(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        // try-with-resources closes the descriptor and the stream before returning, yet the mapped
        // buffer stays usable because a mapping outlives its channel.
        try (ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(uri, "r", null)) {
            if (descriptor == null) {
                return null;
            }
            try (FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor())) {
                FileChannel channel = stream.getChannel();
                long size = channel.size();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
            }
        } catch (IOException e) {
            // Any I/O failure, including a Uri that cannot be opened, yields null, the same as a
            // null descriptor.
            return null;
        }
    }

    public static File createTempFontFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        // Process and thread ids in the prefix keep concurrent callers apart, and the counter adds
        // up to 100 candidate names.
        String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, prefix + i);
            try {
                // createNewFile returns false when the name already exists, so the loop moves to
                // the next suffix; an IOException does the same, and null follows after 100
                // misses.
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {
            }
        }
        return null;
    }

    public static void closeQuietly(Closeable stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
            }
        }
    }

    public static boolean copyRawResourceToFile(File destinationFile, Resources res, int id) {
        InputStream stream = null;
        try {
            stream = res.openRawResource(id);
            return copyStreamToFile(destinationFile, stream);
        } finally {
            // The source stream is closed here because copyStreamToFile leaves its input open.
            closeQuietly(stream);
        }
    }

    public static void checkNotNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
    }

    public static boolean copyStreamToFile(File destinationFile, InputStream sourceStream) {
        // Disk writes are allowed on this thread only for the copy; the previous policy is
        // restored in finally, even on failure.
        StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskWrites();
        FileOutputStream output = null;
        try {
            // Opened with append false, so an existing file is truncated; a failed copy leaves the
            // partial file in place and returns false.
            output = new FileOutputStream(destinationFile, false);
            byte[] buffer = new byte[1024];
            while (true) {
                int read = sourceStream.read(buffer);
                if (read == -1) {
                    break;
                }
                output.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.getMessage());
            return false;
        } finally {
            closeQuietly(output);
            StrictMode.setThreadPolicy(oldPolicy);
        }
    }

    public static void checkKeyAndValue(Object key, Object value) {
        // The key is checked first, so a pair in which both are null reports the key.
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + String.valueOf(value));
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + String.valueOf(key) + "=null");
        }
    }
}
