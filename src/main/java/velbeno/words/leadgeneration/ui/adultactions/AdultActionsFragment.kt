/*
 * Shows the adult's next-step cards in a list and passes every tap, close and back press to the
 * presenter. The presenter chooses the cards through showCards. The adapter maps each card type to
 * a layout and uses that layout ID as the view type, so one ID selects both the layout and the
 * holder.
 */
package velbeno.words.leadgeneration.ui.adultactions

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.words.core.navigation.NestedNavigation
import velbeno.words.core.ui.recycler.adapters.MultiViewBaseAdapter
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.leadgeneration.R

/**
 * What the new adult student can do next: pay, or wait for the free lesson.
 */
class AdultActionsFragment : MoxyBaseFragment<AdultActionsPresenter>(), AdultActionsView, NestedNavigation {

    companion object {
        /**
         * Name of the injected flag that makes the presenter offer only the premium card.
         */
        const val KEY_IS_PREMIUM = "key_is_premium"
    }

    @InjectPresenter
    override lateinit var presenter: AdultActionsPresenter

    @ProvidePresenter
    override fun providePresenter(): AdultActionsPresenter = super.providePresenter()

    private val adapter = object : MultiViewBaseAdapter() {
        // Any view type other than the two pay layouts gets the intro lesson holder. The premium
        // card receives both the pay callback and the Talks details callback.
        override fun getHolder(view: View, viewType: Int): BaseVH<*> = when (viewType) {
            R.layout.item_adult_action_premium -> PremiumCardViewHolder(view, presenter::onPayClicked, presenter::onTalksDetailsClicked)
            R.layout.item_adult_action_pay -> CardViewHolder(view, presenter::onPayClicked)
            else -> IntroLessonCardViewHolder(view, presenter::onIntroLessonClicked)
        }

        // View types already are layout IDs, so no further mapping is needed.
        override fun getLayoutId(viewType: Int): Int = viewType

        // Any value that is neither PayPremium nor PayFirst maps to the intro layout.
        // isInstallmentPlanEnabled plays no part in choosing the layout.
        override fun convertItemType(value: Any): Int = when (value) {
            is AdultActions.PayPremium -> R.layout.item_adult_action_premium
            is AdultActions.PayFirst -> R.layout.item_adult_action_pay
            else -> R.layout.item_adult_action_intro_lesson
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_adult_actions

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.recycler).adapter = adapter
        view.findViewById<View>(R.id.btn_close).setOnClickListener { presenter.onCloseClicked() }
    }

    override fun showCards(items: List<AdultActions>) {
        adapter.setItems(items)
    }

    /**
     * Back always closes the flow through the presenter and returns true to mark the press as
     * handled.
     */
    override fun onBackPressed(): Boolean {
        presenter.onCloseClicked()
        return true
    }
}
