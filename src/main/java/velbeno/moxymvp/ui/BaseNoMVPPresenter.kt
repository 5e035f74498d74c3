package velbeno.moxymvp.ui

import javax.inject.Inject
import moxy.MvpView

/**
 * The presenter of a screen with no logic of its own: it gives the screen its router.
 */
class BaseNoMVPPresenter @Inject constructor() : MoxyBasePresenter<MvpView>()
