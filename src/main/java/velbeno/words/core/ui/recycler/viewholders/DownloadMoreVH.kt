package velbeno.words.core.ui.recycler.viewholders

import android.view.View

/**
 * A spinner at the end of a paged list; once shown it asks its listener for the next page.
 */
class DownloadMoreVH(view: View, private val listener: DownloadMoreListener) : BaseVH<DownloadMore>(view) {

    interface DownloadMoreListener {
        fun downloadNext()
    }

    override fun bind(item: DownloadMore, position: Int, payloads: Set<String>) {
        if (item.needDownload) {
            listener.downloadNext()
        }
    }
}
