/*
 * Dagger factory for SelfStudyVideoFeatureApiImpl. Unlike the other factories here, it passes on
 * the Provider of SelfStudyVideoUnwidget rather than an instance. The impl therefore decides when
 * an unwidget is created.
 */
package com.velbeno.selfstudy_video.domain;

import com.velbeno.selfstudy_video.ui.unwidget.SelfStudyVideoUnwidget;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelfStudyVideoFeatureApiImpl_Factory implements Factory<SelfStudyVideoFeatureApiImpl> {
    private final Provider<SelfStudyVideoUnwidget> videoProvider;

    public SelfStudyVideoFeatureApiImpl_Factory(Provider<SelfStudyVideoUnwidget> videoProvider) {
        this.videoProvider = videoProvider;
    }

    @Override
    public SelfStudyVideoFeatureApiImpl get() {
        // videoProvider.get() is deliberately not called here; the impl receives the provider
        // itself.
        return newInstance(videoProvider);
    }

    public static SelfStudyVideoFeatureApiImpl_Factory create(Provider<SelfStudyVideoUnwidget> videoProvider) {
        return new SelfStudyVideoFeatureApiImpl_Factory(videoProvider);
    }

    public static SelfStudyVideoFeatureApiImpl newInstance(Provider<SelfStudyVideoUnwidget> videoProvider) {
        return new SelfStudyVideoFeatureApiImpl(videoProvider);
    }
}
