/*
 * Maps profile product-state objects to RecyclerView view types, layouts and view holders.
 * convertItemType picks a type from the item's class, getLayoutId turns that type into a layout,
 * and getHolder builds the holder for it. The holder gets a delegate set chosen for that type from
 * MultiProductWidgetFactory. The shared parentDelegate has to be assigned before any holder is
 * created. Five status states share one layout and one holder class and differ only in their
 * delegates.
 */
package velbeno.words.profilestudent.ui.multiproduct.unwidget

import android.view.View
import dagger.MembersInjector
import javax.inject.Inject
import moxy.MvpDelegate
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.ui.recycler.viewholders.EmptyVH
import velbeno.words.core.ui.unwidget.HasParentDelegate
import velbeno.words.core.ui.unwidget.Unwidget
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.profilestudent.R
import velbeno.words.profilestudent.data.model.ui.multiproduct.CreditOverdue
import velbeno.words.profilestudent.data.model.ui.multiproduct.LoadingState
import velbeno.words.profilestudent.data.model.ui.multiproduct.LostState
import velbeno.words.profilestudent.data.model.ui.multiproduct.MultiProductState
import velbeno.words.profilestudent.data.model.ui.multiproduct.NeedEnglishLevelState
import velbeno.words.profilestudent.data.model.ui.multiproduct.RegularLessonState
import velbeno.words.profilestudent.data.model.ui.multiproduct.StudyingPausedState
import velbeno.words.profilestudent.data.model.ui.multiproduct.TalksState
import velbeno.words.profilestudent.ui.multiproduct.MultiProductWidgetFactory
import velbeno.words.profilestudent.ui.multiproduct.MultiProductWidgetPresenterProvider
import velbeno.words.profilestudent.ui.multiproduct.WidgetDelegates
import velbeno.words.profilestudent.ui.multiproduct.action.MultiProductActionWidget
import velbeno.words.profilestudent.ui.multiproduct.info.MultiProductInfoWidget
import velbeno.words.profilestudent.ui.multiproduct.manager.PersonalManagerFooterWidget
import velbeno.words.profilestudent.ui.multiproduct.payment.PaymentFooterWidget
import velbeno.words.profilestudent.ui.multiproduct.talks.TalksInfoWidget
import velbeno.words.profilestudent.ui.multiproduct.vh.MultiProductStatusViewHolder
import velbeno.words.profilestudent.ui.multiproduct.vh.ProfileInstallmentOverdueViewHolder
import velbeno.words.profilestudent.ui.multiproduct.vh.TalksStatusViewHolder

/**
 * Built by Dagger. The member injectors, presenter provider and image loader are not used here;
 * they are passed on to the holders built in getHolder.
 */
