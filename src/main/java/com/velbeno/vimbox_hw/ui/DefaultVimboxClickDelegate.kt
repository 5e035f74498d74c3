package com.velbeno.vimbox_hw.ui

import android.content.Context
import android.view.View
import com.velbeno.vimbox_hw.ui.renderer.spans.LinkData
import com.velbeno.vimbox_hw.ui.renderer.spans.VimboxClickData
import com.velbeno.vimbox_hw.ui.renderer.spans.WordData
import com.velbeno.vimbox_hw.ui.widget.MeaningWordPresenter

/** What a tap on a step's text does: a dictionary word opens its card, a link opens in the browser. */
class DefaultVimboxClickDelegate(
    private val wordPresenter: MeaningWordPresenter,
    private val wordsetId: () -> Int,
    private val context: Context,
    private val onExternalLink: (String) -> Unit
) {

    fun onClick(view: View, offsetX: Int, offsetY: Int, data: VimboxClickData?) {
        when (data) {
            is WordData -> data.meaningId?.let { wordPresenter.openWordcardCallback.wordClicked(it, wordsetId()) }
            is LinkData -> onExternalLink(data.link)
            null -> Unit
        }
    }
}
