/*
 * Keeps audio and video permission state in two BehaviorSubjects, so the synchronous getters and
 * the observable streams always read the same latest value. Video starts DISABLED and audio
 * ENABLED. Each update logs the old and new value and then emits, so subscribers receive every
 * update, including one that repeats the current value.
 */
package velbeno.schoollesson.domain

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import velbeno.schoollesson.log

class MediaPermissionsStateProvider @Inject constructor() : IMediaPermissionsStateProvider {
    private val _videoPermission = BehaviorSubject.createDefault(IMediaPermissionsStateProvider.PERMISSION.DISABLED)
    private val _audioPermission = BehaviorSubject.createDefault(IMediaPermissionsStateProvider.PERMISSION.ENABLED)
    override fun audioPermission(): IMediaPermissionsStateProvider.PERMISSION {
        log.session( "get audioPermission: ${_audioPermission.value}")
        return _audioPermission.value
    }

    override fun videoPermission(): IMediaPermissionsStateProvider.PERMISSION {
        log.session("get videoPermission: ${_videoPermission.value}")
        return _videoPermission.value
    }

    /**
     * The subject itself is returned, so a new subscriber gets the current value immediately and
     * then every later update.
     */
    override fun audioPermissionObservable(): Observable<IMediaPermissionsStateProvider.PERMISSION> = _audioPermission
    override fun videoPermissionObservable(): Observable<IMediaPermissionsStateProvider.PERMISSION> = _videoPermission

    override fun updateAudioPermission(p: IMediaPermissionsStateProvider.PERMISSION) {
        log.session("updateAudioPermission: old: ${_audioPermission.value}, new: $p")
        _audioPermission.onNext(p)
    }

    override fun updateVideoPermission(p: IMediaPermissionsStateProvider.PERMISSION) {
        log.session("updateVideoPermission: old: ${_videoPermission.value}, new: $p")
        _videoPermission.onNext(p)
    }
}
