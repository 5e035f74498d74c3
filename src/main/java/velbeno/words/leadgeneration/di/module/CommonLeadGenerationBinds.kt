package velbeno.words.leadgeneration.di.module

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import velbeno.words.leadgeneration.domain.sync.LeadgenerationSyncContract
import velbeno.words.sync_api.domain.SyncContract

@Module
interface CommonLeadGenerationBinds {

    /** The recommended products are synced with the other categories. */
    @Binds
    @IntoSet
    fun provideSyncContract(impl: LeadgenerationSyncContract): SyncContract<*>
}
