/*
 * Defines the analytics callbacks for the video-practice showcase and lessons: opening and
 * display, load results, lesson and category clicks, exits, the results screen, playback, and word
 * actions.
 */
package com.velbeno.selfstudy_video.util.analytics

import velbeno.words.core.util.analytics.SlaResult

interface SelfStudyVideoAnalytics {

  fun onOpenShowcase()

  fun onSelfStudyVideoShowed()

  /**
   * When callers leave errorCode out, it defaults to 0; the implementation inherits this default.
   */
  fun onShowcaseLoadingCompleted(result: SlaResult, errorCode: Int = 0)

  fun onLessonLoadingCompleted(result: SlaResult, errorCode: Int = 0)

  fun onLessonClicked(videoId: Int, screen: String)

  fun onCategoryClicked(categoryId: String)

  // из шоукейса
  fun onShowCaseExit()

  // из урока
  fun onLessonExit()

  fun onResults()

  fun onVideoPracticeVideoStarted()

  fun onVideoPracticeVideoPaused()

  fun onWordAdded()

  fun onWordListShowFull()

  fun onFullScreenExit()
}
