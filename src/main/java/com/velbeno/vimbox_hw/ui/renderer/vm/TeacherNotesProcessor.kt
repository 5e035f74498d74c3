/*
 * Builds a VTeacherNotes from the tag. It processes the content as text and takes the flags only
 * when they are exactly "true". Each note is numbered with the step's notes counter.
 */
package com.velbeno.vimbox_hw.ui.renderer.vm

import com.velbeno.vimbox_hw.domain.parser.tags.VimTeacherNotes

/** The teacher's notes, numbered with the student's notes of the step. */
class TeacherNotesProcessor : ChildProcessor<VimTeacherNotes>() {
    override fun proc(tag: VimTeacherNotes, context: ProcessingContext, data: ProcessingData) {
        context.add(
            VTeacherNotes(
                data.generateNotesExerciseId(), data.notesStepRevCounter.value,
                rootProcessor.procContainerOut(tag, context.makeEmpty(), data).groupInlinablesIntoVText(data.textSize.lineSpacing),
                NotesType.fromString(tag.type),
                tag.showBackground == "true",
                tag.title,
                tag.isExpanded == "true"
            )
        )
        // The increment comes after the item is built, so this note keeps the current number and
        // the next note gets the one after.
        data.notesStepRevCounter.increment()
    }
}
