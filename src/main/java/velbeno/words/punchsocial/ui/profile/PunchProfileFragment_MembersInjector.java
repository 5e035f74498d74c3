/*
 * Fills every injectable field of a PunchProfileFragment. The presenter provider goes to the
 * shared fragment base setter first. Then a ProfileStatsWidget injector, a ProfileChatsAdapter, a
 * FeatureControlProvider and an ImageLoader are each fetched once and written to the fragment's
 * fields. The public static setters let other code inject a single field, and since they assign
 * fields directly, those fields must stay visible to this package.
 */
package velbeno.words.punchsocial.ui.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBaseFragment_MembersInjector;
import velbeno.words.core.domain.featurecontrol.FeatureControlProvider;
import velbeno.words.core.util.image.ImageLoader;

public final class PunchProfileFragment_MembersInjector
    implements MembersInjector<PunchProfileFragment> {
  private final Provider<PunchProfilePresenter> presenterProvider;

  private final Provider<MembersInjector<ProfileStatsWidget>> statsInjectorProvider;

  private final Provider<ProfileChatsAdapter> adapterProvider;

  private final Provider<FeatureControlProvider> featureControlProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public PunchProfileFragment_MembersInjector(
      Provider<PunchProfilePresenter> presenterProvider,
      Provider<MembersInjector<ProfileStatsWidget>> statsInjectorProvider,
      Provider<ProfileChatsAdapter> adapterProvider,
      Provider<FeatureControlProvider> featureControlProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.presenterProvider = presenterProvider;
    this.statsInjectorProvider = statsInjectorProvider;
    this.adapterProvider = adapterProvider;
    this.featureControlProvider = featureControlProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<PunchProfileFragment> create(
      Provider<PunchProfilePresenter> presenterProvider,
      Provider<MembersInjector<ProfileStatsWidget>> statsInjectorProvider,
      Provider<ProfileChatsAdapter> adapterProvider,
      Provider<FeatureControlProvider> featureControlProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new PunchProfileFragment_MembersInjector(presenterProvider, statsInjectorProvider, adapterProvider, featureControlProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(PunchProfileFragment instance) {
    // Only the provider is passed here, so the presenter is not created by this call.
    MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    // This stores an injector for ProfileStatsWidget instances, not a widget, so widget injection
    // happens only when the fragment applies it.
    injectStatsInjector(instance, statsInjectorProvider.get());
    // The adapter's own factory also pulls a PunchProfilePresenter. Whether that is the fragment's
    // presenter depends on how the two providers are scoped.
    injectAdapter(instance, adapterProvider.get());
    injectFeatureControlProvider(instance, featureControlProvider.get());
    // The ImageLoader fetched here comes from a separate get call from the one the adapter factory
    // makes, so the two are shared only if the provider is scoped.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Like the other static setters, this writes the field with no checks, so a null argument is
   * stored as is.
   */
  public static void injectStatsInjector(
      PunchProfileFragment instance, MembersInjector<ProfileStatsWidget> statsInjector) {
    instance.statsInjector = statsInjector;
  }

  public static void injectAdapter(PunchProfileFragment instance, ProfileChatsAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectFeatureControlProvider(
      PunchProfileFragment instance, FeatureControlProvider featureControlProvider) {
    instance.featureControlProvider = featureControlProvider;
  }

  public static void injectImageLoader(PunchProfileFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
