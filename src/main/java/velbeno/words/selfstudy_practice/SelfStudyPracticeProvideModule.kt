package velbeno.words.selfstudy_practice

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import velbeno.words.selfstudy_practice.data.preferences.SelfStudyPreference
import velbeno.words.selfstudy_practice.data.preferences.SelfStudyPreferenceImpl
import velbeno.words.selfstudy_practice.domain.SelfStudyPracticeFeatureApiImpl

/**
 * What the practice part gives the app: its feature API (the feed's practice block) and the
 * input preferences its lessons keep.
 */
@Module
interface SelfStudyPracticeProvideModule {

    @Binds
    @Singleton
    fun provideSelfStudyPracticeFeatureApi(impl: SelfStudyPracticeFeatureApiImpl): SelfStudyPracticeFeatureApi

    @Binds
    @Singleton
    fun provideSelfStudyPreference(impl: SelfStudyPreferenceImpl): SelfStudyPreference
}
