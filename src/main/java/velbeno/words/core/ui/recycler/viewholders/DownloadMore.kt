package velbeno.words.core.ui.recycler.viewholders

/**
 * The footer of a paged list while more pages may come. When [needDownload] is true, showing it
 * asks for the next page; false only shows the spinner.
 */
data class DownloadMore(val needDownload: Boolean = true)

/**
 * The footer of a paged list whose next page failed to load.
 */
data class DownloadMoreError(val throwable: Throwable)
