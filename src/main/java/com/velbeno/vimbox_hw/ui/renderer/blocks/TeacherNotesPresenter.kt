/*
 * Shows or hides a teacher-notes view according to each exercise state it receives, and ignores
 * answer statuses and errors.
 */
package com.velbeno.vimbox_hw.ui.renderer.blocks

import android.view.View

import androidx.core.view.isVisible

import com.velbeno.vimbox_hw.domain.bus.cache.VimBusPresenter
import com.velbeno.vimbox_hw.domain.bus.domain.ExerciseState
import com.velbeno.vimbox_hw.ui.renderer.processors.CurrentStateProcessor
import com.velbeno.vimbox_hw.ui.renderer.vm.VTeacherNotes

import javax.inject.Inject

class TeacherNotesPresenter @Inject constructor() :
    VimBusPresenter<View, VTeacherNotes>(),
    CurrentStateProcessor {
    override lateinit var currentStateDispatcher: Function2<String, ExerciseState, Unit>

    override fun handleCurrentStateUpdate(state: ExerciseState) {
        // The view is visible only when the body holds Boolean true under isShown; a missing or
        // non-Boolean value hides it, and nothing happens before a view is attached.
        view?.isVisible = state.body["isShown"] as? Boolean ?: false
    }

    override fun handleAnswerStatus(data: Map<String, Any>) = Unit

    override fun handleError(message: String?) = Unit
}
