package velbeno.words.punchsocial.di

import dagger.android.ContributesAndroidInjector

import velbeno.words.core.di.FragmentScope
import velbeno.words.messenger.di.module.CommonUserChatModule
import velbeno.words.punchsocial.ui.chats.memberslist.MembersListFragment
import velbeno.words.punchsocial.ui.chats.memberslist.MembersListFragmentParamModule
import velbeno.words.punchsocial.ui.chats.reactionslist.ReactionsListFragment
import velbeno.words.punchsocial.ui.chats.reactionslist.ReactionsParamModule
import velbeno.words.punchsocial.ui.chats.riddlesgamechat.RiddlesGameFragment
import velbeno.words.punchsocial.ui.chats.riddlesgamechat.RiddlesGameModule
import velbeno.words.punchsocial.ui.chats.riddlesgamechat.RiddlesGameParamModule
import velbeno.words.punchsocial.ui.chats.wordsgamechat.WordsGameFragment
import velbeno.words.punchsocial.ui.chats.wordsgamechat.WordsGameModule
import velbeno.words.punchsocial.ui.chats.wordsgamechat.WordsGameParamModule
import velbeno.words.punchsocial.ui.chats.wordsused.WordsUsedFragment
import velbeno.words.punchsocial.ui.image.PunchImageFragment
import velbeno.words.punchsocial.ui.meprofile.PunchMeProfileFragment
import velbeno.words.punchsocial.ui.meprofile.PunchMeProfileParamModule
import velbeno.words.punchsocial.ui.meprofile.PunchMeProfileParamWidgetModule
import velbeno.words.punchsocial.ui.meprofile.PunchProfileEditFragment
import velbeno.words.punchsocial.ui.profile.PunchProfileFragment
import velbeno.words.punchsocial.ui.profile.PunchProfileParamModule
import velbeno.words.punchsocial.ui.settings.JoinedSettingsFragment

/**
 * Generates a Dagger Android subcomponent for each listed fragment so that it can be injected,
 * each scoped with FragmentScope. Modules listed in an annotation are installed only in that
 * fragment's subcomponent, so bindings such as screen parameters are visible to that fragment
 * alone. Fragments without extra modules draw only on bindings from the enclosing component. The
 * methods are read by the annotation processor rather than called, which is why unused warnings
 * are suppressed.
 */
@dagger.Module
@Suppress("unused")
interface PunchSocialScreenModule {

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [MembersListFragmentParamModule::class]
    )
    fun provideMembersListFragment(): MembersListFragment

    @FragmentScope
    @ContributesAndroidInjector
    fun provideRaitingFragment(): WordsUsedFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            CommonUserChatModule::class,
            WordsGameModule::class,
            WordsGameParamModule::class,
        ]
    )
    /**
     * Installs CommonUserChatModule next to the game-specific modules; the riddles fragment below
     * uses the same arrangement with its own modules.
     */
    fun provideWordsGameFragment(): WordsGameFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            CommonUserChatModule::class,
            RiddlesGameModule::class,
            RiddlesGameParamModule::class,
        ]
    )
    fun provideRiddlesGameFragment(): RiddlesGameFragment

    @FragmentScope
    @ContributesAndroidInjector()
    fun provideJoinedSettingsFragment(): JoinedSettingsFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [ReactionsParamModule::class]
    )
    fun provideReactionsListFragment(): ReactionsListFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            PunchMeProfileParamModule::class,
            PunchMeProfileParamWidgetModule::class
        ]
    )
    /**
     * The profile screen gets both the parameter module and the widget-parameter module, while the
     * edit screen below reuses only PunchMeProfileParamModule.
     */
    fun providePunchMeProfileFragment(): PunchMeProfileFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            PunchProfileParamModule::class
        ]
    )
    fun providePunchProfileFragment(): PunchProfileFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            PunchMeProfileParamModule::class
        ]
    )
    /**
     * Reuses PunchMeProfileParamModule, but in a subcomponent separate from the one for
     * PunchMeProfileFragment.
     */
    fun providePunchProfileEditFragment(): PunchProfileEditFragment

    @FragmentScope
    @ContributesAndroidInjector
    fun providePunchImageFragment(): PunchImageFragment
}
