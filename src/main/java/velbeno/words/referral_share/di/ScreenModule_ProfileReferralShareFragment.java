/*
 * Declares a Dagger module that lets ReferralShareFragment be injected through dagger.android. Its
 * subcomponent, scoped with @FragmentScope, is listed in the module annotation, and the
 * subcomponent's factory is bound into the class-keyed map of AndroidInjector factories. A lookup
 * with ReferralShareFragment.class therefore returns this factory, and each injection creates a
 * fresh subcomponent.
 */
package velbeno.words.referral_share.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.core.di.FragmentScope;
import velbeno.words.referral_share.ui.referralshare.ReferralShareFragment;

@dagger.Module(subcomponents = ScreenModule_ProfileReferralShareFragment.ReferralShareFragmentSubcomponent.class)
public abstract class ScreenModule_ProfileReferralShareFragment {

    private ScreenModule_ProfileReferralShareFragment() {
    }

    // Registers the subcomponent factory as the injector for ReferralShareFragment
    @Binds
    @IntoMap
    @ClassKey(ReferralShareFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReferralShareFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface ReferralShareFragmentSubcomponent extends AndroidInjector<ReferralShareFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ReferralShareFragment> {
        }
    }
}
