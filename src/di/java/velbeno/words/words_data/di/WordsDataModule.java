/*
 * Binds the words data layer's interfaces to their implementations: the training settings
 * preferences as one Singleton instance, and the audio resource manager with no scope given here.
 */
package velbeno.words.words_data.di;

import dagger.Binds;
import dagger.Module;

import javax.inject.Singleton;

import velbeno.words.words_data.data.audio.AudioResourceManager;
import velbeno.words.words_data.data.audio.AudioResourceManagerImpl;
import velbeno.words.words_data.data.preferences.TrainingSettingsPreferences;
import velbeno.words.words_data.data.preferences.TrainingSettingsPreferencesImpl;

/**
 * The words data part's own implementations: the training settings and the saved sounds.
 */
@Module
public abstract class WordsDataModule {

    @Binds
    @Singleton
    abstract TrainingSettingsPreferences bindTrainingSettingsPreferences(TrainingSettingsPreferencesImpl impl);

    /**
     * Unscoped here, so whether callers share one manager depends on AudioResourceManagerImpl's
     * own annotation.
     */
    @Binds
    abstract AudioResourceManager bindAudioResourceManager(AudioResourceManagerImpl impl);
}
