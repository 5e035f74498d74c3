/*
 * Presenter for the tablet video chat widget: it adds no behaviour of its own and passes its four
 * injected dependencies unchanged to LessonVideoChatWPresenter2, with the view type fixed to
 * TabletVideoChatView.
 */
package velbeno.schoollesson.ui.customview

import javax.inject.Inject

import velbeno.schoollesson.domain.IMediaPermissionsStateProvider
import velbeno.schoollesson.domain.vimbox.ILessonSessionStateProvider
import velbeno.schoollesson.domain.vimbox.ILessonVideoService

class TabletVideoChatWPresenter2 @Inject constructor(videoChatService: ILessonVideoService,
                                                     lessonSessionStateProvider: ILessonSessionStateProvider,
                                                     controlsListener: LessonControlView.Listener,
                                                     mediaPermissionsState: IMediaPermissionsStateProvider):
        LessonVideoChatWPresenter2<TabletVideoChatView>(videoChatService, lessonSessionStateProvider, controlsListener, mediaPermissionsState)
