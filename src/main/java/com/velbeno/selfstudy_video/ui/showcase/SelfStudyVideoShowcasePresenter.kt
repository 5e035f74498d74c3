/*
 * Loads the showcase categories, feeds the view placeholders and then either results or an error,
 * and reports load and navigation analytics. The first view attach starts loading, and the
 * fragment's retry button calls loadShowcase again. Taps on a video or a category record analytics
 * and then move to the lesson or category screen.
 */
package com.velbeno.selfstudy_video.ui.showcase

import com.velbeno.selfstudy_video.domain.SelfStudyVideoParam
import com.velbeno.selfstudy_video.ui.adapter.VideoCategoryUI
import com.velbeno.selfstudy_video.ui.adapter.VideoItemUI
import com.velbeno.selfstudy_video.ui.category.SelfStudyVideoCategoryScreen
import com.velbeno.selfstudy_video.ui.lesson.SelfStudyStartLessonScreen
import com.velbeno.selfstudy_video.util.analytics.SelfStudyVideoAnalytics

import javax.inject.Inject

import velbeno.moxymvp.ui.MvpBasePresenter
import velbeno.words.core.data.network.exceptions.reportException
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.syncable.ShimmerPlaceholder
import velbeno.words.core.util.analytics.SlaResult

class SelfStudyVideoShowcasePresenter @Inject constructor(
	private val selfStudyVideoUseCase: SelfStudyVideoUseCase,
	private val router: MvpRouter,
	private val analytics: SelfStudyVideoAnalytics,
) : MvpBasePresenter<SelfStudyVideoShowcaseView>() {

	override fun onFirstViewAttach() {
		super.onFirstViewAttach()

		loadShowcase()
	}

	fun loadShowcase() {
		selfStudyVideoUseCase.getShowcase()
			.doOnSubscribe {
				// Every load, including a retry, first shows four shimmer placeholders until the
				// result or the error arrives.
				viewState.render(shimmers)
			}
			.subscribeToSilence {
				onValue { viewState, categories ->
					viewState.render(categories)

					analytics.onShowcaseLoadingCompleted(SlaResult.Success)
				}
				onError { viewState, error ->
					skipDefaultHandle()
					viewState.showError(error)

					// The result and the attempt count given to this callback are sent on as the
					// load-completed analytics event.
					error.reportException { result, attempts ->
						analytics.onShowcaseLoadingCompleted(result, attempts)
					}
				}
			}
	}

	fun goToExercise(videoItemUI: VideoItemUI, categoryUI: VideoCategoryUI) {
		// "showcase" tags this screen as where the lesson was opened from.
		analytics.onLessonClicked(videoItemUI.id, "showcase")
		router.navigateTo(
			SelfStudyStartLessonScreen(
				SelfStudyVideoParam(
					videoItemUI,
					categoryUI,
				)
			)
		)
	}

	fun goToCategory(item: VideoCategoryUI) {
		analytics.onCategoryClicked(item.id)
		router.navigateTo(SelfStudyVideoCategoryScreen(item))
	}

	fun logBack() = analytics.onShowCaseExit()

	/**
	 * Although declared last, this is set up at construction, before Moxy can call
	 * onFirstViewAttach.
	 */
	private val shimmers = listOf(ShimmerPlaceholder, ShimmerPlaceholder, ShimmerPlaceholder, ShimmerPlaceholder)
}
