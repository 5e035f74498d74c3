/*
 * Lets a screen hand out its audio-disabled balloon widget, which may be null.
 */
package velbeno.words.selfstudy.ui.course.base

import velbeno.words.selfstudy.ui.widget.AudioDisabledBalloonView

interface AudioDisabledBalloonHolder {
    fun audioDisabledBalloon(): AudioDisabledBalloonView?
}
