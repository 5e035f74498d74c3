/*
 * Dagger module supplying the final screen's out-command handler, a function taking
 * FinalScreenOutCmd. It is read from the out property of a FinalScreenOutHolder built from router,
 * feature request and analytics, one per fragment scope.
 */
package velbeno.words.selfstudy.ui.course.finalscreen

import dagger.Module
import dagger.Provides

import velbeno.words.core.di.FragmentScope
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.selfstudy.SelfStudyFeatureRequest
import velbeno.words.selfstudy.util.analytics.SelfStudyAnalytics

@Module
class FinalScreenModule {
    @Provides
    @FragmentScope
    fun provideOut(
        router: MvpRouter,
        featureRequest: SelfStudyFeatureRequest,
        analytics: SelfStudyAnalytics
    ): (FinalScreenOutCmd) -> Unit = FinalScreenOutHolder(router, featureRequest, analytics).out
}
