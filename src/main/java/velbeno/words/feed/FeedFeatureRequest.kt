package velbeno.words.feed

import javax.inject.Provider
import velbeno.words.core.ui.unwidget.Unwidget

interface FeedFeatureRequest {

    val googleApiKey: String

    /**
     * A Provider, so the host supplies the news block unwidget through get() when it is needed.
     */
    val newsBlockUnwidget: Provider<out Unwidget<*>>

    fun feedScreenInited()

    fun openSearch()

    fun openLeadWords()
}
