package velbeno.words.profilestudent.data.model.ui.triggers

import androidx.annotation.StringRes

/**
 * Кнопка для действия триггера.
 */
sealed class TriggerActionButton {

    /** Кнопка не показывается. */
    object None : TriggerActionButton()

    /** Кнопка с текстом из строкового ресурса. */
    data class Button(@StringRes val text: Int) : TriggerActionButton()
}
