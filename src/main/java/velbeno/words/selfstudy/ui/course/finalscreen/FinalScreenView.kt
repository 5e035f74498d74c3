/*
 * Moxy view contract for the final screen; it declares no view commands.
 */
package velbeno.words.selfstudy.ui.course.finalscreen

import moxy.MvpView

interface FinalScreenView : MvpView
