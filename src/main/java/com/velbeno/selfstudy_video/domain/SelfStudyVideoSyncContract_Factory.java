/*
 * Dagger factory that builds SelfStudyVideoSyncContract from an RxSharedPreferences store and a
 * SelfStudyVideoSyncJob. get() resolves both providers on every call.
 */
package com.velbeno.selfstudy_video.domain;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelfStudyVideoSyncContract_Factory implements Factory<SelfStudyVideoSyncContract> {
    private final Provider<RxSharedPreferences> storagePreferencesProvider;
    /**
     * SelfStudyVideoSyncJob_Factory builds this type from the network API and preferences, so each
     * contract created here may pull in that chain too.
     */
    private final Provider<SelfStudyVideoSyncJob> jobProvider;

    public SelfStudyVideoSyncContract_Factory(Provider<RxSharedPreferences> storagePreferencesProvider, Provider<SelfStudyVideoSyncJob> jobProvider) {
        this.storagePreferencesProvider = storagePreferencesProvider;
        this.jobProvider = jobProvider;
    }

    @Override
    public SelfStudyVideoSyncContract get() {
        // Resolution order is storage first, then job, matching the constructor's parameter order.
        return newInstance(storagePreferencesProvider.get(), jobProvider.get());
    }

    public static SelfStudyVideoSyncContract_Factory create(Provider<RxSharedPreferences> storagePreferencesProvider, Provider<SelfStudyVideoSyncJob> jobProvider) {
        return new SelfStudyVideoSyncContract_Factory(storagePreferencesProvider, jobProvider);
    }

    /**
     * Both get() and component code that already holds both dependencies use this static
     * constructor call.
     */
    public static SelfStudyVideoSyncContract newInstance(RxSharedPreferences storagePreferences, SelfStudyVideoSyncJob job) {
        return new SelfStudyVideoSyncContract(storagePreferences, job);
    }
}
