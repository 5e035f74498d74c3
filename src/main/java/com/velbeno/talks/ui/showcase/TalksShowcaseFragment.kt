/*
 * Shows the Talks showcase as a horizontal, page-snapping list of slides, with a title, dot
 * indicators, a wallet label and a go button whose clicks go to TalksShowcasePresenter. The
 * presenter drives the screen through renderSlides and renderToolbar. renderSlides builds the
 * adapter and a scroll listener once the list is laid out. Each page change runs selectPage, which
 * sets the title and dots, dims the other pages and plays only the selected slide. The injected
 * ExoPlayerManager is paused in onPause and fully released in onDestroyView.
 */
package com.velbeno.talks.ui.showcase

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.velbeno.talks.R
import com.velbeno.talks.ui.showcase.adapter.ShowcaseAdapter
import com.velbeno.talks.ui.showcase.adapter.ShowcaseItem
import com.velbeno.talks.ui.showcase.utils.ShowcaseScrollListener
import com.velbeno.talks.ui.showcase.utils.ShowcaseSlidesProvider
import com.velbeno.talks.ui.showcase.utils.calculateShowcaseItemsSize
import com.velbeno.talks.ui.showcase.view.IndicatorsView
import com.velbeno.talks.ui.talksbutton.TalksButtonWidget
import com.velbeno.talks.utils.ExoPlayerManager
import com.velbeno.talks.utils.holder.PlayableHolder
import dagger.MembersInjector
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.moxymvp.ui.attachWidget
import velbeno.uikit.widget.toolbar.ToolbarConfig
import velbeno.uikit.widget.toolbar.ToolbarHolder
import velbeno.uikit.widget.toolbar.VelbeNoToolbar
import velbeno.words.core.util.image.ImageLoader

/**
 * What Talks are, as slides with short videos, and the way to buy or start them.
 */
internal class TalksShowcaseFragment : MoxyBaseFragment<TalksShowcasePresenter>(), TalksShowcaseView {

    @InjectPresenter
    override lateinit var presenter: TalksShowcasePresenter

    /**
     * Moxy reaches this through the presenter binder; it defers to the base fragment's presenter
     * creation.
     */
    @ProvidePresenter
    override fun providePresenter() = super.providePresenter()

    @Inject
    lateinit var slidesProvider: ShowcaseSlidesProvider

    @Inject
    lateinit var exoPlayerManager: ExoPlayerManager

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Used by attachWidget below to inject the button widget's own members.
     */
    @Inject
    lateinit var talksButtonWidgetInjector: MembersInjector<TalksButtonWidget>

    /**
     * Set once slides are rendered and cleared in onDestroyView, so the adapter does not outlive
     * its view.
     */
    private var adapter: ShowcaseAdapter? = null

    override fun getLayoutId() = R.layout.fragment_talks_showcase

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        VelbeNoToolbar(ToolbarConfig(ToolbarHolder.FragmentHolder(this))).apply()
        view.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { presenter.onBackClicked() }
        view.findViewById<View>(R.id.button_chat).setOnClickListener { presenter.onChatClicked() }
        view.findViewById<View>(R.id.wallet).setOnClickListener { presenter.onWalletClicked() }

        view.findViewById<RecyclerView>(R.id.recycler).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // Snaps each fling to a single slide, so the list behaves like a pager.
            PagerSnapHelper().attachToRecyclerView(this)
        }

        view.findViewById<TalksButtonWidget>(R.id.talksButton).apply {
            // Ties the widget's own Moxy presenter to this fragment's delegate and injects the
            // widget.
            attachWidget(mvpDelegate, talksButtonWidgetInjector)
            setOnClickListener { presenter.onGoClicked() }
        }
    }

    override fun renderSlides(slides: List<ShowcaseItem>) {
        val recycler = requireView().findViewById<RecyclerView>(R.id.recycler)
        val indicators = requireView().findViewById<IndicatorsView>(R.id.indicators)
        // The dots are sized right away, before the posted setup runs.
        indicators.dotsCount = slides.size
        // The cell size is measured from the laid-out list, so the adapter is set up after layout.
        recycler.post {
            // The posted block may run after the view is destroyed; in that case nothing is set
            // up.
            if (view == null) return@post
            val showcaseAdapter = ShowcaseAdapter(exoPlayerManager).also { it.init(recycler) }
            adapter = showcaseAdapter
            recycler.adapter = showcaseAdapter
            showcaseAdapter.setItems(slides)
            // The side margin centres a snapped page. For example, a 1080 px list with 900 px
            // pages gives (1080 - 900) / 2 = 90 px on each side.
            val pageWidth = recycler.calculateShowcaseItemsSize().width.toInt()
            recycler.addOnScrollListener(
                ShowcaseScrollListener(
                    recycler,
                    sideMargin = (recycler.width - pageWidth) / 2,
                    pageWidth = pageWidth,
                    onPageScrollOffset = { _, _, _ -> },
                    onPageSelected = { index -> selectPage(recycler, slides, index) }
                )
            )
            // Slide 0 is selected explicitly so the title, dots and playback are set before any
            // scroll happens.
            selectPage(recycler, slides, 0)
        }
    }

    private fun selectPage(recycler: RecyclerView, slides: List<ShowcaseItem>, index: Int) {
        // Ignores indexes outside the slide list, which covers every index when the list is empty.
        if (index !in slides.indices) return
        requireView().findViewById<TextView>(R.id.title).text = slides[index].title
        requireView().findViewById<IndicatorsView>(R.id.indicators).selectedIndex = index
        for (position in slides.indices) {
            // Positions without a laid-out holder are skipped, so only the visible pages are
            // dimmed, played or paused here.
            val holder = recycler.findViewHolderForAdapterPosition(position) ?: continue
            // The selected page is fully opaque and the others are at 40%. Playable holders play
            // only when selected, so this loop leaves at most one of them playing.
            holder.itemView.alpha = if (position == index) 1f else 0.4f
            (holder as? PlayableHolder)?.let { if (position == index) it.play() else it.pause() }
        }
    }

    override fun renderToolbar(state: TalksToolbarState) {
        // Without a balance the label shows a pay prompt; otherwise it fills the balance string
        // with the minutes and the end date.
        requireView().findViewById<TextView>(R.id.wallet).text = when (state) {
            is TalksToolbarState.NoBalance -> getString(R.string.talks_pay)
            is TalksToolbarState.HasBalance -> getString(R.string.talks_balance, state.minutes, state.tillDate)
        }
    }

    override fun onPause() {
        // Pauses the most recent player before the base pause runs.
        exoPlayerManager.pauseMostRecent()
        super.onPause()
    }

    override fun onDestroyView() {
        // Releases every player in the shared manager while the views still exist, then drops the
        // adapter reference.
        exoPlayerManager.hardReleaseAll()
        adapter = null
        super.onDestroyView()
    }
}
