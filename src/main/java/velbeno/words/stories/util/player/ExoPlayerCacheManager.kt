/*
 * Downloads story videos into the shared cache in the background so later playback can read them
 * from disk. The download manager is built once in the constructor from the cache parameters and
 * then accepts requests through cacheVideo.
 */
package velbeno.words.stories.util.player

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import java.util.concurrent.Executors

class ExoPlayerCacheManager(context: Context, params: ExoPlayerCacheParams) {
    private val dm: DownloadManager

    init {
        val executor = Executors.newSingleThreadExecutor()
        val exoDatabaseCacheProvider = params.exoDatabaseProvider
        dm = DownloadManager(
            context, exoDatabaseCacheProvider, params.simpleCache, DefaultHttpDataSourceFactory(),
            executor
        )
        // At most three downloads run at once, and resumeDownloads lets downloads already queued
        // in the database start.
        dm.maxParallelDownloads = 3
        dm.resumeDownloads()
    }

    fun cacheVideo(videoUrl: String) {
        // The URL serves as the download id, so repeated requests for one URL refer to the same
        // entry.
        val dr = DownloadRequest.Builder(videoUrl, Uri.parse(videoUrl)).build()
        dm.addDownload(dr)
    }
}
