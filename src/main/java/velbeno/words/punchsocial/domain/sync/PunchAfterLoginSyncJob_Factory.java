/*
 * Supplies PunchAfterLoginSyncJob to Dagger from providers of the feature-control source, the
 * Punch network API and the chat translation settings helper. The constructor or create captures
 * the providers, which are resolved only inside get(). get() forwards the three values in that
 * order to newInstance and from there to the job's constructor.
 */
package velbeno.words.punchsocial.domain.sync;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.domain.featurecontrol.FeatureControlProvider;
import velbeno.words.messenger.domain.chat.inputs.ChatTranslateSettingHelper;
import velbeno.words.punchsocial.data.network.PunchApi;

public final class PunchAfterLoginSyncJob_Factory implements Factory<PunchAfterLoginSyncJob> {
  private final Provider<FeatureControlProvider> featureControlProvider;

  private final Provider<PunchApi> apiProvider;

  private final Provider<ChatTranslateSettingHelper> translateHelperProvider;

  public PunchAfterLoginSyncJob_Factory(
      Provider<FeatureControlProvider> featureControlProvider,
      Provider<PunchApi> apiProvider,
      Provider<ChatTranslateSettingHelper> translateHelperProvider) {
    this.featureControlProvider = featureControlProvider;
    this.apiProvider = apiProvider;
    this.translateHelperProvider = translateHelperProvider;
  }

  @Override
  public PunchAfterLoginSyncJob get() {
    // Each call resolves all three providers again and builds a new job; nothing is cached between
    // calls.
    return newInstance(featureControlProvider.get(), apiProvider.get(), translateHelperProvider.get());
  }

  public static PunchAfterLoginSyncJob_Factory create(
      Provider<FeatureControlProvider> featureControlProvider,
      Provider<PunchApi> apiProvider,
      Provider<ChatTranslateSettingHelper> translateHelperProvider) {
    return new PunchAfterLoginSyncJob_Factory(featureControlProvider, apiProvider, translateHelperProvider);
  }

  /**
   * Takes the dependencies directly, so a job can be built without any providers when they are
   * already available.
   */
  public static PunchAfterLoginSyncJob newInstance(
      FeatureControlProvider provider, PunchApi api, ChatTranslateSettingHelper helper) {
    return new PunchAfterLoginSyncJob(provider, api, helper);
  }
}
