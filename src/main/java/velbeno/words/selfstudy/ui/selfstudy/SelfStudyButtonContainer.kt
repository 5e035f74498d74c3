/*
 * Exposes the three action widgets of a self-study page as nullable mutable references, which stay
 * null until the implementer assigns them.
 */
package velbeno.words.selfstudy.ui.selfstudy

import velbeno.words.selfstudy.ui.widget.AudioDisabledBalloonView
import velbeno.words.selfstudy.ui.widget.CheckContinueButton
import velbeno.words.selfstudy.ui.widget.InfoBalloonView

interface SelfStudyButtonContainer {
    var checkContinueButton: CheckContinueButton?
    var infoBalloonView: InfoBalloonView?
    var audioDisabledView: AudioDisabledBalloonView?
}
