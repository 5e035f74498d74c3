package velbeno.words.mywords

import com.github.terrakok.cicerone.Screen
import io.reactivex.Completable
import javax.inject.Provider
import velbeno.words.core.ui.unwidget.Unwidget

/**
 * What my words offer the app: the feed's "learning words" block, the catalog's recommendations,
 * the offline wordset screen and the update of my wordsets and words.
 */
interface MyWordsFeatureApi {
    val learningWordsUnwidget: Provider<out Unwidget<*>>

    val recommendationsDataUnwidget: Provider<out Unwidget<*>>

    fun getOfflineWordsetScreen(wordsetId: Int): Screen

    fun updateWordsetAndWordsData(): Completable
}
