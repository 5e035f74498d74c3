package velbeno.schoollesson.ui.rate.detailed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import velbeno.schoollesson.data.tags.ProblemTag
import velbeno.schoollesson.data.tags.ProblemTagCategory

/**
 * Supplies the title, icon and problem texts for one detailed-rate section.
 */
interface DetailedConfigDelegate {
    @StringRes val rateTitle: Int
    @DrawableRes val rateIcon: Int
    @StringRes val problemCategoriesTitle: Int
    /**
     * This can be null. The materials section leaves it null and has no tag texts.
     */
    @StringRes val problemTagsTitle: Int?
    @StringRes fun resolveCategoryTagTextResId(category: ProblemTagCategory): Int
    @StringRes fun resolveTagTextResId(tag: ProblemTag): Int
}
