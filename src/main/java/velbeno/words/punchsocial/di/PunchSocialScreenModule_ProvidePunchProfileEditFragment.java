/*
 * Registers an injector for PunchProfileEditFragment under its class key. Injecting it creates a
 * subcomponent that includes PunchMeProfileParamModule, the same module the me-profile screen
 * uses, but leaves out that screen's widget module.
 */
package velbeno.words.punchsocial.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.core.di.FragmentScope;
import velbeno.words.punchsocial.ui.meprofile.PunchMeProfileParamModule;
import velbeno.words.punchsocial.ui.meprofile.PunchProfileEditFragment;

@Module(subcomponents = PunchSocialScreenModule_ProvidePunchProfileEditFragment.PunchProfileEditFragmentSubcomponent.class)
public abstract class PunchSocialScreenModule_ProvidePunchProfileEditFragment {

    private PunchSocialScreenModule_ProvidePunchProfileEditFragment() {
    }

    /**
     * Any binding that only PunchMeProfileParamWidgetModule supplies is not available here. Adding
     * such a dependency to this fragment fails the build unless the dependency comes from
     * somewhere else.
     */
    @FragmentScope
    @Subcomponent(modules = {PunchMeProfileParamModule.class})
    public interface PunchProfileEditFragmentSubcomponent extends AndroidInjector<PunchProfileEditFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PunchProfileEditFragment> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(PunchProfileEditFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PunchProfileEditFragmentSubcomponent.Factory builder);
}
