/*
 * Supplies AudioControllerImpl instances to Dagger from five providers: context, network state,
 * audio resource manager, user account manager and exercise preferences. get() resolves all five
 * on every call and passes them to the constructor, with no separate member-injection step. Each
 * call builds a new controller, and with it a new TextToSpeech engine started by the constructor.
 */
package velbeno.words.words_domain.data.audio;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.data.network.NetworkState;
import velbeno.words.core.domain.account.UserAccountManager;
import velbeno.words.words_data.data.audio.AudioResourceManager;
import velbeno.words.words_data.data.preferences.ExercisesSetPreferences;

public final class AudioControllerImpl_Factory implements Factory<AudioControllerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<NetworkState> networkStateProvider;

  private final Provider<AudioResourceManager> resourceManagerProvider;

  private final Provider<UserAccountManager> accountManagerProvider;

  private final Provider<ExercisesSetPreferences> devicePreferenceProvider;

  public AudioControllerImpl_Factory(Provider<Context> contextProvider,
      Provider<NetworkState> networkStateProvider,
      Provider<AudioResourceManager> resourceManagerProvider,
      Provider<UserAccountManager> accountManagerProvider,
      Provider<ExercisesSetPreferences> devicePreferenceProvider) {
    this.contextProvider = contextProvider;
    this.networkStateProvider = networkStateProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.devicePreferenceProvider = devicePreferenceProvider;
  }

  @Override
  public AudioControllerImpl get() {
    // Arguments follow the constructor's parameter order. All five types differ, so putting two in
    // the wrong order would fail to compile.
    return newInstance(contextProvider.get(), networkStateProvider.get(), resourceManagerProvider.get(), accountManagerProvider.get(), devicePreferenceProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public static AudioControllerImpl_Factory create(Provider<Context> contextProvider,
      Provider<NetworkState> networkStateProvider,
      Provider<AudioResourceManager> resourceManagerProvider,
      Provider<UserAccountManager> accountManagerProvider,
      Provider<ExercisesSetPreferences> devicePreferenceProvider) {
    return new AudioControllerImpl_Factory(contextProvider, networkStateProvider, resourceManagerProvider, accountManagerProvider, devicePreferenceProvider);
  }

  /**
   * Builds a controller directly from dependencies that are already resolved. As a side effect,
   * the constructor starts text-to-speech initialization.
   */
  public static AudioControllerImpl newInstance(Context context, NetworkState networkState,
      AudioResourceManager resourceManager, UserAccountManager accountManager,
      ExercisesSetPreferences devicePreference) {
    return new AudioControllerImpl(context, networkState, resourceManager, accountManager, devicePreference);
  }
}
