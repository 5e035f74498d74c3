/*
 * Answers the training feature's requests for things that live outside it: a word array built over
 * local user words, the speech recogniser's store page, a word card, and a promo block for the
 * results screen. The class keeps no state, and each call builds a new object or starts
 * navigation. Opening the store goes through the Android Context rather than the router, because
 * the store page is outside the app.
 */
package velbeno.words.domain.mediator

import android.content.Context
import android.content.Intent
import android.net.Uri
import javax.inject.Inject
import javax.inject.Provider
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.unwidget.Unwidget
import velbeno.words.dbstore.data.db.UserWordArrayImpl
import velbeno.words.domain.sync.service.DictionaryLoadJobUseCase
import velbeno.words.feed.data.preferences.UserPreferenceFeed
import velbeno.words.logic.data.UserWordArray
import velbeno.words.mywords.domain.sync.exercise.UncompletedExercisesDataSyncUseCase
import velbeno.words.profilecore.data.preferences.CoreProfilePreferences
import velbeno.words.profilestudent.domain.student.SchoolProductsInfoUseCase
import velbeno.words.training.TrainingFeatureRequest
import velbeno.words.training.data.model.TrainingWordDelta
import velbeno.words.ui.promo.AllProductsPromoUnwidget
import velbeno.words.words_card.ui.container.single.SingleCardContainerScreen
import velbeno.words.words_data.data.model.UserWordLocal

/**
 * Connects the training to my words, the word cards and the store.
 */
class TrainingFeatureRequestImpl @Inject constructor(
    private val router: MvpRouter,
    private val userPreferenceFeed: UserPreferenceFeed,
    private val dictionaryUseCase: DictionaryLoadJobUseCase,
    private val productsInfoUseCase: SchoolProductsInfoUseCase,
    private val uncompletedExercisesDataSyncUseCase: UncompletedExercisesDataSyncUseCase,
    private val profile: CoreProfilePreferences,
    private val promoUnwidgetProvider: Provider<AllProductsPromoUnwidget>,
    private val context: Context
) : TrainingFeatureRequest {

    /**
     * Wraps the given list in the database module's array type, making a new wrapper on each call.
     */
    override fun getUserWordArray(userWords: List<UserWordLocal>): UserWordArray = UserWordArrayImpl(userWords)

    /** The store page of the speech recogniser (Google's app), outside the app. */
    override fun openPlayService() {
        // FLAG_ACTIVITY_NEW_TASK lets the activity start from a Context that is not an Activity,
        // which Android requires for such a start. The market scheme hands the link to the
        // installed store app.
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$SPEECH_RECOGNIZER_PACKAGE"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /** The card of the focused word. */
    override fun openWordsViewer(words: List<TrainingWordDelta>, showLearnWords: Boolean, focusMeaningId: Long) {
        router.navigateTo(SingleCardContainerScreen(focusMeaningId))
    }

    /** One random product promo, made anew for each results screen. */
    override fun getPromoUnwidget(): Unwidget<*> = promoUnwidgetProvider.get()

    /**
     * The package name put into the store link that openPlayService opens.
     */
    private companion object {
        const val SPEECH_RECOGNIZER_PACKAGE = "com.google.android.googlequicksearchbox"
    }
}
