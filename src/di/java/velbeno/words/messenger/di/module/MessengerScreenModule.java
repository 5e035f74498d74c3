package velbeno.words.messenger.di.module;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import velbeno.words.messenger.ui.chatrooms.ChatRoomsMainFragment;

/**
 * The messenger's screen injectors that the first commit lacks (made here by dagger-android-processor).
 */
@Module
public abstract class MessengerScreenModule {

    @ContributesAndroidInjector
    abstract ChatRoomsMainFragment provideChatRoomsMainFragment();
}
