package com.velbeno.vimbox_hw.utils.analytics

import velbeno.words.core.util.analytics.SlaResult

/** The events of a lesson's steps: how each was shown, finished and loaded. */
interface VimboxStepAnalytics {
    fun onStepShownNative(stepUuid: String)
    fun onStepShownFallback(stepUuid: String, exception: Throwable)
    fun onStepFinished(stepUuid: String)
    fun slaStepLoadingCompleted(stepUuid: String, result: SlaResult, httpCode: Int = 0)
}
