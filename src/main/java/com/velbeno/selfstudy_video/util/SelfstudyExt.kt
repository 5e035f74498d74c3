/*
 * Converts a Lesson into the list's VideoItemUI. It returns null when the lesson has no video, the
 * video has no id, or the lesson has no title. A missing duration becomes "0:00", missing views
 * become 0, and a missing level and level text become 0 and "".
 */
package com.velbeno.selfstudy_video.util

import com.velbeno.selfstudy_video.data.model.Lesson
import com.velbeno.selfstudy_video.ui.adapter.LangLevel
import com.velbeno.selfstudy_video.ui.adapter.VideoItemUI

fun Lesson.toUi(): VideoItemUI? {
  val uriString = video?.preview?.link.orEmpty()
  val preview = if (uriString.contains("https")) {
    uriString
  } else {
    "https:$uriString"
  }

  // Each `return null` inside the constructor arguments leaves toUi itself, not just this let
  // block.
  return video?.let {
    VideoItemUI(
      id = it.id ?: return null,
      lessonId = this.id,
      lessonRevId = this.lessonRevId,
      title = this.title ?: return null,
      preview = preview,
      duration = it.duration ?: "0:00",
      views = it.views ?: 0,
      LangLevel(
        level = this.level ?: 0,
        this.levelText ?: ""
      )
    )
  }
}
