/*
 * Tells Dagger's Android injection how to inject a SelfStudyVideoRenderResultFragment. The
 * fragment's class is the map key. The bound value is a factory that builds a fragment-scoped
 * subcomponent, and that subcomponent installs SelfStudyVideoRenderResultModule.
 */
package com.velbeno.selfstudy_video.di;

import com.velbeno.selfstudy_video.ui.result.SelfStudyVideoRenderResultFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.core.di.FragmentScope;

@dagger.Module(subcomponents = SelfStudyVideoRenderModule_ResultFragment.SelfStudyVideoRenderResultFragmentSubcomponent.class)
public abstract class SelfStudyVideoRenderModule_ResultFragment {
    /**
     * The private constructor stops anyone creating this abstract module; Dagger only reads its
     * annotations.
     */
    private SelfStudyVideoRenderModule_ResultFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(SelfStudyVideoRenderResultFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelfStudyVideoRenderResultFragmentSubcomponent.Factory builder);

    /**
     * Each injected fragment gets its own subcomponent, so FragmentScope bindings live as long as
     * that fragment's injector.
     */
    @FragmentScope
    @Subcomponent(modules = SelfStudyVideoRenderResultModule.class)
    public interface SelfStudyVideoRenderResultFragmentSubcomponent extends AndroidInjector<SelfStudyVideoRenderResultFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SelfStudyVideoRenderResultFragment> {
        }
    }
}
