/*
 * Builds StudentSpeechTimerUseCase from a VideoRoom and an IWebContentStateDispatcher. get() pulls
 * both from their providers and passes them to newInstance, which calls the constructor. create()
 * and the constructor only store the providers, so nothing is resolved until get() runs.
 */
package velbeno.schoollesson.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.schoollesson.domain.vimbox.IWebContentStateDispatcher;
import velbeno.vimbox_janus.VideoRoom;

public final class StudentSpeechTimerUseCase_Factory implements Factory<StudentSpeechTimerUseCase> {
  private final Provider<VideoRoom> videoRoomProvider;

  private final Provider<IWebContentStateDispatcher> contentDispatcherProvider;

  public StudentSpeechTimerUseCase_Factory(Provider<VideoRoom> videoRoomProvider,
      Provider<IWebContentStateDispatcher> contentDispatcherProvider) {
    this.videoRoomProvider = videoRoomProvider;
    this.contentDispatcherProvider = contentDispatcherProvider;
  }

  @Override
  public StudentSpeechTimerUseCase get() {
    // Java evaluates arguments left to right, so the VideoRoom provider is always queried before
    // the dispatcher provider.
    return newInstance(videoRoomProvider.get(), contentDispatcherProvider.get());
  }

  public static StudentSpeechTimerUseCase_Factory create(Provider<VideoRoom> videoRoomProvider,
      Provider<IWebContentStateDispatcher> contentDispatcherProvider) {
    return new StudentSpeechTimerUseCase_Factory(videoRoomProvider, contentDispatcherProvider);
  }

  public static StudentSpeechTimerUseCase newInstance(VideoRoom videoRoom,
      IWebContentStateDispatcher contentDispatcher) {
    return new StudentSpeechTimerUseCase(videoRoom, contentDispatcher);
  }
}
