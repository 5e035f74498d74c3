/*
 * Registers SelfStudyFragment in dagger.android's class-keyed injector map with a subcomponent
 * that installs SelfStudyLaunchModule. Unlike the other fragment subcomponents here, it carries
 * SelfStudyTabFlowScope rather than FragmentScope, so bindings marked with that scope are held
 * once per subcomponent instance created for this fragment.
 */
package velbeno.words.selfstudy.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.selfstudy.di.SelfStudyTabFlowScope;
import velbeno.words.selfstudy.ui.selfstudy.SelfStudyFragment;
import velbeno.words.selfstudy.ui.selfstudy.SelfStudyLaunchModule;

@dagger.Module(
    subcomponents = SelfStudyExerciseModule_ProvideSelfStudyFragment.SelfStudyFragmentSubcomponent.class
)
public abstract class SelfStudyExerciseModule_ProvideSelfStudyFragment {
    private SelfStudyExerciseModule_ProvideSelfStudyFragment() {}

    @Binds
    @IntoMap
    @ClassKey(SelfStudyFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        SelfStudyFragmentSubcomponent.Factory builder);

    /**
     * Because this subcomponent is not annotated with FragmentScope, a FragmentScope binding
     * installed here would not resolve.
     */
    @Subcomponent(
        modules = SelfStudyLaunchModule.class
    )
    @SelfStudyTabFlowScope
    public interface SelfStudyFragmentSubcomponent extends
        AndroidInjector<SelfStudyFragment> {
        @Subcomponent.Factory
        interface Factory extends
            AndroidInjector.Factory<SelfStudyFragment> {}
    }
}
