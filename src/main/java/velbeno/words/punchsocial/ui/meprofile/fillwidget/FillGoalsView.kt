/*
 * Marks the goals widget's view; it adds no commands to BaseFillView.
 */
package velbeno.words.punchsocial.ui.meprofile.fillwidget

interface FillGoalsView : BaseFillView {

}
