package velbeno.words.feed

import javax.inject.Provider
import velbeno.words.core.ui.unwidget.Unwidget

/**
 * The feed's blocks for other screens: video lessons and articles, with and without their own
 * title, and the "sync failed" block.
 */
interface FeedFeatureApi {
    fun getVideoBlockUnwidget(): Provider<out Unwidget<*>>
    fun getArticleBlockUnwidget(): Provider<out Unwidget<*>>
    fun getSyncFailedUnwidget(): Provider<out Unwidget<*>>
    val videoUnwidget: Provider<out Unwidget<*>>
    val articlesUnwidget: Provider<out Unwidget<*>>
}
