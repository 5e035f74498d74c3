/*
 * Settings for one detailed question: its mark, a category cap, a custom-comment flag and the
 * offered categories.
 */
package velbeno.schoollesson.domain.rate

import velbeno.schoollesson.data.tags.ProblemTagCategory

open class DetailedRateConfig(
    val mark: Int,
    val maxCategories: Int,
    val haveCustomComment: Boolean,
    open val categories: List<ProblemTagCategory>
)
