/*
 * Sends every analytics callback as a named event through AnalyticsTrackerBase's trackEventControl
 * to the injected trackers. The two load-completed events and the lesson click attach parameters
 * through a lambda that fills a keyed container. Every other event is sent with its name alone.
 * The event names and parameter keys are kept in the private companion object.
 */
package com.velbeno.selfstudy_video.util.analytics

import javax.inject.Inject

import velbeno.words.core.util.analytics.AnalyticsTracker
import velbeno.words.core.util.analytics.AnalyticsTrackerBase
import velbeno.words.core.util.analytics.SlaResult
import velbeno.words.core.util.analytics.trackEventControl

class SelfStudyVideoAnalyticsImpl @Inject constructor(
  tracker: @JvmSuppressWildcards List<AnalyticsTracker>,
) : AnalyticsTrackerBase(tracker), SelfStudyVideoAnalytics {

  override fun onOpenShowcase() {
    trackEventControl(CLICK_FROM_ENTITY_BLOCK)
  }

  override fun onSelfStudyVideoShowed() {
    trackEventControl(ENTITY_BLOCK_SHOWED)
  }

  /**
   * Overrides cannot restate a default value, so when errorCode is omitted it is the interface's
   * 0. The status parameter receives result.value.
   */
  override fun onShowcaseLoadingCompleted(result: SlaResult, errorCode: Int) = trackEventControl(
    LOADING_COMPLETED
  ) {
    it[STATUS] = result.value
    it[CODE] = errorCode
  }

  override fun onLessonLoadingCompleted(result: SlaResult, errorCode: Int) = trackEventControl(
    LESSON_LOADING_COMPLETED
  ) {
    it[STATUS] = result.value
    it[CODE] = errorCode
  }

  override fun onLessonClicked(videoId: Int, screen: String) {
    // The parameter lambda is passed here as an ordinary second argument rather than a trailing
    // lambda; either form hands the same block to trackEventControl.
    trackEventControl(
      CARD_VIDEO_OPENED,
      {
        it[ITEM_ID] = videoId
        it[SCREEN_FROM] = screen
      }
    )
  }

  override fun onCategoryClicked(categoryId: String) {
    trackEventControl(CLICKED_SQUARED_BORDER_BTN)
  }

  override fun onShowCaseExit() {
    trackEventControl(CLICKED_BACKWARD)
  }

  override fun onLessonExit() {
    trackEventControl(CLOSE_LESSON)
  }

  override fun onResults() {
    trackEventControl(RESULTS_SCREEN)
  }

  override fun onVideoPracticeVideoStarted() {
    trackEventControl(LESSON_VIDEO_STARTED)
  }

  override fun onVideoPracticeVideoPaused() {
    trackEventControl(LESSON_VIDEO_PAUSED)
  }

  override fun onWordAdded() {
    trackEventControl(ADD_WORD)
  }

  override fun onWordListShowFull() {
    trackEventControl(ADDED_WORDS_SHOWED)
  }

  override fun onFullScreenExit() {
    trackEventControl(CLOSE_LESSON_FULL_SCREEN)
  }

  private companion object {
    /**
     * These strings are the event names the trackers receive, so renaming one changes the event
     * reported to every tracker.
     */
    private const val CLICK_FROM_ENTITY_BLOCK = "study videopractice open clicked"
    private const val ENTITY_BLOCK_SHOWED = "study videopractice block shown"
    private const val LOADING_COMPLETED = "study videopractice loading completed"
    private const val LESSON_LOADING_COMPLETED = "study videopractice video loading completed"
    private const val CARD_VIDEO_OPENED = "study videopractice lesson clicked"
    private const val CLICKED_SQUARED_BORDER_BTN = "study videopractice category clicked"
    private const val CLICKED_BACKWARD = "study videopractice back clicked"
    private const val CLOSE_LESSON = "study videopractice close lesson"
    private const val RESULTS_SCREEN = "study videopractice result screen"
    private const val LESSON_VIDEO_STARTED = "study videopractice video started"
    private const val LESSON_VIDEO_PAUSED = "study videopractice video paused"
    private const val ADD_WORD = "study videopractice add word"
    private const val ADDED_WORDS_SHOWED = "study videopractice show words"
    private const val CLOSE_LESSON_FULL_SCREEN = "study videopractice video closed"
    private const val ITEM_ID = "item_id "
    private const val SCREEN_FROM = "screen"
    private const val STATUS = "status"
    private const val CODE = "code"
  }
}
