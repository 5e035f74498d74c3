/*
 * Drives the added-bonuses banner and handles its close and details clicks. Each change to the
 * visibility flag, the enabled features or the cached school products info recombines the latest
 * values into a bonus amount. That amount becomes either a one-item list with an AddedBonusesBlock
 * or an empty list. Both click handlers set the visibility flag to false, which flows back through
 * the combined stream and empties the list.
 */
package velbeno.words.profilestudent.ui.bonus

import io.reactivex.Observable
import io.reactivex.functions.Function3
import javax.inject.Inject
import velbeno.words.core.data.enabledfeatures.EnabledFeaturesProvider
import velbeno.words.core.data.enabledfeatures.EnabledFeatures
import velbeno.words.core.data.model.userschoolinfo.SchoolProductsInfo
import velbeno.words.core.ui.unwidget.UnwidgetProducer
import velbeno.words.profilestudent.ProfileStudentFeatureRequest
import velbeno.words.profilestudent.data.preferences.TriggersPreferences
import velbeno.words.profilestudent.domain.student.SchoolProductsInfoUseCase

class AddBonusesProducer @Inject constructor(
        private val triggersPreferences: TriggersPreferences,
        private val featureRequest: ProfileStudentFeatureRequest,
        private val enabledFeaturesProvider: EnabledFeaturesProvider,
        private val schoolProductsInfoUseCase: SchoolProductsInfoUseCase
) : UnwidgetProducer, AddedBonusesClickListener {

    override fun observeData(): Observable<List<Any>> {
        return Observable.combineLatest(
                triggersPreferences.observeAddedBonusesVisibility(),
                enabledFeaturesProvider.observeEnabledFeatures(),
                schoolProductsInfoUseCase.observeSchoolInfoV2FromCache(),
                Function3 { addedBonusesVisibility: Boolean, enabledFeatures: EnabledFeatures, schoolProductsInfo: SchoolProductsInfo ->
                    when {
                        addedBonusesVisibility && enabledFeatures.cashBackBonus -> {
                            // Only the RUB entry counts; a missing list, no RUB entry or a null
                            // balance all give 0.0.
                            val bonus = schoolProductsInfo.bonusBalance?.firstOrNull { bonusBalance -> bonusBalance.currency == "RUB" }
                            bonus?.balance?.toDouble() ?: 0.0
                        }
                        else -> 0.0
                    }
                })
                .startWith(0.0)
                .map { bonus ->
                    when {
                        // toInt truncates, so a balance of 12.7 shows as 12; the percent is fixed
                        // at 90.
                        bonus > 0.0 -> listOf(AddedBonusesBlock(bonusesCount = bonus.toInt(), percent = 90))
                        else -> emptyList()
                    }
                }
    }

    override fun clickClose() {
        triggersPreferences.setAddedBonusesVisibility(false)
    }

    override fun clickMoreDetails() {
        featureRequest.openBonusDescriptionDialog()
        triggersPreferences.setAddedBonusesVisibility(false)
    }
}
