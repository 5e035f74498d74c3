/*
 * Shows the video showcase as a list of categories, or a full-screen error in its place, and
 * passes every user action to the presenter. The adapter's click callbacks become presenter
 * navigation calls, and the retry button calls the presenter's loadShowcase again. The presenter
 * answers through render and showError. Each of these makes its own view visible and hides the
 * other, so only one of them is on screen at a time.
 */
package com.velbeno.selfstudy_video.ui.showcase

import android.os.Bundle
import android.view.View

import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.velbeno.selfstudy_video.R

import kotlinx.android.synthetic.main.self_study_video_showcase_fragment.*

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.uikit.ext.bindScrollTitleCoordinator
import velbeno.uikit.widget.error.FullScreenErrorLayout
import velbeno.uikit.widget.toolbar.VelbeNoToolbar
import velbeno.uikit.widget.toolbar.ToolbarConfig
import velbeno.uikit.widget.toolbar.ToolbarHolder
import velbeno.words.core.util.ext.showError

class SelfStudyVideoShowcaseFragment : MoxyBaseFragment<SelfStudyVideoShowcasePresenter>(), SelfStudyVideoShowcaseView {

	@InjectPresenter
	override lateinit var presenter: SelfStudyVideoShowcasePresenter

	@ProvidePresenter
	override fun providePresenter(): SelfStudyVideoShowcasePresenter = super.providePresenter()

	/**
	 * The first callback gets the tapped video and its category, and the second gets only a
	 * category. The presenter is read when a click happens, not when the adapter is built, so the
	 * injected field is already set by then.
	 */
	private val adapter = ShowcaseAdapter(
		{ videoItem, category ->
			presenter.goToExercise(videoItem, category)
		},
		{ category ->
			presenter.goToCategory(category)
		},
	)

	override fun getLayoutId() = R.layout.self_study_video_showcase_fragment

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		errorView.setOnRetryClick {
			// RETRY_STATE_LOADING is set before reloading; showError sets it back to RETRY_STATE_READY if
			// the reload fails.
			errorView.setRetryState(FullScreenErrorLayout.RETRY_STATE_LOADING)
			presenter.loadShowcase()
		}
		val toolbarConfig = ToolbarConfig(ToolbarHolder.FragmentHolder(this))
		toolbarConfig.title(R.string.self_study_video_title)

		toolbarConfig.bindScrollTitleCoordinator(v_root)
		VelbeNoToolbar(toolbarConfig).apply()
		rvCategories.adapter = adapter
	}

	/**
	 * This also receives the placeholder rows the presenter sends while loading, so the adapter
	 * must accept both placeholders and real categories in the same list.
	 */
	override fun render(categories: List<Any>) {
		errorView.isGone = true
		rvCategories.isVisible = true

		adapter.setItems(categories)
	}

	override fun showError(throwable: Throwable) {
		rvCategories.isGone = true
		errorView.isVisible = true

		errorView.setRetryState(FullScreenErrorLayout.RETRY_STATE_READY)
		errorView.showError(throwable)
	}

	/**
	 * Exit analytics are logged first. Whether the back press counts as consumed is still decided
	 * by the base fragment.
	 */
	override fun onBackPressed(): Boolean {
		presenter.logBack()
		return super.onBackPressed()
	}
}
