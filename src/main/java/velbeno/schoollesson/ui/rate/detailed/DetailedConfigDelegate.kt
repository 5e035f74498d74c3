/*
 * Per-survey source of resource ids for a detailed rating screen: title, icon, section headings,
 * and display text for each problem category and tag. A null problemTagsTitle means no tag
 * heading.
 */
package velbeno.schoollesson.ui.rate.detailed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import velbeno.schoollesson.data.tags.ProblemTag
import velbeno.schoollesson.data.tags.ProblemTagCategory

interface DetailedConfigDelegate {
    @get:StringRes val rateTitle: Int
    @get:DrawableRes val rateIcon: Int
    @get:StringRes val problemCategoriesTitle: Int
    @get:StringRes val problemTagsTitle: Int?
    @StringRes fun resolveCategoryTagTextResId(category: ProblemTagCategory): Int
    @StringRes fun resolveTagTextResId(tag: ProblemTag): Int
}
