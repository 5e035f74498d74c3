/*
 * Dagger factory that builds SelfStudyVideoLogoutListenerImp around a SelfStudyVideoPreferenceImpl
 * fetched from prefsProvider on each get().
 */
package com.velbeno.selfstudy_video.domain;

import com.velbeno.selfstudy_video.data.preferences.SelfStudyVideoPreferenceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelfStudyVideoLogoutListenerImp_Factory implements Factory<SelfStudyVideoLogoutListenerImp> {
    /**
     * This asks for the concrete SelfStudyVideoPreferenceImpl type, while
     * SelfStudyVideoSyncJob_Factory asks for the SelfStudyVideoPreference type.
     */
    private final Provider<SelfStudyVideoPreferenceImpl> prefsProvider;

    public SelfStudyVideoLogoutListenerImp_Factory(Provider<SelfStudyVideoPreferenceImpl> prefsProvider) {
        this.prefsProvider = prefsProvider;
    }

    @Override
    public SelfStudyVideoLogoutListenerImp get() {
        // Each call builds a new listener; whether the preference object is shared depends on how
        // its binding is scoped.
        return newInstance(prefsProvider.get());
    }

    public static SelfStudyVideoLogoutListenerImp_Factory create(Provider<SelfStudyVideoPreferenceImpl> prefsProvider) {
        return new SelfStudyVideoLogoutListenerImp_Factory(prefsProvider);
    }

    public static SelfStudyVideoLogoutListenerImp newInstance(SelfStudyVideoPreferenceImpl prefs) {
        return new SelfStudyVideoLogoutListenerImp(prefs);
    }
}
