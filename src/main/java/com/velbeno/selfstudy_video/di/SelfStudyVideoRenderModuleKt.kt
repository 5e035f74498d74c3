/*
 * Reads the result fragment's launch parameters. @file:JvmName names the JVM class that holds this
 * top-level function SelfStudyVideoRenderModuleKt.
 */
@file:JvmName("SelfStudyVideoRenderModuleKt")

package com.velbeno.selfstudy_video.di

import com.velbeno.selfstudy_video.domain.ResultParams
import com.velbeno.selfstudy_video.domain.SelfStudyVideoParam
import com.velbeno.selfstudy_video.ui.result.SelfStudyVideoRenderResultFragment
import velbeno.words.core.util.ext.getDoubleParam
import velbeno.words.core.util.ext.getParcelableParam

/**
 * The constructor receives the "score" double first and the "video_param" SelfStudyVideoParam
 * second. Both keys must match the ones the fragment was launched with.
 */
fun SelfStudyVideoRenderResultFragment.getParams(): ResultParams {
    return ResultParams(
            getDoubleParam("score"),
            getParcelableParam<SelfStudyVideoParam>("video_param")
    )
}
