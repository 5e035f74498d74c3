/*
 * Declares audio and video permission state as two ENABLED/DISABLED values, each readable now,
 * observable over time, and settable through an update method.
 */
package velbeno.schoollesson.domain

import io.reactivex.Observable

interface IMediaPermissionsStateProvider {
    enum class PERMISSION {
        ENABLED, DISABLED
    }

    fun audioPermission(): PERMISSION
    fun videoPermission(): PERMISSION
    fun audioPermissionObservable(): Observable<PERMISSION>
    fun videoPermissionObservable(): Observable<PERMISSION>
    fun updateAudioPermission(p: PERMISSION)
    fun updateVideoPermission(p: PERMISSION)
}
