/*
 * Bundles the settings used while rendering, which its comments group into text, audio, clickable,
 * drag-and-drop and strike-out data, plus values for exercise-ID generation. The four style flags
 * are vars and can be changed in place, while every other field is fixed at construction, so
 * variants are made with copy(). The single method builds a notes exercise ID from stepRevId and
 * the notes counter.
 */
package com.velbeno.vimbox_hw.ui.renderer.vm

import android.view.Gravity
import androidx.annotation.ColorRes
import com.velbeno.vimbox_hw.R
import com.velbeno.vimbox_hw.data.model.Emphasis
import com.velbeno.vimbox_hw.ui.renderer.spans.XYClickDispatcher

/**
 * copy() is shallow, so copies keep the same counter objects unless new ones are passed; the notes
 * and video counters start at 1, the essay and record counters at 0.
 */
data class ProcessingData(
    // Settings for TextSpans
    var bold: Boolean = false,
    var italic: Boolean = false,
    var underline: Boolean = false,
    var strikethrough: Boolean = false,
    val textColor: Int? = null,
    @ColorRes val textColorId: Int = R.color.vb__text_color,
    val backgroundColorId: Int? = null,
    val textSize: TextSize = TextSize.DEFAULT,
    val itemMarker: String? = null,
    val isNestedList: Boolean = false,
    val gravity: Int = Gravity.START,

    // Settings for AudioSpans
    val audioResourceId: String? = null,
    val audioExerciseId: String? = null,
    val stepType: Emphasis = Emphasis.UNKNOWN,

    // Settings for ClickableSpans
    val onClick: XYClickDispatcher? = null,

    // Data for DnDSpans
    val dndData: DndData? = null,

    // Data for StrikeOutSpans
    val strikeOutData: StrikeOutData? = null,

    // Data for ExerciseID generation
    val notesStepRevCounter: StepRevPositionCounter = StepRevPositionCounter(1),
    val essayStepRevCounter: StepRevPositionCounter = StepRevPositionCounter(0),
    val recordStepRevCounter: StepRevPositionCounter = StepRevPositionCounter(0),
    val videoStepRevCounter: StepRevPositionCounter = StepRevPositionCounter(1),
    val stepRevId: String = "",
    val lessonLevel: Int = -1
) {
    fun generateNotesExerciseId(): String {
        return "m${stepRevId}TD$notesStepRevCounter"
    }
}
