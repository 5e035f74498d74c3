/*
 * Registers an injector for ReactionsListFragment in the class-keyed injector map. Injecting such
 * a fragment creates a subcomponent that combines the parent graph with ReactionsParamModule and
 * then injects the fragment.
 */
package velbeno.words.punchsocial.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.core.di.FragmentScope;
import velbeno.words.punchsocial.ui.chats.reactionslist.ReactionsListFragment;
import velbeno.words.punchsocial.ui.chats.reactionslist.ReactionsParamModule;

@Module(subcomponents = PunchSocialScreenModule_ProvideReactionsListFragment.ReactionsListFragmentSubcomponent.class)
public abstract class PunchSocialScreenModule_ProvideReactionsListFragment {

    private PunchSocialScreenModule_ProvideReactionsListFragment() {
    }

    @FragmentScope
    @Subcomponent(modules = {ReactionsParamModule.class})
    public interface ReactionsListFragmentSubcomponent extends AndroidInjector<ReactionsListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ReactionsListFragment> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(ReactionsListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReactionsListFragmentSubcomponent.Factory builder);
}
