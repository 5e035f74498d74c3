/*
 * Stand-ins for the live lesson's two socket services, which can't be had here (WebSocket servers on 127.0.0.1,
 * started with the stand-in backend, their addresses handed out by LessonRoutes' and TalksRoutes' configs):
 *  - the room channel (Pusher's protocol): the app subscribes to the room's private channel with a signed auth and
 *    sends its client events; the teacher's side is played by [PusherStandIn.teacherSends], as a test asks;
 *  - the video room (Janus' videoroom plugin): sessions, handles, publishers and subscribers of a room, with
 *    plain SDP text for media (a feed's offer names its video; there is no media here); the teacher's camera is
 *    [JanusStandIn.teacherPublishes].
 */
package backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong
import org.java_websocket.WebSocket
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer

abstract class SocketStandIn : WebSocketServer(InetSocketAddress("127.0.0.1", 0)) {
    init {
        isReuseAddr = true
    }

    private val started = java.util.concurrent.CountDownLatch(1)

    override fun onStart() = started.countDown()

    /** Starts the server and waits until it listens: [getPort] is then its port. */
    fun startListening() = apply { start(); started.await() }

    override fun onError(conn: WebSocket?, ex: Exception) = Unit

    override fun onClose(conn: WebSocket, code: Int, reason: String?, remote: Boolean) = Unit

    protected fun WebSocket.sendJson(json: Any) = send(gson.toJson(json))

    /** The connection breaks (the network goes): every socket closes. */
    fun dropAll() = connections.forEach { it.closeConnection(1006, "network lost") }
}

/** The room channel server: Pusher's protocol, private channels signed with the app's [secret]. */
class PusherStandIn(private val key: String, private val sign: (String) -> String) : SocketStandIn() {

    private val sockets = AtomicLong(100)
    private val socketIds = ConcurrentHashMap<WebSocket, String>()
    private val subscribers = ConcurrentHashMap<String, MutableSet<WebSocket>>()

    /** The client events the app sent: channel, event and data. */
    val received = CopyOnWriteArrayList<Triple<String, String, String>>()

    override fun onOpen(conn: WebSocket, handshake: ClientHandshake) {
        if (!handshake.resourceDescriptor.startsWith("/app/$key")) return conn.close(4001, "unknown app key")
        val socketId = "${sockets.incrementAndGet()}.${socketIds.size + 1}"
        socketIds[conn] = socketId
        conn.sendJson(mapOf("event" to "pusher:connection_established",
            "data" to gson.toJson(mapOf("socket_id" to socketId, "activity_timeout" to 120))))
    }

    override fun onClose(conn: WebSocket, code: Int, reason: String?, remote: Boolean) {
        socketIds.remove(conn)
        subscribers.values.forEach { it.remove(conn) }
    }

    override fun onMessage(conn: WebSocket, message: String) {
        val json = JsonParser.parseString(message).asJsonObject
        val event = json.get("event")?.asString ?: return
        val data = json.get("data")?.let { if (it.isJsonPrimitive) JsonParser.parseString(it.asString) else it }
        when {
            event == "pusher:ping" -> conn.sendJson(mapOf("event" to "pusher:pong", "data" to "{}"))
            event == "pusher:subscribe" -> {
                val channel = (data as JsonObject).get("channel").asString
                val auth = data.get("auth")?.asString
                if (channel.startsWith("private-") && auth != "$key:${sign("${socketIds[conn]}:$channel")}") {
                    conn.sendJson(mapOf("event" to "pusher:error", "data" to mapOf("code" to 4009, "message" to "bad auth")))
                } else {
                    subscribers.getOrPut(channel) { ConcurrentHashMap.newKeySet() } += conn
                    conn.sendJson(mapOf("event" to "pusher_internal:subscription_succeeded", "channel" to channel, "data" to "{}"))
                }
            }
            event == "pusher:unsubscribe" -> subscribers[(data as JsonObject).get("channel").asString]?.remove(conn)
            event.startsWith("client-") -> {
                val channel = json.get("channel").asString
                if (subscribers[channel]?.contains(conn) == true) received += Triple(channel, event, data.toString())
            }
        }
    }

    fun subscribed(channel: String): Boolean = subscribers[channel].orEmpty().isNotEmpty()

    /** The teacher's side sends [event] with [data] to everyone on [channel]. */
    fun teacherSends(channel: String, event: String, data: Any) {
        val text = gson.toJson(mapOf("event" to event, "channel" to channel, "data" to gson.toJson(data)))
        subscribers[channel].orEmpty().forEach { it.send(text) }
    }
}

/** The video room server: Janus' session API with its videoroom plugin, rooms guarded by [pinOf]. */
class JanusStandIn(private val pinOf: (Long) -> String) : SocketStandIn() {

    private class Handle(val id: Long, val conn: WebSocket) {
        var room: Long = 0
        var feed: Long = 0
        var publishing = false
    }

    private val ids = AtomicLong(5000)
    private val handles = ConcurrentHashMap<Long, Handle>()

