/*
 * Joins a video room as a publisher and subscribes to every publisher the room reports. startCall
 * first has janus start the call, then attaches the local handle and sends a publisher join. On
 * the "joined" reply it subscribes to the listed publishers and publishes its own audio and video
 * through an offer. On "event" replies it subscribes to any newly listed publishers, detaches
 * handles for unpublished ids and passes error fields to the error callback. Each remote feed gets
 * its own handle from newRemoteFeed, which joins as a subscriber and answers the remote SDP with a
 * start request.
 */
package velbeno.vimbox_janus

import java.math.BigInteger
import org.json.JSONObject

class VideoRoom(val janus: Janus) {

    /**
     * Set only in the attach success callback; onMessage and the createOffer callback dereference
     * it with !!, so they rely on success having run first, and a second startCall overwrites it.
     */
    private var localHandle: JHandle? = null

    /**
     * error receives both the failures passed through from janus and the error fields of videoroom
     * events; onLocalStreamPublished is handed to the send of the publish request as its callback.
     */
    fun startCall(
        roomConnectionParameters: RoomParameters,
        onLocalStream: ((IVideoStream) -> Unit)? = null,
        onRemoteStream: ((IVideoStream) -> Unit)? = null,
        error: (JanusException) -> Unit,
        onLocalStreamPublished: (() -> Unit)? = null
    ) {

        // The attach below runs only inside the lambda passed to janus.startCall, so the join is
        // sent after that call has reached its success callback.
        janus.startCall(roomConnectionParameters,
            {
                janus.attach(
                    success = { handle ->
                        localHandle = handle
                        val body = JSONObject()
                        body.putOpt("request", "join")
                        body.putOpt("id", roomConnectionParameters.userId)
                        body.putOpt("room", roomConnectionParameters.roomId)
                        body.putOpt("ptype", "publisher")
                        body.putOpt("pin", roomConnectionParameters.roomPin)
                        localHandle!!.send(JanusMessageType.MESSAGE, body, null)
                    },
                    error = error,
                    onMessage = { pluginData, jsep ->
                        jsep?.run { localHandle!!.handleRemoteJsep(jsep) }
                        when (pluginData.optString("videoroom")) {
                            "joined" -> {
                                // A joined reply can already list publishers in the room, so
                                // subscriptions to them start before this client's own offer is
                                // created.
                                tryAddRemoteFeeds(
                                    roomConnectionParameters,
                                    pluginData,
                                    onRemoteStream,
                                    error
                                )
                                // The callback receives the local SDP, whose type and description
                                // become the jsep that accompanies the publish request.
                                localHandle!!.createOffer {
                                    val publishData = JSONObject()
                                    val offerJsep = JSONObject()
                                    publishData.putOpt("request", "publish")
                                    publishData.putOpt("audio", true)
                                    publishData.putOpt("video", true)
                                    offerJsep.putOpt("type", it.type.canonicalForm())
                                    offerJsep.putOpt("sdp", it.description)
                                    localHandle!!.send(
                                        JanusMessageType.MESSAGE,
                                        publishData,
                                        offerJsep,
                                        {
                                            onLocalStreamPublished?.invoke()
                                        }
                                    )
                                }
                            }
                            "event" -> {
                                // Events can announce publishers who joined later, so every event
                                // is checked for a publishers array as well.
                                tryAddRemoteFeeds(
                                    roomConnectionParameters,
                                    pluginData,
                                    onRemoteStream,
                                    error
                                )
                                // optString turns a numeric id such as 123 into "123", and the
                                // handle is detached only when that string is non-empty and janus
                                // holds a handle for it.
                                pluginData.optString("unpublished")
                                    .takeIf { publishers -> // unpublish id
                                        publishers.isNotEmpty() && (janus.getHandle(
                                            publishers
                                        ) != null)
                                    }
                                    ?.run { janus.detachHandle(this) }
                                // optString yields "" for absent keys, so an event without either
                                // field reports no error.
                                val errorCode = pluginData.optString("error_code")
                                val errorMessage = pluginData.optString("error")
                                if (errorCode.isNotEmpty() || errorMessage.isNotEmpty()) {
                                    error.invoke(VideoRoomException("Code: $errorCode; Message: $errorMessage"))
                                }
                            }
                        }
                    },
                    onLocalStream = { onLocalStream?.invoke(it) }
                )
            },
            error
        )
    }

    /**
     * A missing or empty publishers array does nothing; otherwise each entry's id string is parsed
     * as a BigInteger, and a missing or non-numeric id makes that constructor throw.
     */
    private fun tryAddRemoteFeeds(
        roomConnectionParameters: RoomParameters,
        data: JSONObject,
        onRemoteStream: ((IVideoStream) -> Unit)?,
        onError: (JanusException) -> Unit
    ) {
        val publishers = data.optJSONArray("publishers")
        if (publishers != null && publishers.length() > 0) {
            for (i in 0 until publishers.length()) {
                val onePublisher = publishers.optJSONObject(i)
                newRemoteFeed(
                    roomConnectionParameters,
                    BigInteger(onePublisher.optString("id")),
                    onRemoteStream,
                    onError
                )
            }
        }
    }

    private fun newRemoteFeed(
        roomConnectionParameters: RoomParameters,
        feedId: BigInteger,
        onRemoteStream: ((IVideoStream) -> Unit)?,
        onError: (JanusException) -> Unit
    ) {
        // Captured by both lambdas so the onMessage callback reaches the handle stored by success;
        // it stays null until success runs.
        var partnerHandle: JHandle? = null
        janus.attach(
            pluginName = feedId.toString(),
            success = { handle ->
                partnerHandle = handle
                val message = JSONObject()
                message.putOpt("request", "join")
                message.putOpt("room", roomConnectionParameters.roomId)
                message.putOpt("ptype", "subscriber")
                message.putOpt("feed", feedId)
                message.putOpt("pin", roomConnectionParameters.roomPin)
                partnerHandle!!.send(JanusMessageType.MESSAGE, message, null)
            },
            error = onError,
            onMessage = { _, jsep ->
                jsep?.run {
                    // Only messages carrying a jsep are answered; the answer's type and
                    // description are sent as the jsep of a start request.
                    partnerHandle!!.createAnswer(jsep) { answerSdp ->
                        val message = JSONObject()
                        val body = JSONObject()
                        message.putOpt("request", "start")
                        body.putOpt("type", answerSdp.type.canonicalForm())
                        body.putOpt("sdp", answerSdp.description)
                        partnerHandle!!.send(JanusMessageType.MESSAGE, message, body)
                    }
                }
            },
            onRemoteStream = { onRemoteStream?.invoke(it) }
        )
    }
}
