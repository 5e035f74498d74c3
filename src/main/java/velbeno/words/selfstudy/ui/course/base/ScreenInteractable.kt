package velbeno.words.selfstudy.ui.course.base

/**
 * Indicates whether screen can be interacted by user or not
 */
interface ScreenInteractable {

    /**
     * @return whether screen ready to get interacted by user or not
     */
    fun isInteractable() : Boolean
}
