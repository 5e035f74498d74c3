/*
 * Builds the account tab from separate profile widgets. Each widget, fetched from its provider,
 * registers its item types in the shared adapter and hands its producer to the presenter. The
 * presenter sends back the items to show, the header text and the loading state, while pull to
 * refresh and the settings button report to it.
 */
package velbeno.words.ui.personal

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import javax.inject.Inject
import javax.inject.Provider

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.words.R
import velbeno.words.core.ui.fullscreenerror.DataState
import velbeno.words.core.ui.unwidget.HasParentDelegate
import velbeno.words.core.ui.unwidget.Unwidget
import velbeno.words.core.ui.unwidget.UnwidgetProducer
import velbeno.words.leadgeneration.LeadGenerationFeatureApi
import velbeno.words.profilestudent.ProfileFeatureApi

/**
 * The personal account tab: the user's name, the product and trial blocks, pull to refresh and the
 * settings button.
 */
class PersonalAccountTabFragment : MoxyBaseFragment<PersonalAccountTabPresenter>(), PersonalAccountTabView {

    @InjectPresenter
    override lateinit var presenter: PersonalAccountTabPresenter

    @Inject
    lateinit var adapter: AccountUnwidgetAdapter

    @Inject
    lateinit var profileFeatureApi: ProfileFeatureApi

    @Inject
    lateinit var leadGenerationFeatureApi: LeadGenerationFeatureApi

    @ProvidePresenter
    override fun providePresenter(): PersonalAccountTabPresenter = super.providePresenter()

    override fun getLayoutId(): Int = R.layout.fragment_personal_account_tab

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<RecyclerView>(R.id.recycler_account).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@PersonalAccountTabFragment.adapter
        }
        // The spinner started by this swipe is cleared only by renderLoader, once the presenter
        // reports a state other than Loading.
        view.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).setOnRefreshListener {
            presenter.onRefreshRequested()
        }
        view.findViewById<View>(R.id.button_settings).setOnClickListener { presenter.onSettingsClicked() }

        // Cleared first because onViewCreated runs for every new view while the presenter stays
        // alive. Without it, the producers of earlier views' widgets would pile up beside the new
        // ones.
        presenter.clearDataProducers()
        // The list order is the order in which widgets are registered with the adapter and handed
        // to the presenter.
        listOf(
            profileFeatureApi.getProfileHeaderUnwidget(),
            profileFeatureApi.getMultiProductUnwidget(),
            profileFeatureApi.getTrialUnwidget(),
            profileFeatureApi.getAddedBonusesUnwidget(),
            profileFeatureApi.getReferralUnwidget(),
            leadGenerationFeatureApi.recommendedBlockUnwidget
        ).forEach { attachWidget(it) }
    }

    private fun attachWidget(partProvider: Provider<out Unwidget<*>>) {
        // The provider is asked again on every view creation, and each widget instance is wired to
        // this fragment.
        val part = partProvider.get()
        part.progressIndicatorHolder = this
        adapter.registerDelegateAdapter(part)
        if (part is HasParentDelegate) {
            // Only widgets implementing HasParentDelegate receive the fragment's Moxy delegate;
            // the others are left untouched.
            part.parentDelegate = mvpDelegate as moxy.MvpDelegate<Any>
        }
        // Assumes every widget's producer is an UnwidgetProducer; any other producer throws
        // ClassCastException here.
        presenter.addDataProducer(part.producer as UnwidgetProducer)
    }

    override fun bindHeader(userInfo: String) {
        requireView().findViewById<TextView>(R.id.text_user_name).text = userInfo
    }

    override fun bindValues(values: List<Any>) {
        adapter.setItems(values)
    }

    override fun renderLoader(state: DataState) {
        // Only Loading shows the spinner; any other DataState hides it.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = state is DataState.Loading
    }
}
