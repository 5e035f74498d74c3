/*
 * Contract for something that can be connected and disconnected, and that streams its
 * ConnectionState changes as an Observable.
 */
package velbeno.schoollesson.domain.vimbox

import io.reactivex.Observable

interface IConnectable {
    enum class ConnectionState {
        DISCONNECTED,
        CONNECTING,
        CONNECTED,
        FAILED
    }

    fun connect()
    fun disconnect()
    fun connectionState(): Observable<ConnectionState>
}
