package velbeno.mvp_base

import javax.inject.Inject
import velbeno.words.core.navigation.MvpRouter

/**
 * The presenter of a plain screen with no logic of its own.
 */
class BaseNoMvpPresenter @Inject constructor(router: MvpRouter) : BasePresenter<Any?>(router)
