/*
 * Output command the ad presenter emits when the screen is closed.
 */
package velbeno.words.selfstudy.ui.course.ad

object CloseAdScreenOutCmd: AdScreenOutCmd()
