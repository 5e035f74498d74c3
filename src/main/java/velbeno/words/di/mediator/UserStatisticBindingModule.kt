/*
 * Binds the user statistic feature request as a singleton and the statistic database proxy as
 * Reusable, which Dagger may cache without promising a single instance.
 */
package velbeno.words.di.mediator

import dagger.Binds
import dagger.Module
import dagger.Reusable
import javax.inject.Singleton
import velbeno.words.data.db.StatisticDbProxyImpl
import velbeno.words.domain.mediator.UserStatisticFeatureRequestImpl
import velbeno.words.userstatistic.UserStatisticFeatureRequest
import velbeno.words.userstatistic.data.db.StatisticDbProxy

@Module
interface UserStatisticBindingModule {

    @Reusable
    @Binds
    fun provideStatisticDbProxy(impl: StatisticDbProxyImpl): StatisticDbProxy

    @Singleton
    @Binds
    fun provideUserStatisticFeatureRequest(impl: UserStatisticFeatureRequestImpl): UserStatisticFeatureRequest
}
