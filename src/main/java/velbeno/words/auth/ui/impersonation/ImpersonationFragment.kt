/*
 * Hosts the account picker: a list of family relatives plus an exit button. Every user action goes
 * to the presenter, and data comes back through updateData and showToast. providePresenter gives
 * the presenter its out callback, taken from an ImpersonationOutHolder built on the injected
 * startAppInteractor, before anything else uses it.
 */
package velbeno.words.auth.ui.impersonation

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_impersonate.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.uikit.ext.dpToPx
import velbeno.words.auth.R
import velbeno.words.core.data.model.auth.FamilyRelative
import velbeno.words.core.domain.StartAppInteractor
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.recycler.decorations.DividerItemDecoration
import velbeno.words.core.ui.recycler.decorations.SpaceOnlyBetweenItemDecoration

class ImpersonationFragment : MoxyBaseFragment<ImpersonationPresenter>(), ImpersonationView {

    @InjectPresenter
    override lateinit var presenter: ImpersonationPresenter
    @Inject
    lateinit var startAppInteractor: StartAppInteractor
    @Inject
    lateinit var adapterContacts: AccountsAdapter
    @Inject
    lateinit var router: MvpRouter

    @ProvidePresenter
    override fun providePresenter(): ImpersonationPresenter {
        val presenter = super.providePresenter()
        // out is set before the presenter is returned, so it is ready before the first view attach
        // can emit a finish or logout command.
        presenter.out = ImpersonationOutHolder(startAppInteractor).out
        return presenter
    }

    override fun getLayoutId() = R.layout.fragment_impersonate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        exit_button.setOnClickListener { presenter.onLogout() }

        account_list.layoutManager = LinearLayoutManager(activity)
        account_list.adapter = adapterContacts
        // Two decorations are stacked: a 1dp gap placed only between rows, then the light gray
        // divider drawable with the normal spacing dimension.
        val dividerItemDecoration = DividerItemDecoration(context, R.drawable.divider_light_gray_1dp, R.dimen.spacing_normal)
        account_list.addItemDecoration(SpaceOnlyBetweenItemDecoration(1.dpToPx))
        account_list.addItemDecoration(dividerItemDecoration)
        
        // Picking a row starts impersonation of that relative in the presenter.
        adapterContacts.setOnClick {
            presenter.onChooseAccount(it)
        }
    }

    /**
     * text is a string resource id, not literal text.
     */
    override fun showToast(text: Int) {
        Toast.makeText(requireContext(), text, Toast.LENGTH_LONG).show()
    }

    override fun updateData(value: List<FamilyRelative>) {
        // The list handed in is already filtered by the presenter for the current application
        // type.
        adapterContacts.setItems(value)
    }

    companion object {
        const val ARG_FAMILY_RESPONSE = "ARG_FAMILY_RESPONSE"
    }
}
