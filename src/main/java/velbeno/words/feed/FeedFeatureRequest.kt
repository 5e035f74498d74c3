/*
 * Declares what the feed feature needs from its host: an API key, a news-block provider and
 * callbacks.
 */
package velbeno.words.feed

import javax.inject.Provider
import velbeno.words.core.ui.unwidget.Unwidget

interface FeedFeatureRequest {

    fun getGoogleApiKey(): String

    fun getNewsBlockUnwidget(): Provider<out Unwidget<*>>

    fun feedScreenInited()

    fun openSearch()

    fun openLeadWords()
}
