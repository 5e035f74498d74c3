/*
 * The tab's view contract, which declares no commands beyond MvpView.
 */
package velbeno.words.selfstudy.ui

import moxy.MvpView

interface SelfStudyTabView : MvpView {

}
