/*
 * Supplies bonus widget items as an RxJava stream of lists. With debug data on, it emits one fixed
 * block. Otherwise each cached product status emission maps to one block for the RUB bonus
 * balance, or to an empty list. BonusVH calls onBonusClicked, which opens the description dialog
 * through the feature request.
 */
package velbeno.words.profilestudent.ui.bonus

import io.reactivex.Observable
import javax.inject.Inject
import velbeno.words.core.data.debug.CoreDebugSettings
import velbeno.words.core.data.enabledfeatures.EnabledFeaturesProvider
import velbeno.words.core.ui.unwidget.UnwidgetProducer
import velbeno.words.profilestudent.ProfileStudentFeatureRequest
import velbeno.words.profilestudent.domain.student.MultiProductStatusProducerUseCase

private const val BONUS_CURRENCY = "RUB"

class BonusProducer @Inject constructor(
        private val productsInfoUseCase: MultiProductStatusProducerUseCase,
        private val debugPanelSettings: CoreDebugSettings,
        private val enabledFeaturesProvider: EnabledFeaturesProvider,
        private val featureRequest: ProfileStudentFeatureRequest,
) : UnwidgetProducer {

    override fun observeData(): Observable<List<Any>> {
        // The setting is read once, when observeData is called, so changing it later does not
        // switch a stream that is already subscribed.
        return if (debugPanelSettings.useDebugData) {
            Observable.just(listOf(BonusBlock(23)))
        } else {
            productsInfoUseCase.createCacheObservable()
                    .map {
                        val cashBackBonus = it.bonusBalance
                                ?.firstOrNull { it.currency == BONUS_CURRENCY }

                        if (cashBackBonus != null) {
                            // A RUB entry whose balance is null still yields a block, showing 0.
                            val bonnuses = cashBackBonus.balance?.toInt()
                                    ?: 0
                            // The feature flag is read from cache on each product emission rather
                            // than observed, so a flag change shows only with the next product
                            // update.
                            listOf(BonusBlock(bonnuses, isEnabled = enabledFeaturesProvider.getEnabledFeaturesFromCache().cashBackBonus))
                        } else {
                            emptyList()
                        }
                    }
        }
    }

    fun onBonusClicked() {
        featureRequest.openBonusDescriptionDialog()
    }
}
