/*
 * Supplies a Boolean by delegating to WordsGameParamModule.Companion. get() and the static
 * provider method both call that path, and create() returns one shared factory instance because
 * the factory holds no state.
 */
package velbeno.words.punchsocial.ui.chats.wordsgamechat;

import dagger.internal.Factory;

public final class WordsGameParamModule_Companion_ProvideGroupChat$punchsocial_releaseFactory implements Factory<Boolean> {

    /**
     * Holds the single instance, which is built when this holder class is first loaded on the
     * first create() call.
     */
    private static final class InstanceHolder {
        private static final WordsGameParamModule_Companion_ProvideGroupChat$punchsocial_releaseFactory INSTANCE = new WordsGameParamModule_Companion_ProvideGroupChat$punchsocial_releaseFactory();

    }

    @Override
    public Boolean get() {
        // The primitive boolean from the static method is autoboxed into a Boolean here.
        return provideGroupChat$punchsocial_release();
    }

    public static WordsGameParamModule_Companion_ProvideGroupChat$punchsocial_releaseFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provideGroupChat$punchsocial_release() {
        return WordsGameParamModule.Companion.provideGroupChat$punchsocial_release();
    }
}
