/*
 * A presenter with no logic of its own for the in-app browser.
 */
package velbeno.words.appcommon.ui.localbrowser

import velbeno.moxymvp.ui.MvpBasePresenter

class LocalBroPresenter : MvpBasePresenter<LocalBroView>()
