/*
 * Registers an injector for RiddlesGameFragment under its class key. Each injection creates a
 * subcomponent built from three modules: CommonUserChatModule, which the words game screen also
 * uses, RiddlesGameModule and RiddlesGameParamModule.
 */
package velbeno.words.punchsocial.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.core.di.FragmentScope;
import velbeno.words.messenger.di.module.CommonUserChatModule;
import velbeno.words.punchsocial.ui.chats.riddlesgamechat.RiddlesGameFragment;
import velbeno.words.punchsocial.ui.chats.riddlesgamechat.RiddlesGameModule;
import velbeno.words.punchsocial.ui.chats.riddlesgamechat.RiddlesGameParamModule;

@Module(subcomponents = PunchSocialScreenModule_ProvideRiddlesGameFragment.RiddlesGameFragmentSubcomponent.class)
public abstract class PunchSocialScreenModule_ProvideRiddlesGameFragment {

    private PunchSocialScreenModule_ProvideRiddlesGameFragment() {
    }

    @FragmentScope
    @Subcomponent(modules = {CommonUserChatModule.class, RiddlesGameModule.class, RiddlesGameParamModule.class})
    public interface RiddlesGameFragmentSubcomponent extends AndroidInjector<RiddlesGameFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RiddlesGameFragment> {
        }
    }

    /**
     * This map entry is what lets a RiddlesGameFragment find its injector. Without it, injecting
     * the fragment finds no factory for its class.
     */
    @Binds
    @IntoMap
    @ClassKey(RiddlesGameFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RiddlesGameFragmentSubcomponent.Factory builder);
}
