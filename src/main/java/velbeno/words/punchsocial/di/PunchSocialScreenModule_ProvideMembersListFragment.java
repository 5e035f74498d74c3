/*
 * Registers an injector for MembersListFragment in the class-keyed map of Android injector
 * factories. Injecting such a fragment creates a subcomponent from the bound factory, which
 * combines the parent graph with MembersListFragmentParamModule and then injects the fragment.
 */
package velbeno.words.punchsocial.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.core.di.FragmentScope;
import velbeno.words.punchsocial.ui.chats.memberslist.MembersListFragment;
import velbeno.words.punchsocial.ui.chats.memberslist.MembersListFragmentParamModule;

@Module(subcomponents = PunchSocialScreenModule_ProvideMembersListFragment.MembersListFragmentSubcomponent.class)
public abstract class PunchSocialScreenModule_ProvideMembersListFragment {

    private PunchSocialScreenModule_ProvideMembersListFragment() {
    }

    @FragmentScope
    @Subcomponent(modules = {MembersListFragmentParamModule.class})
    public interface MembersListFragmentSubcomponent extends AndroidInjector<MembersListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MembersListFragment> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(MembersListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MembersListFragmentSubcomponent.Factory builder);
}
