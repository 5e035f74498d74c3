/*
 * Reads the start-lesson fragment's video parameter; the function compiles into the JVM class
 * StartLessonModuleKt.
 */
@file:JvmName("StartLessonModuleKt")

package com.velbeno.selfstudy_video.di

import com.velbeno.selfstudy_video.domain.SelfStudyVideoParam
import com.velbeno.selfstudy_video.ui.lesson.StartLessonFragment
import velbeno.words.core.util.ext.getParcelableParam

fun StartLessonFragment.getParams(): SelfStudyVideoParam {
    // The type argument is inferred from the SelfStudyVideoParam return type. This is the same
    // "video_param" key that the result fragment reads.
    return getParcelableParam("video_param")
}
