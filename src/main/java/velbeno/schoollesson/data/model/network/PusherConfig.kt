/*
 * Holds a cluster, a key and two host lists, and compares them by value.
 */
package velbeno.schoollesson.data.model.network

data class PusherConfig(
    val additionalHosts: List<String>,
    val cluster: String,
    val key: String,
    val mainHosts: List<String>
)
