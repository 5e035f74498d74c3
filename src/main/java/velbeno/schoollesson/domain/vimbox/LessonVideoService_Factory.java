/*
 * Builds LessonVideoService from an Android Context, a media permissions state provider, a
 * JanusConfigProvider, a VideoRoom, a UserAccountManager and an ITechSummaryEvents sink. The six
 * providers are only stored until get() runs, which resolves each and passes them in constructor
 * order to newInstance. No instance is retained, so each get() yields a new LessonVideoService,
 * while the scoping of the bound providers decides which dependencies are shared.
 */
package velbeno.schoollesson.domain.vimbox;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.schoollesson.domain.IMediaPermissionsStateProvider;
import velbeno.schoollesson.domain.JanusConfigProvider;
import velbeno.schoollesson.domain.techsummary.ITechSummaryEvents;
import velbeno.vimbox_janus.VideoRoom;
import velbeno.words.core.domain.account.UserAccountManager;

public final class LessonVideoService_Factory implements Factory<LessonVideoService> {
  private final Provider<Context> contextProvider;

  private final Provider<IMediaPermissionsStateProvider> permProvider;

  private final Provider<JanusConfigProvider> janusConfigProvider;

  /**
   * StudentSpeechTimerUseCase_Factory also takes a VideoRoom provider, and whether both receive
   * one room instance depends on how VideoRoom is scoped in the component.
   */
  private final Provider<VideoRoom> videoRoomProvider;

  private final Provider<UserAccountManager> accountManagerProvider;

  private final Provider<ITechSummaryEvents> techSummaryEventsProvider;

  public LessonVideoService_Factory(Provider<Context> contextProvider,
      Provider<IMediaPermissionsStateProvider> permProvider,
      Provider<JanusConfigProvider> janusConfigProvider, Provider<VideoRoom> videoRoomProvider,
      Provider<UserAccountManager> accountManagerProvider,
      Provider<ITechSummaryEvents> techSummaryEventsProvider) {
    this.contextProvider = contextProvider;
    this.permProvider = permProvider;
    this.janusConfigProvider = janusConfigProvider;
    this.videoRoomProvider = videoRoomProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.techSummaryEventsProvider = techSummaryEventsProvider;
  }

  @Override
  public LessonVideoService get() {
    // Providers are queried left to right, so if the permission or config provider throws, the
    // later ones, VideoRoom included, are never called.
    return newInstance(contextProvider.get(), permProvider.get(), janusConfigProvider.get(), videoRoomProvider.get(), accountManagerProvider.get(), techSummaryEventsProvider.get());
  }

  public static LessonVideoService_Factory create(Provider<Context> contextProvider,
      Provider<IMediaPermissionsStateProvider> permProvider,
      Provider<JanusConfigProvider> janusConfigProvider, Provider<VideoRoom> videoRoomProvider,
      Provider<UserAccountManager> accountManagerProvider,
      Provider<ITechSummaryEvents> techSummaryEventsProvider) {
    return new LessonVideoService_Factory(contextProvider, permProvider, janusConfigProvider, videoRoomProvider, accountManagerProvider, techSummaryEventsProvider);
  }

  public static LessonVideoService newInstance(Context context,
      IMediaPermissionsStateProvider permProvider, JanusConfigProvider janusConfigProvider,
      VideoRoom videoRoom, UserAccountManager manager, ITechSummaryEvents techSummaryEvents) {
    return new LessonVideoService(context, permProvider, janusConfigProvider, videoRoom, manager, techSummaryEvents);
  }
}
