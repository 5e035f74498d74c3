/*
 * Renders a student notes block, grouping its inline content into text at the current line
 * spacing. The id and revision come from counters shared across the whole document.
 */
package com.velbeno.vimbox_hw.ui.renderer.vm

import com.velbeno.vimbox_hw.domain.parser.tags.VimStudentNotes

internal class StudentNotesProcessor : ChildProcessor<VimStudentNotes>() {

    override fun proc(tag: VimStudentNotes, context: ProcessingContext, data: ProcessingData) {
        context.add(
            VStudentNotes(
                data.generateNotesExerciseId(), data.notesStepRevCounter.value,
                rootProcessor.procContainerOut(tag, context.makeEmpty(), data).groupInlinablesIntoVText(
                    data.textSize.lineSpacing
                ),
                NotesType.fromString(tag.type),
                tag.showBackground == "true",
                tag.title
            )
        )
        // The counter is incremented after it is read, so the next notes block gets the next
        // value.
        data.notesStepRevCounter.increment()
    }
}
