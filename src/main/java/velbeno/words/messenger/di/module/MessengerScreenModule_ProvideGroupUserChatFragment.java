/*
 * Registers a Dagger subcomponent that injects GroupUserChatFragment. It is keyed by the fragment
 * class in the AndroidInjector factory map so that dagger.android can find it when that fragment
 * is injected.
 */
package velbeno.words.messenger.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.core.di.FragmentScope;
import velbeno.words.messenger.ui.groupuserchat.GroupUserChatFragment;
import velbeno.words.messenger.ui.groupuserchat.GroupUserChatModule;
import velbeno.words.messenger.ui.groupuserchat.GroupUserChatModuleParamModule;

@dagger.Module(subcomponents = MessengerScreenModule_ProvideGroupUserChatFragment.GroupUserChatFragmentSubcomponent.class
)
public abstract class MessengerScreenModule_ProvideGroupUserChatFragment {
  private MessengerScreenModule_ProvideGroupUserChatFragment() {}

  /**
   * Puts the subcomponent's Factory into the injector map under GroupUserChatFragment.class. A
   * second binding with the same class key would stop the map from building.
   */
  @Binds
  @IntoMap
  @ClassKey(GroupUserChatFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GroupUserChatFragmentSubcomponent.Factory builder);

  /**
   * Each injection creates a subcomponent from these three modules, and bindings marked
   * FragmentScope live as long as that subcomponent.
   */
  @Subcomponent(
      modules = {
          CommonUserChatModule.class,
          GroupUserChatModule.class,
          GroupUserChatModuleParamModule.class
      }
  )
  @FragmentScope
  public interface GroupUserChatFragmentSubcomponent extends AndroidInjector<GroupUserChatFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GroupUserChatFragment> {}
  }
}
