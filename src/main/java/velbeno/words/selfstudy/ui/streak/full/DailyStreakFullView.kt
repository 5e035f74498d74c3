/*
 * Moxy view contract for the full streak screen; it declares no methods.
 */
package velbeno.words.selfstudy.ui.streak.full

import moxy.MvpView

interface DailyStreakFullView : MvpView
