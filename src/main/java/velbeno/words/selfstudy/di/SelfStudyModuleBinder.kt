/*
 * Binds SelfStudyFeatureApiImpl as the single SelfStudyFeatureApi per component and
 * SelfStudyBlockProducer as SelfStudyProducer; the producer binding adds no scope of its own.
 */
package velbeno.words.selfstudy.di

import dagger.Binds
import dagger.Module
import velbeno.words.selfstudy.SelfStudyFeatureApi
import velbeno.words.selfstudy.domain.SelfStudyFeatureApiImpl
import velbeno.words.selfstudy.ui.block.SelfStudyBlockProducer
import velbeno.words.selfstudy.ui.block.SelfStudyProducer
import javax.inject.Singleton

@Module
interface SelfStudyModuleBinder {

    @Binds
    @Singleton
    fun provideSelfStudyFeatureApi(impl: SelfStudyFeatureApiImpl): SelfStudyFeatureApi

    @Binds
    fun provideSelfStudyProducer(impl: SelfStudyBlockProducer): SelfStudyProducer
}
