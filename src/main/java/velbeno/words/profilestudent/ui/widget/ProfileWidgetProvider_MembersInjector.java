/*
 * Fills the five dependency fields of an existing ProfileWidgetProvider. injectMembers resolves
 * every Provider at once and stores each result through its own static setter, so after injection
 * the widget provider holds concrete objects, not Providers. One of these is a
 * ProfileWidgetPresenter, whose factory also takes a PendingUpdateProvider. The widget provider
 * and its presenter may therefore hold the same PendingUpdateProvider object or two separate ones,
 * depending on how that Provider is scoped.
 */
package velbeno.words.profilestudent.ui.widget;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.words.core.ui.widget.PendingUpdateProvider;
import velbeno.words.profilecore.ProfileCoreFeatureRequest;
import velbeno.words.profilecore.data.preferences.ProfileDevicePreference;
import velbeno.words.profilestudent.utils.ui.LessonInfoTextFormatter;

public final class ProfileWidgetProvider_MembersInjector implements MembersInjector<ProfileWidgetProvider> {
  private final Provider<ProfileWidgetPresenter> presenterProvider;

  private final Provider<ProfileDevicePreference> devicePreferenceProvider;

  private final Provider<PendingUpdateProvider> updateWidgetProvider;

  private final Provider<ProfileCoreFeatureRequest> featureRequestProvider;

  private final Provider<LessonInfoTextFormatter> lessonInfoTextFormatterProvider;

  public ProfileWidgetProvider_MembersInjector(Provider<ProfileWidgetPresenter> presenterProvider, Provider<ProfileDevicePreference> devicePreferenceProvider, Provider<PendingUpdateProvider> updateWidgetProvider, Provider<ProfileCoreFeatureRequest> featureRequestProvider, Provider<LessonInfoTextFormatter> lessonInfoTextFormatterProvider) {
    this.presenterProvider = presenterProvider;
    this.devicePreferenceProvider = devicePreferenceProvider;
    this.updateWidgetProvider = updateWidgetProvider;
    this.featureRequestProvider = featureRequestProvider;
    this.lessonInfoTextFormatterProvider = lessonInfoTextFormatterProvider;
  }

  public static MembersInjector<ProfileWidgetProvider> create(Provider<ProfileWidgetPresenter> presenterProvider, Provider<ProfileDevicePreference> devicePreferenceProvider, Provider<PendingUpdateProvider> updateWidgetProvider, Provider<ProfileCoreFeatureRequest> featureRequestProvider, Provider<LessonInfoTextFormatter> lessonInfoTextFormatterProvider) {
    return new ProfileWidgetProvider_MembersInjector(presenterProvider, devicePreferenceProvider, updateWidgetProvider, featureRequestProvider, lessonInfoTextFormatterProvider);
  }

  @Override
  public void injectMembers(ProfileWidgetProvider instance) {
    // Each injection asks presenterProvider for a presenter. Whether that presenter is new or
    // shared is decided by the Provider, not by this class.
    injectPresenter(instance, presenterProvider.get());
    injectDevicePreference(instance, devicePreferenceProvider.get());
    // The PendingUpdateProvider is resolved right away here, unlike
    // VelbenoWidgetUpdateProviderImpl, which keeps a Provider for it.
    injectUpdateWidgetProvider(instance, updateWidgetProvider.get());
    injectFeatureRequest(instance, featureRequestProvider.get());
    injectLessonInfoTextFormatter(instance, lessonInfoTextFormatterProvider.get());
  }

  /**
   * Writes straight to the field with no null check, so passing null leaves the widget provider
   * without a presenter.
   */
  public static void injectPresenter(ProfileWidgetProvider instance, ProfileWidgetPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDevicePreference(ProfileWidgetProvider instance, ProfileDevicePreference devicePreference) {
    instance.devicePreference = devicePreference;
  }

  /**
   * The field and setter are named updateWidgetProvider but hold a PendingUpdateProvider, the same
   * type ProfileWidgetPresenter receives in its constructor.
   */
  public static void injectUpdateWidgetProvider(ProfileWidgetProvider instance, PendingUpdateProvider updateWidgetProvider) {
    instance.updateWidgetProvider = updateWidgetProvider;
  }

  public static void injectFeatureRequest(ProfileWidgetProvider instance, ProfileCoreFeatureRequest featureRequest) {
    instance.featureRequest = featureRequest;
  }

  /**
   * Replaces any formatter already stored. The static setters can be called in any order, because
   * each one touches only its own field.
   */
  public static void injectLessonInfoTextFormatter(ProfileWidgetProvider instance, LessonInfoTextFormatter lessonInfoTextFormatter) {
    instance.lessonInfoTextFormatter = lessonInfoTextFormatter;
  }
}
