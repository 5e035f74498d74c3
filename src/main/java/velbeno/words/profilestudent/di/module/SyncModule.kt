/*
 * Adds the products and enabled features sync contracts to the multibound Set<SyncContract<*>>;
 * the star projection lets contracts with different type arguments share one set.
 */
package velbeno.words.profilestudent.di.module

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import velbeno.words.profilestudent.domain.sync.ProductsSyncContract
import velbeno.words.profilestudent.domain.sync.enabledfeatures.EnabledFeaturesSyncContract
import velbeno.words.sync_api.domain.SyncContract

@Module
interface SyncModule {
    @Binds
    @IntoSet
    fun provideLoadProductsJob(impl: ProductsSyncContract): SyncContract<*>

    @Binds
    @IntoSet
    fun provideEnabledFeaturesContract(impl: EnabledFeaturesSyncContract): SyncContract<*>
}
