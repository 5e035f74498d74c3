/*
 * Gives access to the info balloon view, which may be null.
 */
package velbeno.words.selfstudy.ui.course.base

import velbeno.words.selfstudy.ui.widget.InfoBalloonView

interface InfoBalloonHolder {
    fun infoBalloon(): InfoBalloonView?
}
