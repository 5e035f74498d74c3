/*
 * View contract for self-study that adds no methods to MvpView.
 */
package velbeno.words.selfstudy.ui.selfstudy

import moxy.MvpView

interface SelfStudyView: MvpView