    /** Room -> the teacher's feed id, once the teacher's camera is on. */
    val teacherFeeds = ConcurrentHashMap<Long, Long>()

    /** The rooms the app publishes its camera in (room -> its feed). */
    val published = ConcurrentHashMap<Long, Long>()

    override fun onOpen(conn: WebSocket, handshake: ClientHandshake) = Unit

    override fun onClose(conn: WebSocket, code: Int, reason: String?, remote: Boolean) {
        handles.values.filter { it.conn === conn }.forEach { handles.remove(it.id); if (it.publishing) published.remove(it.room) }
    }

    override fun onMessage(conn: WebSocket, message: String) {
        val json = JsonParser.parseString(message).asJsonObject
        val transaction = json.get("transaction")?.asString
        fun reply(vararg fields: Pair<String, Any?>) = conn.sendJson(mapOf("transaction" to transaction, *fields))
        when (json.get("janus")?.asString) {
            "create", "destroy" -> reply("janus" to "success", "data" to mapOf("id" to ids.incrementAndGet().toString()))
            "attach" -> {
                val handle = Handle(ids.incrementAndGet(), conn)
                handles[handle.id] = handle
                reply("janus" to "success", "data" to mapOf("id" to handle.id.toString()))
            }
            "detach" -> {
                handles.remove(json.get("handle_id").asLong)?.let { if (it.publishing) published.remove(it.room) }
                reply("janus" to "success")
            }
            "keepalive", "trickle" -> reply("janus" to "ack")
            "message" -> {
                reply("janus" to "ack")
                val handle = handles[json.get("handle_id").asLong] ?: return
                plugin(handle, json.getAsJsonObject("body"), json.getAsJsonObject("jsep"))
            }
            else -> reply("janus" to "error", "error" to mapOf("code" to 453, "reason" to "unknown request"))
        }
    }

    private fun plugin(handle: Handle, body: JsonObject, jsep: JsonObject?) {
        fun event(data: Map<String, Any?>, answer: Map<String, String>? = null) = handle.conn.sendJson(mapOf(
            "janus" to "event", "sender" to handle.id.toString(),
            "plugindata" to mapOf("plugin" to "janus.plugin.videoroom", "data" to data), "jsep" to answer))
        when (body.get("request")?.asString) {
            "join" -> {
                val room = body.get("room").asLong
                if (body.get("pin")?.asString != pinOf(room)) {
                    return event(mapOf("videoroom" to "event", "error_code" to 433, "error" to "Unauthorized (wrong pin)"))
                }
                handle.room = room
                if (body.get("ptype")?.asString == "subscriber") {
                    handle.feed = body.get("feed").asLong
                    event(mapOf("videoroom" to "attached", "room" to room, "id" to handle.feed),
                        mapOf("type" to "offer", "sdp" to "v=0 feed ${handle.feed}\r\nm=video 9 UDP/TLS/RTP/SAVPF 96\r\n"))
                } else {
                    handle.feed = body.get("id")?.takeIf { !it.isJsonNull }?.asLong ?: ids.incrementAndGet()
                    event(mapOf("videoroom" to "joined", "room" to room, "id" to handle.feed,
                        "publishers" to listOfNotNull(teacherFeeds[room]?.let { mapOf("id" to it, "display" to "teacher") })))
                }
            }
            "publish", "configure" -> {
                if (jsep == null) return event(mapOf("videoroom" to "event", "configured" to "ok"))
                handle.publishing = true
                published[handle.room] = handle.feed
                event(mapOf("videoroom" to "event", "configured" to "ok"), mapOf("type" to "answer", "sdp" to "v=0 answer"))
            }
            "start" -> event(mapOf("videoroom" to "event", "started" to "ok"))
            "leave", "unpublish" -> { handle.publishing = false; published.remove(handle.room) }
        }
    }

    /** The teacher's camera goes on in [room]: the room's publishers hear of the new feed. */
    fun teacherPublishes(room: Long, feed: Long = 77) {
        teacherFeeds[room] = feed
        publishersIn(room).forEach { handle ->
            handle.conn.sendJson(mapOf("janus" to "event", "sender" to handle.id.toString(), "plugindata" to mapOf(
                "plugin" to "janus.plugin.videoroom",
                "data" to mapOf("videoroom" to "event", "room" to room, "publishers" to listOf(mapOf("id" to feed, "display" to "teacher"))))))
        }
    }

    /** The teacher's camera goes off in [room]. */
    fun teacherUnpublishes(room: Long) {
        val feed = teacherFeeds.remove(room) ?: return
        publishersIn(room).forEach { handle ->
            handle.conn.sendJson(mapOf("janus" to "event", "sender" to handle.id.toString(), "plugindata" to mapOf(
                "plugin" to "janus.plugin.videoroom", "data" to mapOf("videoroom" to "event", "room" to room, "unpublished" to feed))))
        }
    }

    private fun publishersIn(room: Long) = handles.values.filter { it.room == room && it.feed != teacherFeeds[room] && it.publishing }
}
