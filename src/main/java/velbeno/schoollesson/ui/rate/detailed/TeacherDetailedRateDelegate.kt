/*
 * Supplies the resources for the teacher section of the detailed lesson rating: its title, its
 * icon, its category heading and a label for each teacher problem category. It works at category
 * level only. problemTagsTitle is null and resolveTagTextResId throws on every call, so callers
 * must not ask it for individual tags.
 */
package velbeno.schoollesson.ui.rate.detailed

import velbeno.schoollesson.R
import velbeno.schoollesson.data.tags.DontFeelAnIndividualApproach
import velbeno.schoollesson.data.tags.DontFeelAnyConnectionToMyTeacher
import velbeno.schoollesson.data.tags.DontFeelAnyProgress
import velbeno.schoollesson.data.tags.HaventWorkedWellEnough
import velbeno.schoollesson.data.tags.LotsOfTechnicalProblems
import velbeno.schoollesson.data.tags.PoorTeacherQualification
import velbeno.schoollesson.data.tags.ProblemTag
import velbeno.schoollesson.data.tags.ProblemTagCategory
import velbeno.schoollesson.data.tags.TeacherDoesntShowAnyInterest
import velbeno.schoollesson.data.tags.TeacherTalksMostOfTheTime

internal class TeacherDetailedRateDelegate : DetailedConfigDelegate {

    override val rateTitle: Int
        get() = R.string.lesson_survey_teacher_name

    override val rateIcon: Int
        get() = R.drawable.ic_rate_teacher

    override val problemCategoriesTitle: Int
        get() = R.string.lesson_survey_materials_header_first

    override val problemTagsTitle: Int?
        get() = null

    /**
     * Picks the label by runtime type with is-checks, so a subtype of a listed category gets that
     * category's label. Any other category, for example a video one such as CouldntConnect,
     * reaches error and throws IllegalStateException.
     */
    override fun resolveCategoryTagTextResId(category: ProblemTagCategory): Int {
        return when (category) {
            is DontFeelAnyProgress -> R.string.lesson_survey_teacher_problems_DontFeelAnyProgress
            is DontFeelAnIndividualApproach -> R.string.lesson_survey_teacher_problems_DontFeelAnIndividualApproach
            is TeacherDoesntShowAnyInterest -> R.string.lesson_survey_teacher_problems_TeacherDoesntShowAnyInterest
            is PoorTeacherQualification -> R.string.lesson_survey_teacher_problems_PoorTeacherQualification
            is TeacherTalksMostOfTheTime -> R.string.lesson_survey_teacher_problems_TeacherTalksMostOfTheTime
            is DontFeelAnyConnectionToMyTeacher -> R.string.lesson_survey_teacher_problems_DontFeelAnyConnectionToMyTeacher
            is LotsOfTechnicalProblems -> R.string.lesson_survey_teacher_problems_LotsOfTechnicalProblems
            is HaventWorkedWellEnough -> R.string.lesson_survey_teacher_problems_IFeelIHaventWorkedWellEnoughDuringTheClass
            else -> error("Unknown category tag")
        }
    }

    /**
     * Throws for every tag, because the teacher section defines no tags below its categories.
     */
    override fun resolveTagTextResId(tag: ProblemTag): Int {
        throw IllegalStateException("Unknown problem tag $tag")
    }

}
