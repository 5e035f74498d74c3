package velbeno.words.selfstudy.ui

import javax.inject.Inject

import moxy.InjectViewState

import velbeno.moxymvp.ui.OutMvpBasePresenter
import velbeno.words.selfstudy.data.preferences.SelfStudyPreferences

@InjectViewState
class SelfStudyTabPresenter @Inject constructor(
    private val prefs: SelfStudyPreferences
) : OutMvpBasePresenter<SelfStudyTabView, SelfStudyTabOutCmd>() {

    /**
     * Called only from the fragment's first onCreate, not after a restore.
     */
    fun coldStart() {
        out(ContentLoadingCmd)
    }
}
