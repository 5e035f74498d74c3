/*
 * Detailed-rate configuration for lesson materials, supplying its title, icon and category
 * heading, and no tag heading. Category text is chosen by the runtime type of the category passed
 * in.
 */
package velbeno.schoollesson.ui.rate.detailed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import velbeno.schoollesson.R
import velbeno.schoollesson.data.tags.AudioVideo
import velbeno.schoollesson.data.tags.DifficultyLevel
import velbeno.schoollesson.data.tags.Exercises
import velbeno.schoollesson.data.tags.Grammar
import velbeno.schoollesson.data.tags.Images
import velbeno.schoollesson.data.tags.LessonTopic
import velbeno.schoollesson.data.tags.OtherMaterials
import velbeno.schoollesson.data.tags.ProblemTag
import velbeno.schoollesson.data.tags.ProblemTagCategory

class MaterialsDetailedRateDelegate : DetailedConfigDelegate {
    @StringRes
    override val rateTitle: Int = R.string.lesson_survey_materials_name
    @DrawableRes
    override val rateIcon: Int = R.drawable.ic_rate_materials
    @StringRes
    override val problemCategoriesTitle: Int = R.string.lesson_survey_materials_header_first
    @StringRes
    override val problemTagsTitle: Int? = null

    @StringRes
    override fun resolveCategoryTagTextResId(category: ProblemTagCategory): Int {
        // Matches on the category's subtype, so callers may pass only the seven listed types. For
        // example, an Images instance yields the images problem string, while any other
        // ProblemTagCategory throws IllegalStateException.
        return when (category) {
            is LessonTopic -> R.string.lesson_survey_materials_problems_lesson_topic
            is AudioVideo -> R.string.lesson_survey_materials_problems_audio_video
            is Images -> R.string.lesson_survey_materials_problems_images
            is Grammar -> R.string.lesson_survey_materials_problems_grammar
            is Exercises -> R.string.lesson_survey_materials_problems_exercises
            is DifficultyLevel -> R.string.lesson_survey_materials_problems_difficulty_level
            is OtherMaterials -> R.string.lesson_survey_materials_problems_other
            else -> throw IllegalStateException("Unknown category tag")
        }
    }

    /**
     * Throws IllegalStateException for any tag, so this delegate fits only screens that never ask
     * for tag text.
     */
    @StringRes
    override fun resolveTagTextResId(tag: ProblemTag): Int {
        throw IllegalStateException("Unknown problem tag $tag")
    }
}
