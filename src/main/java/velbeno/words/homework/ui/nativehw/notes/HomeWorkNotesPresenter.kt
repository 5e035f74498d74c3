/*
 * Turns a room hash into the notes URL for the current platform and sends it to the view through
 * openLink.
 */
package velbeno.words.homework.ui.nativehw.notes

import com.velbeno.vimbox_hw.data.preferences.VimboxPreferences
import com.velbeno.vimbox_hw.utils.webUrl

import javax.inject.Inject

import moxy.InjectViewState

import velbeno.moxymvp.ui.MvpBasePresenter
import velbeno.words.core.data.BaseUrlProvider
import velbeno.words.core.data.model.VimboxPlatform

@InjectViewState
class HomeWorkNotesPresenter @Inject constructor(
    private val vimboxPreferences: VimboxPreferences,
    private val baseUrlProvider: BaseUrlProvider
) : MvpBasePresenter<HomeWorkNotesView>() {

    /**
     * Set only by setupPayload, so reading it before that call throws.
     */
    private lateinit var roomHash: String

    fun setupPayload(roomHash: String) {
        this.roomHash = roomHash
        // An empty hash, which the screen stores when none was given, opens no page.
        if (roomHash.isNotEmpty()) {
            // Both platforms use the vimbox host of the base URL and differ only in path,
            // e.g. workbook/<hash>/notes for ADULTS.
            val link = when(vimboxPreferences.platform) {
                VimboxPlatform.ADULTS -> baseUrlProvider.webUrl("vimbox", "/workbook/$roomHash/notes")
                VimboxPlatform.SKYSMART -> baseUrlProvider.webUrl("vimbox", "/kids/english/room/mobile-view/$roomHash/notes")
            }
            // Goes through the view state, so the link is kept and applied again to views that
            // attach later.
            viewState.openLink(link)
        }
    }
}
