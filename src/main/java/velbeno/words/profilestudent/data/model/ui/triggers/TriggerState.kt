/*
 * Models the trigger cards shown in the student profile as a closed set of states. Every subclass
 * fills the shared properties: it fixes a default icon and a default action button, and the caller
 * supplies the texts, the product id and the visibility key. The shared background colour defaults
 * to the secondary uikit background. OverdueCredit replaces that colour with a warning attribute
 * and adds an overdue flag, which no other state carries.
 */
package velbeno.words.profilestudent.data.model.ui.triggers

import velbeno.uikit.color.UikitColor
import velbeno.uikit.color.attrColor
import velbeno.words.profilestudent.R

/**
 * Because the class is sealed, a when expression over TriggerState can cover every subclass
 * without an else branch, and a new subclass makes such expressions fail to compile until they
 * handle it.
 */
sealed class TriggerState {

    /**
     * A drawable resource id that each subclass gives a default for. ProductLowBalance and
     * TalksEmptyBalance default to the same drawable, so the icon alone does not tell those two
     * states apart.
     */
    abstract val iconRes: Int
    /**
     * Title, subTitle and closeTitle have no defaults in any subclass, so every state needs all
     * three strings at construction.
     */
    abstract val title: String
    abstract val subTitle: String
    /**
     * StudyingRequested, NeedEnglishLevel, ProductLowBalance, TalksEmptyBalance and OverdueCredit
     * default to a Button built from a string resource. IntoLessonRequested, IntoLessonScheduled
     * and LookingForTeacher default to None. A caller can pass any other value to replace either
     * default.
     */
    abstract val action: TriggerActionButton
    abstract val closeTitle: String
    /**
     * Every subclass requires productId, and it has no default.
     */
    abstract val productId: Long
    /**
     * Every subclass requires this key with no default, and as a primary-constructor property of
     * each data class it takes part in equals and hashCode.
     */
    abstract val visibilityKey: String
    /**
     * Only OverdueCredit overrides this in its primary constructor, so its colour counts in that
     * class's equals and copy. In every other subclass the inherited value stays outside the
     * generated equals, hashCode and copy.
     */
    open val backgroundColor: UikitColor = attrColor(R.attr.uikitBgSecondary)

    // Запрос начала изучения продукта
    data class StudyingRequested(
        override val iconRes: Int = velbeno.words.profilestudent.R.drawable.ic_trencher,
        override val action: TriggerActionButton = TriggerActionButton.Button(velbeno.words.profilestudent.R.string.profile_trigger_study_action),
        override val title: String,
        override val subTitle: String,
        override val closeTitle: String,
        override val visibilityKey: String,
        override val productId: Long,
    ) : TriggerState()

    // Запрос на подключение пачки
    data class IntoLessonRequested(
        override val iconRes: Int = velbeno.words.profilestudent.R.drawable.img_trigger_phone,
        override val action: TriggerActionButton = TriggerActionButton.None,
        override val title: String,
        override val subTitle: String,
        override val closeTitle: String,
        override val visibilityKey: String,
        override val productId: Long,
    ) : TriggerState()

    // Запрос на язык
    data class NeedEnglishLevel(
        override val iconRes: Int = velbeno.words.profilestudent.R.drawable.ic_emoji_level,
        override val action: TriggerActionButton = TriggerActionButton.Button(velbeno.words.profilestudent.R.string.profile_trigger_level_action),
        override val title: String,
        override val subTitle: String,
        override val closeTitle: String,
        override val visibilityKey: String,
        override val productId: Long,
    ) : TriggerState()

    // Пользователь записан в пачку
    data class IntoLessonScheduled(
        override val iconRes: Int = velbeno.words.profilestudent.R.drawable.ic_emoji_bubble_72,
        override val action: TriggerActionButton = TriggerActionButton.None,
        override val title: String,
        override val subTitle: String,
        override val closeTitle: String,
        override val visibilityKey: String,
        override val productId: Long,
    ) : TriggerState()

    // Поиск преподавателя
    data class LookingForTeacher(
        override val iconRes: Int = velbeno.words.profilestudent.R.drawable.ic_emoji_lens_72,
        override val action: TriggerActionButton = TriggerActionButton.None,
        override val title: String,
        override val subTitle: String,
        override val closeTitle: String,
        override val visibilityKey: String,
        override val productId: Long,
    ) : TriggerState()

    // Низкий остаток по продукту
    data class ProductLowBalance(
        override val iconRes: Int = velbeno.words.profilestudent.R.drawable.ic_emoji_card,
        override val action: TriggerActionButton = TriggerActionButton.Button(velbeno.words.profilestudent.R.string.profile_trigger_product_low_action),
        override val title: String,
        override val subTitle: String,
        override val closeTitle: String,
        override val visibilityKey: String,
        override val productId: Long,
    ) : TriggerState()

    // Остаток по продукту закончился
    data class TalksEmptyBalance(
        override val iconRes: Int = velbeno.words.profilestudent.R.drawable.ic_emoji_card,
        override val action: TriggerActionButton = TriggerActionButton.Button(velbeno.words.profilestudent.R.string.profile_trigger_talks_empty_action),
        override val title: String,
        override val subTitle: String,
        override val closeTitle: String,
        override val visibilityKey: String,
        override val productId: Long,
    ) : TriggerState()

    // Просроченный платёж по рассрочке
    data class OverdueCredit(
        override val iconRes: Int = velbeno.words.profilestudent.R.drawable.ic_scared,
        override val action: TriggerActionButton = TriggerActionButton.Button(
            velbeno.words.profilestudent.R.string.overdue_installment_action_title
        ),
        override val title: String,
        override val subTitle: String,
        override val closeTitle: String,
        override val visibilityKey: String,
        override val productId: Long,
        override val backgroundColor: UikitColor = attrColor(velbeno.words.profilestudent.R.attr.uikitBgWarningPrimary),
        val isOverdue: Boolean,
    ) : TriggerState()
}
