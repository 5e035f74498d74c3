/*
 * Hands other features the feed's unwidgets as Providers, so no unwidget is created until a caller
 * calls get. Two of them are exposed as properties and three through getters, all typed to the
 * interface's projected Provider.
 */
package velbeno.words.feed.domain

import javax.inject.Inject
import javax.inject.Provider
import velbeno.words.core.ui.unwidget.Unwidget
import velbeno.words.feed.FeedFeatureApi
import velbeno.words.feed.ui.posts.article.ArticleBlockUnwidget
import velbeno.words.feed.ui.posts.article.NoTitleArticlesUnwidget
import velbeno.words.feed.ui.posts.videos.NoTitleVideoUnwidget
import velbeno.words.feed.ui.posts.videos.VideoBlockUnwidget
import velbeno.words.feed.ui.syncfailed.SyncFailedUnwidget

/**
 * The two no-title providers meet the interface's properties directly, because Provider<out
 * Unwidget<*>> accepts a Provider of any Unwidget subtype.
 */
class FeedFeatureApiImpl @Inject constructor(
    private val videoBlockUnwidget: Provider<VideoBlockUnwidget>,
    private val articleBlockUnwidget: Provider<ArticleBlockUnwidget>,
    private val syncFailedUnwidget: Provider<SyncFailedUnwidget>,
    override val videoUnwidget: Provider<NoTitleVideoUnwidget>,
    override val articlesUnwidget: Provider<NoTitleArticlesUnwidget>
) : FeedFeatureApi {
    /**
     * Only the declared type is widened; the same Provider object is returned.
     */
    override fun getVideoBlockUnwidget(): Provider<out Unwidget<*>> = videoBlockUnwidget
    override fun getArticleBlockUnwidget(): Provider<out Unwidget<*>> = articleBlockUnwidget
    override fun getSyncFailedUnwidget(): Provider<out Unwidget<*>> = syncFailedUnwidget
}
