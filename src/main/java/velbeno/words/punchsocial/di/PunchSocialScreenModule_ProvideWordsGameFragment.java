/*
 * Registers an injector for WordsGameFragment in the class-keyed injector map. Injecting such a
 * fragment creates a subcomponent from CommonUserChatModule, WordsGameModule and
 * WordsGameParamModule, and this mirrors the riddles game screen with its own game and param
 * modules.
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
import velbeno.words.punchsocial.ui.chats.wordsgamechat.WordsGameFragment;
import velbeno.words.punchsocial.ui.chats.wordsgamechat.WordsGameModule;
import velbeno.words.punchsocial.ui.chats.wordsgamechat.WordsGameParamModule;

@Module(subcomponents = PunchSocialScreenModule_ProvideWordsGameFragment.WordsGameFragmentSubcomponent.class)
public abstract class PunchSocialScreenModule_ProvideWordsGameFragment {

    private PunchSocialScreenModule_ProvideWordsGameFragment() {
    }

    @FragmentScope
    @Subcomponent(modules = {CommonUserChatModule.class, WordsGameModule.class, WordsGameParamModule.class})
    public interface WordsGameFragmentSubcomponent extends AndroidInjector<WordsGameFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WordsGameFragment> {
        }
    }

    /**
     * Without this entry, injecting a WordsGameFragment finds no factory for its class in the map.
     */
    @Binds
    @IntoMap
    @ClassKey(WordsGameFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WordsGameFragmentSubcomponent.Factory builder);
}
