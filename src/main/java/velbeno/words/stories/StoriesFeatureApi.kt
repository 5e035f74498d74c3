/*
 * Stories entry points for the app: providers of the feed and onboarding story blocks, and a
 * viewer screen that opens at a given story and page.
 */
package velbeno.words.stories

import com.github.terrakok.cicerone.androidx.AppScreen
import javax.inject.Provider
import velbeno.words.core.ui.unwidget.Unwidget

interface StoriesFeatureApi {
    fun getStoriesFeedBlockUnwidget(): Provider<out Unwidget<*>>
    fun getStoriesOnboardingBlockUnwidget(): Provider<out Unwidget<*>>
    fun getOnboardingStoriesScreen(storyId: Int, storyPagePosition: Int, isPremium: Boolean): AppScreen
}
