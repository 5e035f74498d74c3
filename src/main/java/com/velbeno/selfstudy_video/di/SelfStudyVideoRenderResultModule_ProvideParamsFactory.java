/*
 * Supplies ResultParams to Dagger. Each get() asks the fragment provider for the current
 * SelfStudyVideoRenderResultFragment and passes it to the module's provideParams. The params are
 * therefore derived from that fragment, not stored in this factory.
 */
package com.velbeno.selfstudy_video.di;

import com.velbeno.selfstudy_video.domain.ResultParams;
import com.velbeno.selfstudy_video.ui.result.SelfStudyVideoRenderResultFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelfStudyVideoRenderResultModule_ProvideParamsFactory implements Factory<ResultParams> {
    private final SelfStudyVideoRenderResultModule module;
    private final Provider<SelfStudyVideoRenderResultFragment> fragmentProvider;

    public SelfStudyVideoRenderResultModule_ProvideParamsFactory(SelfStudyVideoRenderResultModule module, Provider<SelfStudyVideoRenderResultFragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public ResultParams get() {
        // The fragment is fetched from its provider on every call; nothing is cached here.
        return provideParams(module, fragmentProvider.get());
    }

    public static SelfStudyVideoRenderResultModule_ProvideParamsFactory create(SelfStudyVideoRenderResultModule module, Provider<SelfStudyVideoRenderResultFragment> fragmentProvider) {
        return new SelfStudyVideoRenderResultModule_ProvideParamsFactory(module, fragmentProvider);
    }

    /**
     * Both get() and any direct callers use this static entry point. checkNotNullFromProvides
     * throws if the module returns null.
     */
    public static ResultParams provideParams(SelfStudyVideoRenderResultModule instance, SelfStudyVideoRenderResultFragment fragment) {
        return Preconditions.checkNotNullFromProvides(instance.provideParams(fragment));
    }

}
