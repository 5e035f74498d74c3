/*
 * Promo widget kinds; any value not excluded can be randomly picked.
 */
package velbeno.words.ui.promo

enum class PromoWidgetType {
    HOMEWORKS,
    VIDEO,
    ARTICLES,
    WORD_SETS,
    TALKS_NEW_USER,
    TALKS_EXISTED_USER,
    ENTRY_LESSON,
    PREMIUM,
    NATIVE_TEACHER,
    KIDS,
    TEENS
}
