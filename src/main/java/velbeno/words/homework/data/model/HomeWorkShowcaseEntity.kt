/*
 * Holds either a string-resource title or a plain subtitle. Each public constructor sets exactly
 * one of them, and isTitle reports whether the title is set.
 */
package velbeno.words.homework.data.model

import androidx.annotation.StringRes

class HomeWorkShowcaseEntity internal constructor(
    /**
     * заголовок
     */
    @get:StringRes val titleRes: Int? = null,
    val subtitle: String? = null
) {
    constructor(@StringRes titleRes: Int) : this(titleRes, null)
    constructor(subtitle: String) : this(null, subtitle)

    val isTitle: Boolean
        get() = titleRes != null

}