class MultiProductUnwidget @Inject constructor(
        private val infoWidgetInjector: MembersInjector<MultiProductInfoWidget>,
        private val paymentWidgetInjector: MembersInjector<PaymentFooterWidget>,
        private val actionWidgetInjector: MembersInjector<MultiProductActionWidget>,
        private val managerFooterInjector: MembersInjector<PersonalManagerFooterWidget>,
        private val talksInfoWidgetInjector: MembersInjector<TalksInfoWidget>,
        private val delegatesFactory: MultiProductWidgetFactory,
        private val presenterProvider: MultiProductWidgetPresenterProvider,
        private val imageLoader: ImageLoader
) : Unwidget<MultiProductRootProducer>(), HasParentDelegate {

    companion object {
        /**
         * Each when below matches these ids by equality, so they must stay distinct. If two ids
         * were equal, both states would take the first branch that matches.
         */
        private const val TYPE_MULTIPRODUCT_STATE: Int = 70707070
        private const val TYPE_LOST_STATE: Int = 70707071
        private const val TYPE_PAUSED_STATE: Int = 70707072
        private const val TYPE_REGULAR_STATE: Int = 70707073
        private const val TYPE_NEED_ENGLISH_LEVEL_STATE: Int = 70707076
        private const val TYPE_STUB: Int = 70707078
        private const val TYPE_TALKS: Int = 70707079
        private const val TYPE_CREDIT_OVERDUE: Int = 70707080
    }

    /**
     * The owner must assign this before the adapter creates any holder, because getHolder throws
     * IllegalStateException while it is null.
     */
    override var parentDelegate: MvpDelegate<Any>? = null

    // MultiProductState is checked last so that more specific states take precedence
    override fun convertItemType(item: Any): Int? = when (item) {
        is LoadingState -> TYPE_STUB
        is LostState -> TYPE_LOST_STATE
        is StudyingPausedState -> TYPE_PAUSED_STATE
        is RegularLessonState -> TYPE_REGULAR_STATE
        is NeedEnglishLevelState -> TYPE_NEED_ENGLISH_LEVEL_STATE
        is TalksState -> TYPE_TALKS
        is CreditOverdue -> TYPE_CREDIT_OVERDUE
        is MultiProductState -> TYPE_MULTIPRODUCT_STATE
        else -> null
    }

    /**
     * The five status types share one layout, while the stub, talks and credit overdue types each
     * have their own. Any other type yields null.
     */
    override fun getLayoutId(viewType: Int): Int? = when (viewType) {
        TYPE_MULTIPRODUCT_STATE,
        TYPE_LOST_STATE,
        TYPE_PAUSED_STATE,
        TYPE_REGULAR_STATE,
        TYPE_NEED_ENGLISH_LEVEL_STATE -> R.layout.item_multiproduct_status

        TYPE_STUB -> R.layout.item_multiproduct_status_holder
        TYPE_TALKS -> R.layout.item_talks_status
        TYPE_CREDIT_OVERDUE -> R.layout.item_multiproduct_status_credit
        else -> null
    }

    override fun getHolder(view: View, viewType: Int): BaseVH<out Any>? {
        // This check runs before the view type is examined, so stub and credit overdue holders
        // also fail without a delegate.
        val delegate = parentDelegate ?: throw IllegalStateException("MvpDelegate is not set")
        // Picks the delegate set for the state. For example, TYPE_LOST_STATE gives
        // lostDelegates(), while TYPE_MULTIPRODUCT_STATE, TYPE_STUB and TYPE_CREDIT_OVERDUE all
        // fall through to default().
        val delegates: WidgetDelegates = when (viewType) {
            TYPE_TALKS -> delegatesFactory.talksDelegates()
            TYPE_LOST_STATE -> delegatesFactory.lostDelegates()
            TYPE_PAUSED_STATE -> delegatesFactory.pausedDelegates()
            TYPE_REGULAR_STATE -> delegatesFactory.regularDelegates()
            TYPE_NEED_ENGLISH_LEVEL_STATE -> delegatesFactory.needEnglishLevelDelegates()
            else -> delegatesFactory.default()
        }

        return when (viewType) {
            // All five status types build the same holder class, which receives the delegates
            // chosen above.
            TYPE_MULTIPRODUCT_STATE,
            TYPE_LOST_STATE,
            TYPE_PAUSED_STATE,
            TYPE_REGULAR_STATE,
            TYPE_NEED_ENGLISH_LEVEL_STATE -> MultiProductStatusViewHolder(view, delegate, progressIndicatorHolder, infoWidgetInjector, actionWidgetInjector, paymentWidgetInjector, managerFooterInjector, delegates, presenterProvider)

            TYPE_STUB -> EmptyVH(view)
            // The talks holder takes the talks info injector instead of the info widget and
            // manager footer injectors.
            TYPE_TALKS -> TalksStatusViewHolder(view, delegate, progressIndicatorHolder, actionWidgetInjector, paymentWidgetInjector, talksInfoWidgetInjector, delegates, presenterProvider)

            // This holder takes its payment listener from a separate default() call and uses
            // producer as its chat delegate. It is given neither the MvpDelegate nor the presenter
            // provider.
            TYPE_CREDIT_OVERDUE -> {
                ProfileInstallmentOverdueViewHolder(
                        view = view,
                        imageLoader = imageLoader,
                        paymentClickListener = delegatesFactory.default().paymentPresenterDelegate,
                        chatDelegate = producer
                )
            }

            else -> null
        }
    }
}
