/*
 * Turns a Uri into a file path. A file Uri gives its own path, a content provider gives its
 * data-column path when that file is readable, and anything else is copied from its stream into
 * the cache directory.
 */
package app.media.path

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import java.io.File

/** The file path behind a picked Uri: a file Uri's own path, a media row's data path, else a copy in the cache. */
object UriPathResolver {
    @JvmStatic
    fun getPath(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        var name = uri.lastPathSegment ?: "picked"
        context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val data = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                // A data path is returned only if the app can read that file; otherwise the
                // display name is kept for the copy below.
                if (data >= 0 && cursor.getString(data)?.let { File(it).canRead() } == true) return cursor.getString(data)
                val display = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (display >= 0) name = cursor.getString(display) ?: name
            }
        }
        // File(name).name keeps only the last segment, so a display name of "a/b.pdf" is copied to
        // picked/b.pdf.
        val copy = File(context.cacheDir, "picked/" + File(name).name)
        copy.parentFile?.mkdirs()
        context.contentResolver.openInputStream(uri)?.use { input -> copy.outputStream().use { input.copyTo(it) } } ?: return null
        return copy.path
    }
}
