/*
 * Distinct integer codes for kinds of showcase items: titles, subtitles, homework entries, two
 * more-buttons and stub variants.
 */
package velbeno.words.homework.data.model

object HomeWorkShowcaseConst {
    const val ITEM_TITLE = 0
    const val ITEM_SUBTITLE = 1
    const val ITEM_HOME_WORK = 2
    const val ITEM_BUTTON_MORE_EBOOK = 3
    const val ITEM_BUTTON_MORE_VIMBOX = 4
    const val ITEM_TITLE_STAB = 10
    const val ITEM_HOME_WORK_STAB = 21
}
