package velbeno.words.messenger.di.module;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import velbeno.words.core.di.FragmentScope;
import velbeno.words.messenger.ui.chatrooms.ChatRoomsMainFragment;
import velbeno.words.messenger.ui.singleuserchat.SingleUserChatFragment;
import velbeno.words.messenger.ui.singleuserchat.SingleUserChatModule;
import velbeno.words.messenger.ui.singleuserchat.SingleUserChatModuleParamModule;

/**
 * The messenger's screen injectors that the first commit lacks (made here by dagger-android-processor);
 * the channel chat's injector is the given one.
 */
@Module(includes = MessengerScreenModule_ProvideGroupUserChatFragment.class)
public abstract class MessengerScreenModule {

    @ContributesAndroidInjector
    abstract ChatRoomsMainFragment provideChatRoomsMainFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = {CommonUserChatModule.class, SingleUserChatModule.class, SingleUserChatModuleParamModule.class})
    abstract SingleUserChatFragment provideSingleUserChatFragment();
}
