/*
 * Horizontal radio row with one equal-width button per CourseLevel. Checking a button, by the user
 * or in code, reports its level to the listener. setSelectedCourseLevel checks a button without
 * reporting it.
 */
package velbeno.words.selfstudy.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup

import velbeno.words.selfstudy.data.model.network.CourseLevel
import velbeno.words.selfstudy.data.model.network.toCourseLevelTextId

/**
 * Переключатель уровня курса: по кнопке на уровень, выбор сразу уходит слушателю
 */
class CourseLevelSwitcherMediumWidget @JvmOverloads constructor(
        context: Context, attr: AttributeSet? = null
) : RadioGroup(context, attr) {

    private var listener: ((CourseLevel) -> Unit)? = null

    /**
     * Built during construction in the order of CourseLevel.values(). The map lets
     * setSelectedCourseLevel find a level's button and lets the checked-change listener map an id
     * back to a level.
     */
    private val buttons: Map<CourseLevel, RadioButton> = CourseLevel.values().associateWith { level ->
        RadioButton(context).apply {
            // RadioGroup tracks the checked button by id, so each button needs its own id.
            id = generateViewId()
            setText(level.toCourseLevelTextId())
            // Width 0 with weight 1 splits the row equally among the buttons.
            addView(this, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    init {
        orientation = LinearLayout.HORIZONTAL
        // Looks the level up by the checked id; an id with no button, such as -1 when the check is
        // cleared, reports nothing.
        setOnCheckedChangeListener { _, checkedId ->
            buttons.entries.firstOrNull { it.value.id == checkedId }?.let { listener?.invoke(it.key) }
        }
    }

    fun onSelectCourseLevel(listener: (CourseLevel) -> Unit) {
        this.listener = listener
    }

    /**
     * Shows the level as chosen without telling the listener.
     */
    fun setSelectedCourseLevel(level: CourseLevel) {
        // RadioGroup calls its checked-change listener synchronously, so clearing the listener
        // around the check suppresses the report. Restoring it right after keeps later user picks
        // reported.
        val current = listener
        listener = null
        buttons[level]?.isChecked = true
        listener = current
    }
}
