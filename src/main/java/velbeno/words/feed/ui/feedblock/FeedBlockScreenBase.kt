/*
 * Feed screen base that supplies the layout, a search input that ignores rapid repeat clicks,
 * toolbar elevation bound to the recycler, and a default widget order. The parent's onViewCreated
 * calls configureWidgets, which attaches widgets in a fixed order that sets their registration
 * order on the adapter and presenter. Feature flags gate app update, news and media. The widget
 * providers are created lazily and kept for the fragment's lifetime, so a recreated view
 * reattaches the same provider objects.
 */
package velbeno.words.feed.ui.feedblock

import android.os.Bundle
import android.os.SystemClock
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import velbeno.uikit.widget.toolbar.auto_elevation.AutoElevationBuilder
import velbeno.words.core.domain.featurecontrol.FeatureControlProvider
import velbeno.words.feed.FeedFeatureApi
import velbeno.words.feed.FeedFeatureRequest
import velbeno.words.feed.R

/**
 * feed block template
 * with getters for widgets
 */
abstract class FeedBlockScreenBase : FeedBlockScreenAbs() {

    @Inject
    lateinit var featureControlProvider: FeatureControlProvider

    @Inject
    lateinit var feedFeatureApi: FeedFeatureApi

    @Inject
    lateinit var feedFeatureRequest: FeedFeatureRequest

    /**
     * Each provider is fetched on first attach and reused on later view recreations.
     */
    private val newsBlockUnwidget by lazy { feedFeatureRequest.getNewsBlockUnwidget() }
    private val videoBlockUnwidget by lazy { feedFeatureApi.getVideoBlockUnwidget() }
    private val articleBlockUnwidget by lazy { feedFeatureApi.getArticleBlockUnwidget() }
    private val syncFailedUnwidget by lazy { feedFeatureApi.getSyncFailedUnwidget() }

    override fun getLayoutId(): Int {
        return R.layout.fragment_feed_block_view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The parent call runs configureWidgets before the search and toolbar wiring below.
        super.onViewCreated(view, savedInstanceState)

        val input = view.findViewById<View>(R.id.input)
        val toolbar= view.findViewById<View>(R.id.toolbar)
        val recycler = view.findViewById<RecyclerView>(R.id.recycler)

        // ignores repeated clicks within 500 ms
        input?.setOnClickListener(object: View.OnClickListener {
            // Earliest time the next click is accepted; elapsedRealtime is monotonic, so clock
            // changes do not affect it.
            var next: Long = 0
            override fun onClick(v: View?) {
                val now = SystemClock.elapsedRealtime()
                // A click at 10000 sets next to 10500; a click at 10300 or exactly 10500 is
                // ignored, one at 10501 opens search.
                if (now > next) {
                    next = now + 500
                    feedFeatureRequest.openSearch()
                }
            }
        })

        toolbar?.let {
            AutoElevationBuilder.bind(it, null, recycler)
        }
    }

    /**
     * default configuration
     * you can override if needed
     */
    override fun configureWidgets() {
        attachLessonLauncherWidget()
        attachWidget(syncFailedUnwidget)
        attachTrainingBlocks()
        // App update is attached only when its flag is on, before news.
        if (featureControlProvider.isAppUpdateEnabled())
            attachAppUpdate()
        attachNewsUnwidget()
        attachSelfStudy()
        attachMedia()
    }

    /**
     * attaches media widgets if enabled
     */
    open fun attachMedia() {
        if (featureControlProvider.isMediaEnabled()) {
            attachWidget(videoBlockUnwidget)
            attachWidget(articleBlockUnwidget)
        }
    }

    open fun attachNewsUnwidget() {
        // News needs stories enabled and is skipped for teachers.
        if (featureControlProvider.isStoriesEnabled() && !featureControlProvider.isTeachers())
            attachWidget(newsBlockUnwidget)
    }

    /**
     * Empty hooks like this attach nothing unless a subclass overrides them.
     */
    open fun attachAppUpdate() {
    }

    /**
     * Every subclass must provide its own training widgets.
     */
    abstract fun attachTrainingBlocks()

    open fun attachSelfStudy() {
    }

    open fun attachLessonLauncherWidget() {
    }
}
