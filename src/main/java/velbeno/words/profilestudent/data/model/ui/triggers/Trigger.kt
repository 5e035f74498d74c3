/*
 * Trigger is a closed set of status cards that each supply fixed string and drawable resource ids
 * for an UnwidgetState (title, subtitle, image and, where shown, button text). The base class sets
 * the behaviour flags, and subclasses override them to lock the card or drop its action. Singleton
 * objects carry no data, while the two classes hold values passed in by the caller. Only
 * BeforeCallLeadgenInfo overrides hasPremium, so every other trigger reports false.
 */
package velbeno.words.profilestudent.data.model.ui.triggers

import androidx.annotation.StringRes
import velbeno.words.core.ui.unwidget.UnwidgetState
import velbeno.words.profilestudent.R

/**
 * Все возможные состояния триггеров для [UnwidgetState].
 */
sealed class Trigger : UnwidgetState() {

    /**
     * Доступен ли абонемент.
     */
    open val hasPremium: Boolean = false

    /**
     * These defaults apply to every subclass that does not override them: the card can be closed
     * and shows an enabled action button.
     */
    override val isCloseable: Boolean = true
    override val hasAction: Boolean = true
    /**
     * This is a var, so it can be toggled at runtime; on the object subclasses a change is shared
     * by every use of that singleton.
     */
    override var isActionEnabled: Boolean = true

    object NoProfile : Trigger() {
        override val title = R.string.status_create_profile_title
        override val subtitle = R.string.status_create_profile_subtitle
        override val image = R.drawable.img_eagle
        override val actionButtonTitleRes = R.string.status_create_profile_button_title
    }

    object LeadgenInfo : Trigger() {
        override val title = R.string.feed_school_status_intro_lesson_title
        override val subtitle = R.string.feed_school_status_intro_lesson_subtitle
        override val image = R.drawable.ic_teacher
        override val actionButtonTitleRes = R.string.lg_request
    }

    object EnableNotifications : Trigger() {
        override val title = R.string.feed_school_status_enable_ntfns_title
        override val subtitle = R.string.feed_school_status_enable_ntfns_subtitle
        override val image = R.drawable.ic_notify
        override val actionButtonTitleRes = R.string.feed_school_status_enable_ntfns
    }

    /**
     * Turns off closing and the action, sets no button text, and takes hasPremium from the caller.
     */
    class BeforeCallLeadgenInfo(override val hasPremium: Boolean) : Trigger() {

        override val isCloseable = false
        override val hasAction = false
        override var isActionEnabled = false
        override val title = R.string.onboarding_beforecall_title
        override val subtitle = R.string.onboarding_beforecall_subtitle
        override val image = R.drawable.ic_phone
    }

    /**
     * productId is stored only on the instance and is not used by any of the overrides below.
     */
    class MobileLessonEnded(val productId: Long) : Trigger() {
        override val image: Int
            get() = R.drawable.ic_yeah

        override val isCloseable: Boolean
            get() = true

        override val subtitle: Int
            get() = R.string.need_pay_title

        override val title: Int
            get() = R.string.feed_school_status_payment_awaiting_title

        override val hasAction: Boolean = true
        override var isActionEnabled: Boolean = true

        @StringRes
        override val actionButtonTitleRes: Int = R.string.feed_school_status_choose_package
    }

    /**
     * Триггер вводного урока для Aword, без возможности закрытия.
     */
    object AwordLeadgenInfo : Trigger() {
        /**
         * This is the only singleton that cannot be closed; its action stays enabled through the
         * base default. It reuses the subtitle string from LeadgenInfo.
         */
        override val isCloseable = false
        override val image = R.drawable.ic_svg_school_teacher
        override val title = R.string.aword_profile_intro_lesson_cell_title
        override val subtitle = R.string.feed_school_status_intro_lesson_subtitle
        override val actionButtonTitleRes = R.string.aword_profile_intro_lesson_cell_button_title
    }
}
