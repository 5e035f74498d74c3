/*
 * Adds nothing to MoxyBasePresenter; fixes its view type to MvpView.
 */
package velbeno.moxymvp.ui.stubscreen

import moxy.MvpView

import velbeno.moxymvp.ui.MoxyBasePresenter

class MoxyStubPresenter : MoxyBasePresenter<MvpView>()
