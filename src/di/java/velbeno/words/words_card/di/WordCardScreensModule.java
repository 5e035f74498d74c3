/*
 * Builds the word card screen's subcomponent and derives its start parameter from the fragment's
 * arguments: the meaning id and a WordCardSource are packed into the WordViewerInitialParam the
 * card's scope receives.
 */
package velbeno.words.words_card.di;

import android.os.Bundle;

import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;
import kotlin.collections.ArraysKt;

import velbeno.words.words_card.data.model.WordViewerInitialParam;
import velbeno.words.words_card.ui.container.single.SingleCardContainerFragment;
import velbeno.words.words_data.data.WordCardSource;

/**
 * The word card screen: its fragment gets a subcomponent of the card's scope, which knows the
 * card's meaning (and wordset) from the fragment's arguments.
 */
@Module
public abstract class WordCardScreensModule {

    @CardContainer
    @ContributesAndroidInjector(modules = CardParamModule.class)
    abstract SingleCardContainerFragment provideSingleCardContainerFragment();

    @Module
    public static class CardParamModule {
        @Provides
        static WordViewerInitialParam provideInitialParam(SingleCardContainerFragment fragment) {
            // requireArguments throws if the fragment has no arguments; a missing meaning id reads
            // as 0 through getLong's default.
            Bundle args = fragment.requireArguments();
            long meaningId = args.getLong(SingleCardContainerFragment.KEY_MEANING_ID);
            Object wordsetId = args.get(SingleCardContainerFragment.KEY_WORDSET_ID);
            long[] meaningIds = args.getLongArray(SingleCardContainerFragment.KEY_MEANING_IDS);
            // The wordset id wins: only an Integer under KEY_WORDSET_ID gives FromNet, so with
            // wordset 42 and a meaning array both present the result is FromNet(42); otherwise a
            // meaning array gives FromLocalList, and with neither the source is None.
            WordCardSource source = wordsetId instanceof Integer
                    ? new WordCardSource.FromNet((Integer) wordsetId)
                    : meaningIds != null ? new WordCardSource.FromLocalList(ArraysKt.toList(meaningIds))
                    : WordCardSource.None.INSTANCE;
            return new WordViewerInitialParam(meaningId, source);
        }
    }
}
