/*
 * Closed set of button slots that delegates branch on: one single button, or a left and right
 * pair.
 */
package velbeno.words.profilestudent.ui.multiproduct.action.delegate

sealed class ActionButtonType {

    object SingleButton : ActionButtonType()
    object LeftButton : ActionButtonType()
    object RightButton : ActionButtonType()
}
