/*
 * Holds the three fixed goal lists, each entry pairing an icon with a text resource, that the
 * presenter shows on the child step. kidList serves ages 4 to 9, schoolList 10 to 18, and
 * adultList any other age, including the unset -1. The presenter compares these lists by equality
 * to decide whether an age change clears the chosen goals.
 */
package velbeno.words.leadgeneration.ui.firstlesson.kid

import velbeno.words.leadgeneration.R
import velbeno.words.leadgeneration.data.model.ui.CheckableGoal

/**
 * Seven entries, returned as they are for Child.Kid products.
 */
val kidList = listOf(
    CheckableGoal(R.drawable.ic_books,      R.string.training_purpose_prepare_for_school),
    CheckableGoal(R.drawable.ic_trencher,   R.string.training_purpose_learning_interest),
    CheckableGoal(R.drawable.ic_britain,    R.string.training_purpose_lang_environment),
    CheckableGoal(R.drawable.ic_glasses,    R.string.training_purpose_general_dev),
    CheckableGoal(R.drawable.ic_plane,      R.string.training_purpose_travel_communication),
    CheckableGoal(R.drawable.ic_speaking,   R.string.training_purpose_put_pronunciation),
    CheckableGoal(R.drawable.ic_folder,     R.string.training_purpose_other)
)

/**
 * Six entries; several icons here reappear in the other lists with different texts.
 */
val schoolList = listOf(
    CheckableGoal(R.drawable.ic_books,      R.string.training_purpose_school_marks),
    CheckableGoal(R.drawable.ic_chalice,    R.string.training_purpose_exams_olympiads),
    CheckableGoal(R.drawable.ic_trencher,    R.string.training_purpose_university_admission),
    CheckableGoal(R.drawable.ic_glasses,  R.string.training_purpose_selfdev),
    CheckableGoal(R.drawable.ic_plane,      R.string.training_purpose_travel_relocation),
    CheckableGoal(R.drawable.ic_folder,     R.string.training_purpose_other)
)

/**
 * Five entries, used for non-child products when no age or an age outside 4..18 is set.
 */
val adultList = listOf(
    CheckableGoal(R.drawable.ic_plane,      R.string.training_purpose_travel),
    CheckableGoal(R.drawable.ic_tada,       R.string.training_purpose_entertainment),
    CheckableGoal(R.drawable.ic_glasses,    R.string.training_purpose_selfdev),
    CheckableGoal(R.drawable.ic_work,       R.string.training_purpose_work),
    CheckableGoal(R.drawable.ic_trencher,   R.string.training_purpose_exams)
)
