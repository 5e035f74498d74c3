/*
 * Publishes the visible triggers for the student's products. It re-emits whenever either the
 * cached school info or the stored trigger visibility emits.
 */
package velbeno.words.profilestudent.domain.triggers

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import velbeno.words.profilestudent.data.model.domain.TriggerInfo
import velbeno.words.profilestudent.data.model.domain.TriggerVisibilityInfo
import velbeno.words.profilestudent.domain.student.SchoolProductsInfoUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TriggersUseCase @Inject constructor(
    private val productsInfoUseCase: SchoolProductsInfoUseCase,
    private val triggersVisibilityUseCase: TriggersVisibilityUseCase,
    private val mapper: TriggerInfoMapper,
) {

    operator fun invoke(): Observable<List<TriggerInfo>> {
        return Observable.combineLatest(
                triggersVisibilityUseCase(),
                productsInfoUseCase.observeSchoolInfoV2FromCache()
                        .map { schoolInfo -> mapper.map(schoolInfo.products) },
                BiFunction { _: List<TriggerVisibilityInfo>, triggers: List<TriggerInfo> ->
                    triggers.filter { triggersVisibilityUseCase.isTriggerVisible(productId = it.productId, it.triggerVisibilityKey) }
                }
        )
    }
}
