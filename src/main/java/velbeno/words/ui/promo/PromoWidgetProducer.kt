/*
 * Picks at most one promo widget type and emits it as a one-element or empty list for the
 * UnwidgetProducer interface. observeData checks three cases in order: no products gives
 * ENTRY_LESSON, unfinished homework gives HOMEWORKS, and anything else gives a random type.
 * getRandomWidgetType draws that type from those not excluded by recommendations, talks status,
 * the media toggle and rejected products. Feature APIs are only obtained when get() is called
 * inside the callable.
 */
package velbeno.words.ui.promo

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Provider
import kotlin.random.Random
import velbeno.words.core.data.preferences.LeadGenerationPreference
import velbeno.words.core.domain.featurecontrol.FeatureControlProvider
import velbeno.words.core.ui.unwidget.UnwidgetProducer
import velbeno.words.homework.HomeworkFeatureApi
import velbeno.words.leadgeneration.LeadGenerationFeatureApi
import velbeno.words.leadgeneration.data.model.TalksWidgetStatus
import velbeno.words.profilestudent.domain.student.SchoolProductsInfoUseCase

class PromoWidgetProducer @Inject constructor(
    private val leadGenerationFeatureApi: Provider<LeadGenerationFeatureApi>,
    private val hwFeatureApi: Provider<HomeworkFeatureApi>,
    private val products: SchoolProductsInfoUseCase,
    private val leadGenerationPreference: LeadGenerationPreference,
    private val featureControlProvider: FeatureControlProvider
): UnwidgetProducer {
    override fun observeData(): Observable<List<Any>> {
        // fromCallable defers every check until subscription, and each new subscription reruns
        // them and may roll a different type.
        return Observable.fromCallable {
            val userProducts = products.hasProducts()

            if (userProducts.not()) {
                return@fromCallable listOf(PromoWidgetType.ENTRY_LESSON)
            }

            // blockingGet blocks the current thread; subscribeOn below runs this callable on the
            // io scheduler.
            val haveHomeworks = hwFeatureApi.get().hasUnfinishedHomeworks().blockingGet()

            return@fromCallable if (haveHomeworks) {
                listOf(PromoWidgetType.HOMEWORKS)
            }
            else {
                // In this branch the local products shadows the use case field and holds the
                // recommendation flags read below.
                val products = leadGenerationFeatureApi.get().userProductRecommend
                val isTalkUser = leadGenerationFeatureApi.get().talksFeedWidgetInfo is TalksWidgetStatus.HasProduct
                val demoShowCase = leadGenerationFeatureApi.get().talksFeedWidgetInfo is TalksWidgetStatus.Showcase

                val toggleMedia = featureControlProvider.isMediaEnabled()

                // Types collected here are excluded from the random pick
                val promoWidgetTypes = mutableSetOf(PromoWidgetType.ENTRY_LESSON, PromoWidgetType.HOMEWORKS)
                if (demoShowCase.not()) promoWidgetTypes.add(PromoWidgetType.TALKS_NEW_USER)
                if (isTalkUser.not()) promoWidgetTypes.add(PromoWidgetType.TALKS_EXISTED_USER)
                if (toggleMedia.not()) promoWidgetTypes.add(PromoWidgetType.ARTICLES) //TODO change type to media
                if (toggleMedia.not()) promoWidgetTypes.add(PromoWidgetType.VIDEO) //TODO change type to media
                // KIDS and TEENS may be added again by the rejection checks below; the set keeps
                // one copy.
                if (products.isNeedToShowNative.not()) promoWidgetTypes.add(PromoWidgetType.NATIVE_TEACHER)
                if (products.isNeedToShowProductsForKids.not()) promoWidgetTypes.add(PromoWidgetType.KIDS)
                if (products.isNeedToShowProductsForTeenager.not()) promoWidgetTypes.add(PromoWidgetType.TEENS)
                if (products.isNeedToShowPremium.not()) promoWidgetTypes.add(PromoWidgetType.PREMIUM)
                // Rejections are looked up by enum name, so renaming KIDS or TEENS changes the
                // preference key.
                if (leadGenerationPreference.isProductRejected(PromoWidgetType.KIDS.name)) promoWidgetTypes.add(PromoWidgetType.KIDS)
                if (leadGenerationPreference.isProductRejected(PromoWidgetType.TEENS.name)) promoWidgetTypes.add(PromoWidgetType.TEENS)

                // If all ten possible exclusions apply, WORD_SETS is the only candidate and is
                // returned.
                val randType = getRandomWidgetType(promoWidgetTypes)
                if (randType == null) listOf() else listOf(randType)
            }
        }.map { it as List<Any> }
            .subscribeOn(Schedulers.io())
    }


    /**
     * Draws uniformly over all enum values and recurses on an excluded hit, so the result is
     * uniform over allowed types; with 10 of 11 excluded, each draw succeeds with chance 1/11,
     * about 11 calls on average.
     */
    private fun getRandomWidgetType(alreadyActive: Set<PromoWidgetType>): PromoWidgetType? {
        // Without this guard, a fully excluded set would recurse forever. observeData never
        // excludes WORD_SETS, so it never gets null here.
        if (alreadyActive.size >= PromoWidgetType.values().size) return null
        val rand = Random.Default
        val randIndex = rand.nextInt(PromoWidgetType.values().size)
        return PromoWidgetType.values()[randIndex].let {
            if (alreadyActive.contains(it)) getRandomWidgetType(alreadyActive) else it
        }
    }
}
