/*
 * First-time level chooser, a vertical stack of a prompt, a CourseLevelSwitcherMediumWidget and a
 * save button. Picking a level stores it and enables the button. A tap on the button hands the
 * stored level to the listener given to onSaveButtonClick.
 */
package velbeno.words.selfstudy.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

import velbeno.uikit.widget.UIButton
import velbeno.words.selfstudy.R
import velbeno.words.selfstudy.data.model.network.CourseLevel

/**
 * Первый выбор уровня курса: уровни и кнопка «Сохранить», доступная после выбора
 */
class CourseLevelSwitcherLargeWidget @JvmOverloads constructor(
        context: Context, attr: AttributeSet? = null
) : LinearLayout(context, attr) {

    private var selected: CourseLevel? = null

    private val switcher = CourseLevelSwitcherMediumWidget(context)

    private val saveButton = UIButton(context).apply {
        setText(R.string.self_study__course_level_save)
        isEnabled = false
    }

    /**
     * Runs after the property initializers above, so switcher and saveButton already exist when
     * they are added.
     */
    init {
        orientation = VERTICAL
        addView(TextView(context).apply { setText(R.string.self_study__select_course_level) })
        addView(switcher)
        addView(saveButton)
        switcher.onSelectCourseLevel { level ->
            selected = level
            // Once enabled the button stays enabled; later picks only replace the stored level.
            saveButton.isEnabled = true
        }
    }

    fun onSaveButtonClick(listener: (CourseLevel) -> Unit) {
        // A new call replaces the previous click listener; the null check skips the listener while
        // nothing is selected.
        saveButton.setOnClickListener { selected?.let(listener) }
    }
}
