package velbeno.moxymvp.ui

import moxy.MvpView
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/**
 * An activity with no presenter logic; its presenter gives it the router.
 */
open class BaseNoMVPActivity : MoxyBaseActivity<BaseNoMVPPresenter>(), MvpView {

    @InjectPresenter
    override lateinit var presenter: BaseNoMVPPresenter

    @ProvidePresenter
    override fun providePresenter(): BaseNoMVPPresenter = super.providePresenter()
}
