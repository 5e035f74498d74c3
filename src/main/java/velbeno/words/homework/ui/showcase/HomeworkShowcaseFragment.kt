/*
 * Shows the homework showcase as a grid with pull-to-refresh, an empty state and an error view,
 * and forwards every user action to HomeworkShowcasePresenter. onViewCreated wires the injected
 * adapter, the grid, the toolbar and the click and refresh listeners. The presenter then pushes
 * data in through bindItems and hideUi. Progress and errors for the pull-to-refresh key go through
 * the inner PullToLoadProgress. It chooses between the swipe spinner, the adapter's own loading
 * state and the full-screen error view, depending on whether the adapter is empty.
 */
package velbeno.words.homework.ui.showcase

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_homework_showcase.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.uikit.ext.dpToPx
import velbeno.uikit.ext.isTablet
import velbeno.uikit.widget.toolbar.VelbeNoToolbar
import velbeno.uikit.widget.toolbar.ToolbarConfig
import velbeno.uikit.widget.toolbar.ToolbarHolder
import velbeno.words.core.data.model.LazyMutable
import velbeno.words.core.data.model.homework.HomeworkEntity
import velbeno.words.core.ui.progress.ErrorMessageFormatter
import velbeno.words.core.ui.progress.ProgressIndicator
import velbeno.words.core.ui.progress.PullToRefreshProgressIndicator
import velbeno.words.core.ui.recycler.listeners.ItemListener
import velbeno.words.core.util.ext.screenWidth
import velbeno.words.core.util.ui.viewShow
import velbeno.words.homework.R

class HomeworkShowcaseFragment : MoxyBaseFragment<HomeworkShowcasePresenter>(), HomeworkShowcaseView {

    @InjectPresenter
    override lateinit var presenter: HomeworkShowcasePresenter
    
    @Inject
    lateinit var adapter: HomeWorkShowcaseAdapter

    @Inject
    lateinit var errorMessageFormatter: ErrorMessageFormatter

    /**
     * Created by the lambda and set to null in onDestroyView, so progress lookups made after the
     * view is gone get null.
     */
    private var complexProgress: ProgressIndicator? by LazyMutable<ProgressIndicator?> { PullToLoadProgress() }

    @ProvidePresenter
    override fun providePresenter(): HomeworkShowcasePresenter = super.providePresenter()

    override fun getLayoutId(): Int = R.layout.fragment_homework_showcase

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recycler_view.adapter = adapter
        // on tablets as many cards as fit into the screen width, on phones a fixed count
        val spanCount = if (requireContext().isTablet()) {
            // Example: a 1280 px screen minus 64 dp (128 px at 2x) leaves 1152 px, and with a 280
            // px card dimension that gives 4 columns, because integer division truncates.
            val contentWidth = screenWidth() - 64.dpToPx
            contentWidth / resources.getDimensionPixelSize(R.dimen.homework__card_height)
        } else {
            PHONE_SPAN_COUNT
        }
        recycler_view.addItemDecoration(HomeWorkItemDecoration(resources, spanCount, requireContext().isTablet()))
        val layoutManager = GridLayoutManager((lifecycleActivity as Context?), spanCount)
        recycler_view.layoutManager = layoutManager
        // The lookup gets the adapter and the same spanCount as the layout manager, so its
        // per-item spans are measured against the real column count.
        layoutManager.spanSizeLookup = HomeWorkSpanSizeLookup(adapter, spanCount)

        updateToolbarIfNeed()

        adapter.moreEbookCallback = View.OnClickListener { presenter.onLoadMoreEbook() }
        adapter.moreVimboxCallback = View.OnClickListener { presenter.onLoadMoreVimbox() }
        adapter.homeworkCallback = (object : ItemListener<HomeworkEntity> {
            override fun click(item: HomeworkEntity) {
                presenter.onClickHomework(item)
            }
        })

        swipe_to_refresh.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                presenter.onRefresh()
            }
        })
        error_view.setOnRetryClickListener((View.OnClickListener { presenter.onRefresh() }))

        error_view.setErrorMessageFormatter(errorMessageFormatter)
    }

    override fun bindItems(list: List<Any>) {
        // The empty view is only ever hidden here, never shown; PullToLoadProgress.hideProgress is
        // what shows it.
        if (list.isNotEmpty()) {
            empty.viewShow(false)
        }
        adapter.setItems(list)
    }

    override fun hideUi() {
        // Clears both the error and empty states so neither stays over the list while the adapter
        // updates its loading state.
        adapter.checkLoadingState()

        error_view.viewShow(false)
        empty.viewShow(false)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            // Fires when the fragment becomes visible again after a hide, so the presenter can
            // react to the screen returning.
            presenter.onScreenShown()
        }
    }

    /**
     * Only the pull-to-refresh key is served here; every other key falls back to the base class.
     */
    override fun getProgressIndicatorByKey(key: String): ProgressIndicator? = when (key) {
        "DEFAULT_PULL_TO_REFRESH" -> complexProgress
        else -> super.getProgressIndicatorByKey(key)
    }

    private fun updateToolbarIfNeed() {

        toolbar.viewShow(true)
        val toolbarHolder = ToolbarHolder.FragmentHolder(this)
        val toolbar = toolbarHolder.findToolbar(ToolbarConfig.DEFAULT_TOOLBAR_ID)
        if (toolbar != null) {
            // Reuses a config stored in the toolbar's tag if there is one, otherwise builds a new
            // one for this fragment.
            val config = toolbar.tag as? ToolbarConfig ?: ToolbarConfig(toolbarHolder)
            config.hideBackButton()
            config.autoElevate(recycler_view.id)
            config.title(R.string.homework_showcase_title)
            VelbeNoToolbar(config).apply()
        } else {
            VelbeNoToolbar(ToolbarConfig(toolbarHolder))
        }
    }

    override fun onDestroyView() {
        // Both references are dropped before super, because the injected adapter and the progress
        // object would otherwise keep hold of views that are being destroyed.
        complexProgress = null
        recycler_view.adapter = null
        super.onDestroyView()
    }

    private inner class PullToLoadProgress : PullToRefreshProgressIndicator(swipe_to_refresh) {

        override fun showProgress() {
            // When the list has items, the normal swipe spinner is enough. On an empty list the
            // spinner is skipped and the adapter shows its own loading state instead.
            if (!adapter.isEmpty) {
                super.showProgress()
                return
            }

            empty.viewShow(false)
            adapter.checkLoadingState()
        }

        override fun hideProgress() {
            // The empty view appears only when loading finishes with no items.
            empty.viewShow(adapter.isEmpty)
            adapter.hideProgress()
            super.hideProgress()
        }

        override fun showError(e: Exception): Boolean {
            // An empty list has nothing behind the error, so the full error view takes over and
            // returning true marks the error as handled. When items are present, the base class
            // decides.
            if (adapter.isEmpty) {
                error_view.viewShow(true)
                error_view.handle(e)
                super.showError(e)
                return true
            }
            return super.showError(e)
        }
    }

    companion object {
        const val PHONE_SPAN_COUNT = 2
    }
}
