package velbeno.words.core.ui.recycler.viewholders

import android.view.View
import android.widget.TextView
import velbeno.words.core.R
import velbeno.words.core.ui.progress.ErrorMessageFormatter

/**
 * The end of a paged list whose next page failed: the error and a button to load the page again.
 */
class ErrorDownloadMoreVH(
    view: View,
    private val listener: RedownloadMoreListener,
    private val errorMessageFormatter: ErrorMessageFormatter
) : BaseVH<DownloadMoreError>(view) {

    interface RedownloadMoreListener {
        fun redownloadLast()
    }

    private val errorText: TextView = view.findViewById(R.id.footer_error_text)

    init {
        view.findViewById<View>(R.id.footer_retry).setOnClickListener { listener.redownloadLast() }
    }

    override fun bind(item: DownloadMoreError, position: Int, payloads: Set<String>) {
        errorText.text = errorMessageFormatter.errorToText(item.throwable)
    }
}
