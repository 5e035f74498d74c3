/*
 * A fragment that inflates fragment_empty_transparent and holds a BaseNoMVPPresenter, which Moxy
 * sets into the presenter field from the instance returned by providePresenter.
 */
package velbeno.schoollesson.ui.empty

import moxy.MvpView
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.BaseNoMVPPresenter
import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.schoollesson.R
import velbeno.words.core.di.FragmentScope

@FragmentScope
class EmptyTransparentFragment : MoxyBaseFragment<BaseNoMVPPresenter>(),
    MvpView
{
    override fun getLayoutId() = R.layout.fragment_empty_transparent

    companion object {
        fun newInstance(): EmptyTransparentFragment {
            return EmptyTransparentFragment()
        }
    }

    @InjectPresenter
    override lateinit var presenter: BaseNoMVPPresenter

    // Delegates to the base class; the presenter binder calls this method to build the instance it
    // then assigns to the field.
    @ProvidePresenter
    override fun providePresenter(): BaseNoMVPPresenter {
        return super.providePresenter()
    }
}
