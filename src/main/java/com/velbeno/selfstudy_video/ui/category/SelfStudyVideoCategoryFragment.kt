/*
 * Shows one video category as an auto-column grid with paging, and switches to a full-screen error
 * view when loading fails. The presenter drives the screen through bindCategory, render and
 * showError. The fragment passes video clicks, both kinds of retry and reaching the bottom of the
 * list back to the presenter. render and showError each make one of the list and the error view
 * visible and hide the other.
 */
package com.velbeno.selfstudy_video.ui.category

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velbeno.selfstudy_video.R
import com.velbeno.selfstudy_video.ui.adapter.VideoCategoryUI
import kotlinx.android.synthetic.main.self_study_video_category_fragment.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.uikit.ext.bindScrollTitleCoordinator
import velbeno.uikit.widget.error.FullScreenErrorLayout
import velbeno.uikit.widget.toolbar.VelbeNoToolbar
import velbeno.uikit.widget.toolbar.ToolbarConfig
import velbeno.uikit.widget.toolbar.ToolbarHolder
import velbeno.words.core.ui.recycler.decorations.GridMarginItemDecoration
import velbeno.words.core.ui.recycler.layoutmanagers.SimpleAutoColumnParam
import velbeno.words.core.util.ext.showError

class SelfStudyVideoCategoryFragment :
    MoxyBaseFragment<SelfStudyVideoCategoryPresenter>(),
    SelfStudyVideoCategoryView {

    companion object {
        // id категории
        const val CATEGORY_ID = "talks_topic_id"

        const val VIDEOS_LIMIT = 20
    }

    @InjectPresenter
    override lateinit var presenter: SelfStudyVideoCategoryPresenter

    /**
     * The adapter is built when the fragment is constructed, before presenter is injected; the
     * lambdas read presenter only when a click happens.
     */
    val adapter = SelfStudyVideoCategoryAdapter(
        onVideoClick = { presenter.goToLesson(it) },
        onRetryClick = { presenter.retry() }
    )

    @ProvidePresenter
    override fun providePresenter(): SelfStudyVideoCategoryPresenter = super.providePresenter()

    override fun getLayoutId() = R.layout.self_study_video_category_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Retry on the full-screen error calls loadCategory, while the error rows inside the list
        // call retry through the adapter.
        errorView.setOnRetryClick {
            // Sets the retry state before reloading; showError resets it to RETRY_STATE_READY.
            errorView.setRetryState(FullScreenErrorLayout.RETRY_STATE_LOADING)
            presenter.loadCategory()
        }


        // The column count from SimpleAutoColumnParam is used both as the grid span count and as
        // the full-row span below.
        val simpleAutoColumnParam = SimpleAutoColumnParam(requireContext())
        val layoutManager = GridLayoutManager(
            requireContext(),
            simpleAutoColumnParam.cardInRowCount
        ).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Loading and error rows take the whole row. For example, with cardInRowCount
                    // 3 such a row takes 3 spans, while each card or placeholder takes 1.
                    return when (adapter.getItemViewType(position)) {
                        SelfStudyVideoCategoryAdapter.LOADING, SelfStudyVideoCategoryAdapter.ERROR -> simpleAutoColumnParam.cardInRowCount
                        else -> 1 // Самые обычные элементы
                    }
                }
            }
        }

        with(rvCategories) {
            this.layoutManager = layoutManager
            addItemDecoration(
                GridMarginItemDecoration(
                    this@SelfStudyVideoCategoryFragment.resources.getDimensionPixelSize(
                        R.dimen.spacing_normal
                    )
                )
            )
            adapter = this@SelfStudyVideoCategoryFragment.adapter
        }

        rvCategories.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(1) is false once the list cannot move further down. The
                // check runs on every scroll callback, so loadMore can be called several times
                // while the list stays at the bottom.
                if (!recyclerView.canScrollVertically(1)) {
                    presenter.loadMore()
                }
            }
        })
    }

    /**
     * Builds the toolbar with the category title and links the title's behaviour to scrolling of
     * v_root.
     */
    override fun bindCategory(categoryUI: VideoCategoryUI) {
        VelbeNoToolbar(
            ToolbarConfig(ToolbarHolder.FragmentHolder(this)).apply {
                title(categoryUI.title)
                bindScrollTitleCoordinator(v_root)
            }
        ).apply()
    }

    /**
     * Showing items always hides the full-screen error, so a successful render also recovers the
     * screen after showError.
     */
    override fun render(items: List<Any>) {
        errorView.visibility = View.GONE
        rvCategories.visibility = View.VISIBLE

        adapter.setItems(items)

        // When a Loading or Error marker is present, the list smooth-scrolls to its last index. An
        // empty list fails this check, so position -1 is never requested.
        if (items.any { it is Loading || it is Error }) {
            // проскролить к нижнему элементу
            rvCategories.smoothScrollToPosition(items.size - 1)
        }
    }

    override fun showError(throwable: Throwable) {
        rvCategories.visibility = View.GONE
        errorView.visibility = View.VISIBLE

        // Resetting to RETRY_STATE_READY undoes the loading state that the retry click set before
        // the error is shown again.
        errorView.setRetryState(FullScreenErrorLayout.RETRY_STATE_READY)
        errorView.showError(throwable)
    }
}
