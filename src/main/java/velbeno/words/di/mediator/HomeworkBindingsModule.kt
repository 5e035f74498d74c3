/*
 * Binds the homework part's database proxy and feature request to app-side implementations, each
 * kept as a single instance for the component's lifetime.
 */
package velbeno.words.di.mediator

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import velbeno.words.data.db.HomeWorkDBProxyImpl
import velbeno.words.domain.mediator.HomeworkFeatureRequestImpl
import velbeno.words.homework.HomeworkFeatureRequest
import velbeno.words.homework.data.db.HomeWorkDBProxy

@Module
interface HomeworkBindingsModule {

    @Singleton
    @Binds
    fun providerHomeWorkDBProxyImpl(instant: HomeWorkDBProxyImpl): HomeWorkDBProxy

    @Singleton
    @Binds
    fun providerHomeworkFeatureRequest(instant: HomeworkFeatureRequestImpl): HomeworkFeatureRequest
}
