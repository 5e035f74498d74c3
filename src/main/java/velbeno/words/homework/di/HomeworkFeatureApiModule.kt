/*
 * Dagger module that exposes HomeworkFeatureApiImpl as HomeworkFeatureApi, with one shared
 * instance per singleton component.
 */
package velbeno.words.homework.di

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import velbeno.words.homework.HomeworkFeatureApi
import velbeno.words.homework.domain.HomeworkFeatureApiImpl

@Module
interface HomeworkFeatureApiModule {
    @Binds
    @Singleton
    fun HomeworkFeatureApiImpl.featureApi(): HomeworkFeatureApi
}
