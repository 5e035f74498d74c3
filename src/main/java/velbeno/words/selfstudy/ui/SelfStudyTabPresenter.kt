package velbeno.words.selfstudy.ui

import javax.inject.Inject

import moxy.InjectViewState

import velbeno.moxymvp.ui.OutMvpBasePresenter
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.selfstudy.data.preferences.SelfStudyPreferences

@InjectViewState
class SelfStudyTabPresenter @Inject constructor(
    private val prefs: SelfStudyPreferences
) : OutMvpBasePresenter<SelfStudyTabView, SelfStudyTabOutCmd>() {

    /** The tab's router of the first injection, which the tab's screens keep across the activity's recreation. */
    lateinit var router: MvpRouter

    /**
     * Called only from the fragment's first onCreate, not after a restore.
     */
    fun coldStart() {
        out(ContentLoadingCmd)
    }
}
