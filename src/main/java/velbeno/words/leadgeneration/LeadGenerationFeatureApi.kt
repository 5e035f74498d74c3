/*
 * Lists what the lead-generation feature exposes to the rest of the app. It offers providers and a
 * factory for Unwidget blocks and product recommendation data. Talks-widget state is available
 * both as a current value and as an Observable stream, and a Completable requests the talks
 * product. It also exposes Cicerone screens for the kid, adult, school and lead-generation flows.
 */
package velbeno.words.leadgeneration

import com.github.terrakok.cicerone.androidx.AppScreen

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Provider

import velbeno.words.core.data.model.ui.UserProductRecommend
import velbeno.words.core.ui.unwidget.Unwidget
import velbeno.words.leadgeneration.data.model.ProductsRecommendedByApp
import velbeno.words.leadgeneration.data.model.TalksWidgetStatus
import velbeno.words.leadgeneration.ui.training.BlockForTrainingCallbackAction

interface LeadGenerationFeatureApi {

    /**
     * The provided type allows null, so callers must handle there being no entry-lesson block.
     */
    val entryLessonUnwidget: Provider<out Unwidget<*>?>

    val recommendedBlockUnwidget: Provider<out Unwidget<*>>

    fun recommendedBlockForTrainingUnwidget(
            product: ProductsRecommendedByApp,
            callback: ((BlockForTrainingCallbackAction) -> Unit)
    ): Unwidget<*>

    val userProductRecommend: UserProductRecommend

    val talksFeedWidgetInfo: TalksWidgetStatus

    fun observeTalksFeedWidgetInfo(): Observable<TalksWidgetStatus>

    fun requestTalksProduct(): Completable

    val kidFlowScreen: AppScreen
    val adultFlowScreen: AppScreen
    val schoolFlowScreen: AppScreen

    val leadGenerationScreen: AppScreen
}
