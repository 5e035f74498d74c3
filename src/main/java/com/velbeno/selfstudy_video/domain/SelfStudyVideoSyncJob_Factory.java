/*
 * Dagger factory for SelfStudyVideoSyncJob. It takes the network SelfStudyVideoApi and the
 * SelfStudyVideoPreference type, resolves both providers in get() and passes them to the
 * constructor.
 */
package com.velbeno.selfstudy_video.domain;

import com.velbeno.selfstudy_video.data.preferences.SelfStudyVideoPreference;
import com.velbeno.selfstudy_video.network.SelfStudyVideoApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelfStudyVideoSyncJob_Factory implements Factory<SelfStudyVideoSyncJob> {
    private final Provider<SelfStudyVideoApi> apiProvider;
    /**
     * This asks for the SelfStudyVideoPreference type, so any binding of that type satisfies it.
     */
    private final Provider<SelfStudyVideoPreference> prefsProvider;

    public SelfStudyVideoSyncJob_Factory(Provider<SelfStudyVideoApi> apiProvider, Provider<SelfStudyVideoPreference> prefsProvider) {
        this.apiProvider = apiProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public SelfStudyVideoSyncJob get() {
        // The API is fetched before the preferences; the argument order must match the
        // constructor's.
        return newInstance(apiProvider.get(), prefsProvider.get());
    }

    public static SelfStudyVideoSyncJob_Factory create(Provider<SelfStudyVideoApi> apiProvider, Provider<SelfStudyVideoPreference> prefsProvider) {
        return new SelfStudyVideoSyncJob_Factory(apiProvider, prefsProvider);
    }

    /**
     * Both get() and direct callers use this static constructor path.
     */
    public static SelfStudyVideoSyncJob newInstance(SelfStudyVideoApi api, SelfStudyVideoPreference prefs) {
        return new SelfStudyVideoSyncJob(api, prefs);
    }
}
