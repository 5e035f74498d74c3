/*
 * Gives access to the shared check/continue button, which may be null.
 */
package velbeno.words.selfstudy.ui.course.base

import velbeno.words.selfstudy.ui.widget.CheckContinueButton

interface CheckContinueButtonHolder {
    fun checkContinueButton(): CheckContinueButton?
}
