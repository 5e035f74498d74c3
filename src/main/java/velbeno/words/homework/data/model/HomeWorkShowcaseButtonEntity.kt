package velbeno.words.homework.data.model

import velbeno.words.core.ui.unwidget.ButtonPart
import velbeno.words.homework.R

/***
 * класс для кнопки загрузки всех домашних заданий
 */
class HomeWorkShowcaseButtonEntity(
        val id: Int,
        var showProgress: Boolean = false
) : ButtonPart(R.string.homework_showcase_load_all_homework){
}
