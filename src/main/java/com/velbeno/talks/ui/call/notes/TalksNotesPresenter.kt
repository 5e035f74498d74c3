/*
 * Builds the notes URL from a room hash and asks the view to open it.
 */
package com.velbeno.talks.ui.call.notes

import com.velbeno.vimbox_hw.utils.webUrl
import javax.inject.Inject
import moxy.InjectViewState
import velbeno.moxymvp.ui.MvpBasePresenter
import velbeno.words.core.data.BaseUrlProvider

@InjectViewState
class TalksNotesPresenter @Inject constructor(
        private val baseUrlProvider: BaseUrlProvider
) : MvpBasePresenter<TalksNotesView>() {
    private lateinit var payload: String

    fun setupPayload(roomHash: String) {
        payload = roomHash
        // An empty hash, which TalksNotesScreen passes in place of null, is stored but opens
        // nothing.
        if (roomHash.isNotEmpty()) {
            // For hash abc the path is /talks/workbook/abc/notes, passed to webUrl with "vimbox".
            viewState.openLink(baseUrlProvider.webUrl("vimbox", "/talks/workbook/$roomHash/notes"))
        }
    }
}
