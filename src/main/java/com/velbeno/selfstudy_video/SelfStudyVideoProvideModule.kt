/*
 * Binds the feature's implementations to their interfaces: the sync contract joins a Dagger set,
 * and the feature API becomes a singleton.
 */
package com.velbeno.selfstudy_video

import com.velbeno.selfstudy_video.domain.SelfStudyVideoFeatureApiImpl
import com.velbeno.selfstudy_video.domain.SelfStudyVideoSyncContract

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

import javax.inject.Singleton

import velbeno.words.sync_api.domain.SyncContract

@Module
interface SelfStudyVideoProvideModule {

    /**
     * IntoSet lets other modules add SyncContracts to the same set.
     */
    @Binds
    @IntoSet
    fun provideSelfStudySyncContract(impl: SelfStudyVideoSyncContract) : SyncContract<*>

    @Binds
    @Singleton
    fun provideSelfStudyVideoFeatureApi(impl: SelfStudyVideoFeatureApiImpl): SelfStudyVideoFeatureApi

}
