/*
 * Declares the interest widget's view contract, which adds nothing to BaseFillView.
 */
package velbeno.words.punchsocial.ui.meprofile.fillwidget

interface FillInterestView : BaseFillView
