/*
 * Turns the module's provideJoinedChatSetting method into a Dagger Factory for a SettingItem.
 * get() takes a FeatureControlProvider from its provider and calls the module method with it. The
 * module object is held directly, while the feature control arrives through a Provider and is
 * fetched again on every call.
 */
package velbeno.words.punchsocial.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.words.core.data.model.SettingItem;
import velbeno.words.core.domain.featurecontrol.FeatureControlProvider;

public final class PunchSocialProvideModule_ProvideJoinedChatSettingFactory implements Factory<SettingItem> {
  private final PunchSocialProvideModule module;

  private final Provider<FeatureControlProvider> featureControlProvider;

  public PunchSocialProvideModule_ProvideJoinedChatSettingFactory(
      PunchSocialProvideModule module,
      Provider<FeatureControlProvider> featureControlProvider) {
    this.module = module;
    this.featureControlProvider = featureControlProvider;
  }

  @Override
  public SettingItem get() {
    // The setting is rebuilt on each call, so it reflects whatever FeatureControlProvider instance
    // the provider hands out at that moment.
    return provideJoinedChatSetting(module, featureControlProvider.get());
  }

  public static PunchSocialProvideModule_ProvideJoinedChatSettingFactory create(
      PunchSocialProvideModule module,
      Provider<FeatureControlProvider> featureControlProvider) {
    return new PunchSocialProvideModule_ProvideJoinedChatSettingFactory(module, featureControlProvider);
  }

  public static SettingItem provideJoinedChatSetting(PunchSocialProvideModule module,
      FeatureControlProvider featureControl) {
    // A null SettingItem from the module method is rejected here with a NullPointerException and
    // is never handed to callers.
    return Preconditions.checkNotNullFromProvides(module.provideJoinedChatSetting(featureControl));
  }
}
