/*
 * Binds the shared lesson video presenter to PhoneVideoChatView. The injected video service,
 * session state provider, controls listener and media permission provider go unchanged to
 * LessonVideoChatWPresenter2, and no behaviour is added here.
 */
package velbeno.schoollesson.ui.customview

import javax.inject.Inject

import velbeno.schoollesson.domain.IMediaPermissionsStateProvider
import velbeno.schoollesson.domain.vimbox.ILessonSessionStateProvider
import velbeno.schoollesson.domain.vimbox.ILessonVideoService

class PhoneVideoChatWPresenter2 @Inject constructor(videoChatService: ILessonVideoService,
                                                    lessonSessionStateProvider: ILessonSessionStateProvider,
                                                    controlsListener: LessonControlView.Listener,
                                                    mediaPermissionsState: IMediaPermissionsStateProvider)
    : LessonVideoChatWPresenter2<PhoneVideoChatView>(videoChatService, lessonSessionStateProvider,
                                                     controlsListener, mediaPermissionsState)
