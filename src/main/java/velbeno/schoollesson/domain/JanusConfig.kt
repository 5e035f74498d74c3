/*
 * Janus room connection settings; ICE server fields are nullable, so each may be absent.
 */
package velbeno.schoollesson.domain

data class JanusConfig(
    val endpoint: String,
    val roomId: Int,
    val roomPin: String,
    val iceServers: List<IceServer>) {

    data class IceServer(
        val url: String?,
        val username: String?,
        val credential: String?)
}
