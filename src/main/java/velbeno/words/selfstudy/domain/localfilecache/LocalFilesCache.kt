/*
 * Keeps downloaded remote files in per-tag folders under the app's files directory, each folder
 * named as the tag plus SELF_STUDY_TAG_SUFFIX. download creates the folder, names each file by the
 * MD5 of its URL path, fetches it with Glide's HttpUrlFetcher, and returns the original URL mapped
 * to the local path. invalidate deletes a tag's whole folder. getSelfStudyCachedTags recovers tag
 * names by stripping the suffix from folder names.
 */
package velbeno.words.selfstudy.domain.localfilecache

import android.content.Context
import android.net.Uri
import android.util.Log

import androidx.core.net.toFile

import com.bumptech.glide.Priority
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.data.HttpUrlFetcher
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader

import java.io.File
import java.io.InputStream
import java.net.URL

import javax.inject.Inject
import javax.inject.Singleton

import velbeno.words.selfstudy.util.ext.toMD5

@Singleton
class LocalFilesCache @Inject constructor(
        private val context: Context
): LocalFilesCacheContract {

    override fun download(tag: String, uris: List<String>) : Map<String, String> {
        val folderUri = calculatePathFromTag(tag)
        if (!folderUri.toFile().exists()) {
            // mkdir creates only the last directory, which works because filesDir is the parent.
            folderUri.toFile().mkdir()
        }
        // Entries are added only from the success callback, so a file already on disk is skipped
        // in downloadFile and left out of the returned map.
        val localFilesPaths: MutableMap<String, String> = HashMap(uris.size)
        uris.forEach { uriStr ->
            val downloadableResourceUri = Uri.parse(uriStr)
            // Only the path is hashed, so URLs differing just in host or query share one file; a
            // URI without a path is skipped.
            val convertedFilename = calculateFilenameFromUri(downloadableResourceUri)
            convertedFilename?.let {
                val localFilePath = File(folderUri.toFile().path, convertedFilename)
                val targetUri = Uri.fromFile(localFilePath)

                downloadFile(downloadableResourceUri, targetUri) {
                    localFilesPaths[uriStr] = localFilePath.path
                }
            }
        }

        return localFilesPaths
    }

    override fun invalidate(tag: String) {
        removeFolder(calculatePathFromTag(tag))
    }

    fun getSelfStudyCachedTags(): List<String> {
        val baseDirectory = context.filesDir
        val result = mutableListOf<String>()
        baseDirectory.list()?.forEach {
            if (it.endsWith(SELF_STUDY_TAG_SUFFIX)) {
                // For example, "lesson1-selfstudy-cached" yields "lesson1".
                val strippedTag = it.substring(0, it.length - SELF_STUDY_TAG_SUFFIX.length)
                result.add(strippedTag)
            }
        }
        return result
    }

    private fun downloadFile(remote: Uri, local: Uri, onSuccess: () -> Unit) {
        val url = URL(remote.toString())
        val glideUrl = GlideUrl(url)
        // Uses Glide's default timeout, or 2500 ms if that option has no default.
        val fetcher = HttpUrlFetcher(glideUrl, HttpGlideUrlLoader.TIMEOUT.defaultValue?:2500)
        if (local.toFile().exists()) {
            return
        }
        fetcher.loadData(Priority.HIGH, object : DataFetcher.DataCallback<InputStream> {
            // Removes any partly written file so a later call retries the download.
            override fun onLoadFailed(e: Exception) {
                Log.e("LocalFilesCache", "failed to load file: $glideUrl", e)
                try {
                    local.toFile().delete()
                } catch (e: Exception) {}
            }

            override fun onDataReady(data: InputStream?) {
                try {
                    copyInputStreamToFile(data, local.toFile())
                    onSuccess()
                } catch (e: Exception) {
                    Log.e("LocalFilesCache", "failed to save file: from $glideUrl to $local", e)
                    local.toFile().delete()
                }
            }
        })
        // Releases the fetcher's connection and stream after loading.
        fetcher.cleanup()
    }

    private fun removeFolder(dir: Uri) {
        try {
            // Errors are logged and swallowed, so invalidate never throws.
            dir.toFile().deleteRecursively()
        } catch (ex: Exception) {
            Log.e("LocalFilesCache", "failed to remove folder: $dir", ex)
        }
    }

    private fun calculatePathFromTag(tag: String): Uri {
        val baseDirectory = context.filesDir
        return baseDirectory.let { Uri.fromFile(File(it, "$tag$SELF_STUDY_TAG_SUFFIX")) }
    }

    private fun calculateFilenameFromUri(uri: Uri) : String? {
        return uri.path?.toMD5()
    }

    private fun copyInputStreamToFile(inputStream: InputStream?, file: File) {
        if (inputStream == null) return
        file.outputStream().use { output ->
            inputStream.copyTo(output)
        }
    }

    companion object {
        const val SELF_STUDY_TAG_SUFFIX = "-selfstudy-cached"
        const val DEFAULT_TAG = "unknown"
    }
}
