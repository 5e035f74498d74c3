/*
 * Holds at most one WebFallbackView between attach and detach and forwards loads to it, setting
 * the view's connection status from NetworkState first; calls with no view attached do nothing.
 * Progress the web step reports goes to FallbackInteractor.
 */
package com.velbeno.vimbox_hw.ui.screens.homeworkstep.fallback

import com.velbeno.vimbox_hw.data.preferences.VimboxPreferences
import velbeno.words.core.data.BaseUrlProvider
import velbeno.words.core.data.network.NetworkState

/** Drives a screen's [WebFallbackView]: the web version of a step, or of the results, and the scores it reports. */
class FallbackViewDelegate(
    private val fallbackInteractor: FallbackInteractor,
    private val vimboxPreferences: VimboxPreferences,
    private val baseUrlProvider: BaseUrlProvider,
    private val networkState: NetworkState
) {
    private var view: WebFallbackView? = null

    fun attach(view: WebFallbackView, permissionDispatcher: PermissionDispatcher) {
        // The view gets the permission dispatcher, the platform from preferences and the base URL
        // provider before it is kept.
        view.inject(permissionDispatcher, vimboxPreferences.platform, baseUrlProvider)
        this.view = view
    }

    fun load(roomHash: String, stepUuid: String) {
        view?.run {
            setConnectionStatus(networkState.isOnline)
            load(roomHash, stepUuid) { _, progress -> fallbackInteractor.onProgressUpdate(progress) }
        }
    }

    fun loadResults(roomHash: String) {
        view?.run {
            setConnectionStatus(networkState.isOnline)
            loadResults(roomHash)
        }
    }

    fun clear() {
        view?.clear()
    }

    fun detach() {
        view = null
    }
}
