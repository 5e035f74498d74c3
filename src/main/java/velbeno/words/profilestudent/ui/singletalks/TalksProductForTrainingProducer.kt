/*
 * Builds the items for the Talks block shown after a training, from the cached school products.
 * Each emission of the cache is filtered to Talks products, and each one is mapped to a status
 * item.
 */
package velbeno.words.profilestudent.ui.singletalks

import io.reactivex.Observable
import javax.inject.Inject
import velbeno.words.core.ui.unwidget.UnwidgetProducer
import velbeno.words.profilestudent.domain.student.SchoolProductsInfoUseCase
import velbeno.words.profilestudent.domain.triggers.MultiProductStatusMapper

/**
 * The user's Talks products alone, as the block after a training shows them.
 */
class TalksProductForTrainingProducer @Inject constructor(
    private val productsInfoUseCase: SchoolProductsInfoUseCase,
    private val mapper: MultiProductStatusMapper
) : UnwidgetProducer {

    /**
     * There is one item per Talks product, in cache order. With no Talks product an empty list is
     * still emitted.
     */
    override fun observeData(): Observable<List<Any>> =
        productsInfoUseCase.observeSchoolInfoV2FromCache()
            .map<List<Any>> { info ->
                info.products.filter { it.isTalks }.map { mapper.mapTalks(it.id, it.balance) }
            }
}
