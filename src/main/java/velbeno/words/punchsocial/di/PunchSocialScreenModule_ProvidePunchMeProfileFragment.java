/*
 * Registers an injector for PunchMeProfileFragment in the class-keyed injector factory map.
 * Injecting such a fragment creates a subcomponent built from two modules,
 * PunchMeProfileParamModule and PunchMeProfileParamWidgetModule, on top of the parent graph.
 */
package velbeno.words.punchsocial.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.core.di.FragmentScope;
import velbeno.words.punchsocial.ui.meprofile.PunchMeProfileFragment;
import velbeno.words.punchsocial.ui.meprofile.PunchMeProfileParamModule;
import velbeno.words.punchsocial.ui.meprofile.PunchMeProfileParamWidgetModule;

@Module(subcomponents = PunchSocialScreenModule_ProvidePunchMeProfileFragment.PunchMeProfileFragmentSubcomponent.class)
public abstract class PunchSocialScreenModule_ProvidePunchMeProfileFragment {

    private PunchSocialScreenModule_ProvidePunchMeProfileFragment() {
    }

    /**
     * Both modules contribute to the same graph, so a type bound in both of them causes Dagger to
     * fail the build with a duplicate binding.
     */
    @FragmentScope
    @Subcomponent(modules = {PunchMeProfileParamModule.class,
        PunchMeProfileParamWidgetModule.class})
    public interface PunchMeProfileFragmentSubcomponent extends AndroidInjector<PunchMeProfileFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PunchMeProfileFragment> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(PunchMeProfileFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PunchMeProfileFragmentSubcomponent.Factory builder);
}
