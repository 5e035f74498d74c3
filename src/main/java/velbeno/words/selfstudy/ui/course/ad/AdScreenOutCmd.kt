/*
 * Root type of the ad screen's outgoing commands, which AdOutHolder handles.
 */
package velbeno.words.selfstudy.ui.course.ad

sealed class AdScreenOutCmd
