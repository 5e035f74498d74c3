/*
 * Compact level badge. setCourseLevel puts the level's short text, text color and start-side icon
 * on this text view and gives it a spoken description. The text, color and icon come from
 * CourseLevel extension functions that also accept null.
 */
package velbeno.words.selfstudy.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import velbeno.words.selfstudy.data.model.network.CourseLevel
import velbeno.words.selfstudy.data.model.network.toCourseLevelImageId
import velbeno.words.selfstudy.data.model.network.toCourseLevelShortText
import velbeno.words.selfstudy.data.model.network.toCourseLevelTextColorId
import velbeno.words.selfstudy.data.model.network.toCourseLevelTextId

/**
 * Текущий уровень курса: значок и номер уровня
 */
class CourseLevelSmallWidget @JvmOverloads constructor(
        context: Context, attr: AttributeSet? = null,
        defStyle: Int = 0
) : AppCompatTextView(context, attr, defStyle) {

    init {
        gravity = Gravity.CENTER
        // Starts with the no-level look, so the badge is filled in before any caller sets a level.
        setCourseLevel(null)
    }

    fun setCourseLevel(level: CourseLevel?) {
        text = level.toCourseLevelShortText()
        setTextColor(ContextCompat.getColor(context, level.toCourseLevelTextColorId()))
        // The zeros clear the top, end and bottom drawables.
        setCompoundDrawablesRelativeWithIntrinsicBounds(level.toCourseLevelImageId(), 0, 0, 0)
        // With no level the description is null, so accessibility services read only the visible
        // text.
        contentDescription = level?.let { context.getString(it.toCourseLevelTextId()) }
    }
}
