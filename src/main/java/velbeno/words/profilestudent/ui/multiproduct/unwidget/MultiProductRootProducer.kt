/*
 * Builds the item list for the profile's products block. Product states are joined with the bonus
 * items and, on tablets, the referral items into a single ProductContainer. Product states come
 * from the sync observable, or from one debug product when the debug panel asks for debug data.
 * Each Data result also stores its product list. The producer acts as the cards'
 * StartChatDelegate, so teacher chats are looked up in the products of the last Data emission.
 */
package velbeno.words.profilestudent.ui.multiproduct.unwidget

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import javax.inject.Provider
import velbeno.words.core.data.model.userschoolinfo.MultiProductStatus
import velbeno.words.core.data.model.userschoolinfo.ProductInfo
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.unwidget.UnwidgetProducer
import velbeno.words.profilestudent.ProfileStudentFeatureRequest
import velbeno.words.profilestudent.data.debug.ProfileStudentDebugSetting
import velbeno.words.profilestudent.data.model.ui.multiproduct.LoadingState
import velbeno.words.profilestudent.data.model.ui.multiproduct.MultiProductState
import velbeno.words.profilestudent.domain.student.MultiProductStatusProducerUseCase
import velbeno.words.profilestudent.domain.triggers.MultiProductStatusMapper
import velbeno.words.profilestudent.ui.bonus.BonusUnwidget
import velbeno.words.profilestudent.ui.multiproduct.vh.StartChatDelegate
import velbeno.words.profilestudent.ui.referral.ReferralUnwidget
import velbeno.words.sync_api.data.CategorySyncStatus
import velbeno.words.sync_api.data.DataWrapper

/**
 * The grid of the user's school products: one card per product (a placeholder while the first
 * load runs), then the bonus card and, on tablets, the referral card.
 */
class MultiProductRootProducer @Inject constructor(
    private val productsInfoUseCase: MultiProductStatusProducerUseCase,
    private val multiProductStatusMapper: MultiProductStatusMapper,
    private val debugPanelSettings: ProfileStudentDebugSetting,
    private val referralProvider: Provider<ReferralUnwidget>,
    private val bonusProvider: Provider<BonusUnwidget>,
    private val isTablet: Boolean,
    @Suppress("UNUSED_PARAMETER") router: MvpRouter,
    private val featureRequest: ProfileStudentFeatureRequest
) : UnwidgetProducer, StartChatDelegate {

    /** The products last shown, for the chats their cards open. */
    private var products: List<ProductInfo> = emptyList()

    /**
     * combineLatest emits only after every source has emitted at least once. The block therefore
     * appears only once the products and the extras have all produced a value, and it re-emits on
     * any later change.
     */
    override fun observeData(): Observable<List<Any>> {
        val extras = if (isTablet) {
            // Bonus items come before referral items. For example, [bonus] and [referral] give
            // [bonus, referral].
            Observable.combineLatest(bonusProvider.get().producer.observeData(), referralProvider.get().producer.observeData(),
                BiFunction<List<Any>, List<Any>, List<Any>> { bonus, referral -> bonus + referral })
        } else {
            bonusProvider.get().producer.observeData()
        }
        // With no states and no extras the result is an empty list, so no container row is shown.
        // Otherwise a single container holds the states followed by the extras. For example, two
        // product states and one bonus item give one container of three items.
        return Observable.combineLatest(observeProducts(), extras,
            BiFunction<List<MultiProductState>, List<Any>, List<Any>> { states, other ->
                if (states.isEmpty() && other.isEmpty()) emptyList() else listOf(ProductContainer(states + other))
            })
    }

    private fun observeProducts(): Observable<List<MultiProductState>> {
        if (debugPanelSettings.useDebugData) {
            // The debug product has id -1 and takes its flow type from the debug panel. products
            // stays empty on this path, so startChatWithTeacher opens no chat.
            val product = ProductInfo(id = -1, flowType = debugPanelSettings.mobileFlowType, status = MultiProductStatus.RegularLessons)
            // listOfNotNull turns a null from the mapper into an empty list of states.
            return Observable.just(listOfNotNull(multiProductStatusMapper.multiProductState(product)))
        }
        return productsInfoUseCase.createSyncDataObservable()
            .map { result ->
                when (val data = result.data) {
                    is DataWrapper.Data -> {
                        // Stored before mapping, so chat lookups see the same products as the
                        // cards built from this result.
                        products = data.data.products
                        multiProductStatusMapper.apply(data.data)
                    }
                    // Nothing stored yet: a placeholder until the first load has ended.
                    is DataWrapper.NoData ->
                        if (result.progress is CategorySyncStatus.Completed || result.progress is CategorySyncStatus.Failed) emptyList()
                        else listOf(LoadingState)
                }
            }
    }

    override fun startChatWithTeacher(productId: Long) {
        // Finds the product by id in the last stored list. Nothing happens if the id is unknown,
        // if the product has no teacher, or if no Data result has arrived yet. The chat opens with
        // the teacher's id, not the product id.
        products.firstOrNull { it.id == productId }?.teacher?.let { featureRequest.openChatWithUser(it.id) }
    }

    override fun starChatWithSupport(message: String?) {
        // A null message opens the support chat with an empty string.
        featureRequest.openChatWithSupport(message.orEmpty())
    }
}
