package velbeno.moxymvp.ui

import javax.inject.Inject
import moxy.MvpView
import velbeno.words.core.navigation.MvpRouter

/**
 * A presenter that navigates with the router of its screen.
 */
open class MoxyBasePresenter<V : MvpView> : MvpBasePresenter<V>() {
    @Inject
    lateinit var router: MvpRouter

    /** Back closes the screen; @return true, as it was handled. */
    open fun onBackPressed(): Boolean {
        router.exit()
        return true
    }
}
