/*
 * Obtains a VimboxHWApi by resolving an OkHttp client builder, a Gson instance and
 * VimboxPreferences from their providers. These are passed to provideHWApi on the held
 * NetworkModule. The module's result is checked, so a null return fails with an exception instead
 * of being injected. create and the static provideHWApi let callers build the factory, or run the
 * module step directly with values already resolved.
 */
package com.velbeno.vimbox_hw.di;

import com.google.gson.Gson;
import com.velbeno.vimbox_hw.data.VimboxHWApi;
import com.velbeno.vimbox_hw.data.preferences.VimboxPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideHWApiFactory implements Factory<VimboxHWApi> {
  /**
   * The module instance is fixed at creation and used by every get().
   */
  private final NetworkModule module;

  /**
   * A builder, not a built client; the module method receives it and does the building.
   */
  private final Provider<OkHttpClient.Builder> clientBuilderProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<VimboxPreferences> vimboxPreferencesProvider;

  public NetworkModule_ProvideHWApiFactory(
      NetworkModule module,
      Provider<OkHttpClient.Builder> clientBuilderProvider,
      Provider<Gson> gsonProvider,
      Provider<VimboxPreferences> vimboxPreferencesProvider) {
    this.module = module;
    this.clientBuilderProvider = clientBuilderProvider;
    this.gsonProvider = gsonProvider;
    this.vimboxPreferencesProvider = vimboxPreferencesProvider;
  }

  @Override
  public VimboxHWApi get() {
    return provideHWApi(
        module, clientBuilderProvider.get(), gsonProvider.get(), vimboxPreferencesProvider.get());
  }

  public static NetworkModule_ProvideHWApiFactory create(
      NetworkModule module,
      Provider<OkHttpClient.Builder> clientBuilderProvider,
      Provider<Gson> gsonProvider,
      Provider<VimboxPreferences> vimboxPreferencesProvider) {
    return new NetworkModule_ProvideHWApiFactory(
        module, clientBuilderProvider, gsonProvider, vimboxPreferencesProvider);
  }

  public static VimboxHWApi provideHWApi(
      NetworkModule instance,
      OkHttpClient.Builder clientBuilder,
      Gson gson,
      VimboxPreferences vimboxPreferences) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideHWApi(clientBuilder, gson, vimboxPreferences));
  }
}
