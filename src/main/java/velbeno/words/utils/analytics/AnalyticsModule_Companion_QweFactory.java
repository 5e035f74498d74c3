/*
 * Dagger factory that supplies an UpdateServerUninstallTokenListener by handing an
 * AnalyticsTrackerImpl from its provider to the qwe method on AnalyticsModule's companion object.
 * It holds no module reference, because the companion method is reached statically.
 */
package velbeno.words.utils.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.words.appcommon.util.analytics.AnalyticsTrackerImpl;
import velbeno.words.appcommon.util.analytics.UpdateServerUninstallTokenListener;

public final class AnalyticsModule_Companion_QweFactory implements Factory<UpdateServerUninstallTokenListener> {
  private final Provider<AnalyticsTrackerImpl> trackerProvider;

  public AnalyticsModule_Companion_QweFactory(Provider<AnalyticsTrackerImpl> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public UpdateServerUninstallTokenListener get() {
    return qwe(trackerProvider.get());
  }

  public static AnalyticsModule_Companion_QweFactory create(
      Provider<AnalyticsTrackerImpl> trackerProvider) {
    return new AnalyticsModule_Companion_QweFactory(trackerProvider);
  }

  public static UpdateServerUninstallTokenListener qwe(AnalyticsTrackerImpl tracker) {
    // A null result from qwe causes an exception here rather than being handed to consumers.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.Companion.qwe(tracker));
  }
}
