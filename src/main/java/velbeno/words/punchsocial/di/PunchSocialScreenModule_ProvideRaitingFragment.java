package velbeno.words.punchsocial.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.core.di.FragmentScope;
import velbeno.words.punchsocial.ui.chats.wordsused.WordsUsedFragment;

/**
 * Этот модуль позволяет подключать сабкомпонент дагера на каждый экран, который нам нужен.
 * subcomponents - список сабкомпонентов, которые мы хотим подключить к нашему экрану.
 */
@Module(subcomponents = PunchSocialScreenModule_ProvideRaitingFragment.WordsUsedFragmentSubcomponent.class)
public abstract class PunchSocialScreenModule_ProvideRaitingFragment {

    private PunchSocialScreenModule_ProvideRaitingFragment() {
    }

    /**
     * The injected type is WordsUsedFragment. The subcomponent declares no modules of its own.
     */
    @FragmentScope
    @Subcomponent
    public interface WordsUsedFragmentSubcomponent extends AndroidInjector<WordsUsedFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WordsUsedFragment> {
        }
    }

    /**
     * The map key is WordsUsedFragment.class, not the module class name, and the key is what
     * injection uses.
     */
    @Binds
    @IntoMap
    @ClassKey(WordsUsedFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WordsUsedFragmentSubcomponent.Factory builder);
}
