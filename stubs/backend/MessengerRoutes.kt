/*
 * Stand-in backend routes of the messenger's servers (MessengerApi): the notify service's chat database token and the
 * signed-in account's chat contacts (the school's service chats, news, notifications and support, then the people the
 * account added); the resource service's photo upload (an upload intention names a storage address and a form key,
 * the file is posted there as a multipart form, and the upload's success gives the stored file's address on this server,
 * which serves its bytes, since the app's picture loader reaches no other host); and the
 * translation of a message, word by word from the dictionary of the words stand-in (WordsRoutes).
 * The token is the account's id, which the Firebase Auth stand-in takes as the chat user's uid; contacts and uploads
 * are kept in memory, and each answer is worked out from the accounts and the request.
 */
package backend

import java.util.concurrent.ConcurrentHashMap

object MessengerRoutes : BackendRoutes {

    override fun install(routes: Routes, state: BackendState) {
        val contacts = state.part("messenger") { ConcurrentHashMap<Long, MutableSet<Long>>() }

        fun config(account: Account): Reply {
            // the personal managers that the school puts on the user's courses are chat contacts too
            val ids = contacts.getOrPut(account.id) { ConcurrentHashMap.newKeySet() } + ProfileRoutes.personalManagers(state, account)
            val entities = SERVICE_CHATS.map { (id, name) -> mapOf("id" to id, "name" to name) } +
                ids.mapNotNull { state.accounts.byId(it) }.map {
                    mapOf("id" to it.id, "name" to (it.fields["name"] ?: it.login), "surname" to it.fields["surname"],
                        "avatarUrl" to it.fields["avatarUrl"])
                }
            return json(mapOf("config" to mapOf("token" to account.id.toString(), "contacts" to entities)))
        }

        routes.post("/api/v1/chat/config") { call ->
            config(state.accounts.byAuthorization(call) ?: return@post error(401, "Not signed in"))
        }
        routes.post("/api/v1/chat/contact") { call ->
            val account = state.accounts.byAuthorization(call) ?: return@post error(401, "Not signed in")
            val userId = call.jsonTree().asJsonObject.get("userId")?.asLong ?: return@post error(400, "userId")
            state.accounts.byId(userId) ?: return@post notFound("no user $userId")
            contacts.getOrPut(account.id) { ConcurrentHashMap.newKeySet() }.add(userId)
            config(account)
        }
        routes.delete("/api/v1/chat/contact") { call ->
            val account = state.accounts.byAuthorization(call) ?: return@delete error(401, "Not signed in")
            val userId = call.jsonTree().asJsonObject.get("userId")?.asLong ?: return@delete error(400, "userId")
            contacts[account.id]?.remove(userId)
            config(account)
        }

        // the photo upload: upload intention, the storage's form post, upload success
        val uploads = state.part("messenger-uploads") { ConcurrentHashMap<String, Upload>() }
        routes.post("/api/v1/resource/upload-intention") { call ->
            state.accounts.byAuthorization(call) ?: return@post error(401, "Not signed in")
            val body = call.jsonTree().asJsonObject
            val name = body.get("name")?.asString ?: return@post error(400, "name")
            val id = "r${uploads.size + 1}"
            uploads[id] = Upload(name, body.get("type")?.asString ?: "image/jpeg")
            json(mapOf("url" to "https://storage.messenger.example/chat-uploads", "key" to "chat/$id/$name", "acl" to "public-read",
                "AWSAccessKeyId" to "stand-in", "Policy" to "stand-in", "Signature" to "stand-in", "resourceId" to id))
        }
        routes.post("/chat-uploads") { call ->
            val fields = multipart(call)
            val id = fields["key"]?.split('/')?.getOrNull(1) ?: return@post error(400, "key")
            val upload = uploads[id] ?: return@post error(403, "no upload intention for ${fields["key"]}")
            upload.bytes = fields["file"]?.toByteArray(Charsets.ISO_8859_1) ?: return@post error(400, "file")
            noContent()
        }
        routes.post("/api/v1/resource/upload-success/{resourceId}") { call ->
            val upload = uploads[call.param("resourceId")] ?: return@post notFound("no upload ${call.param("resourceId")}")
            if (upload.bytes == null) return@post error(409, "nothing uploaded for ${call.param("resourceId")}")
            json(mapOf("file" to "http://${call.header("Host")}/chat-uploads/chat/${call.param("resourceId")}/${upload.name}",
                "title" to upload.name, "ext" to upload.name.substringAfterLast('.', "")))
        }
        routes.get("/chat-uploads/chat/{id}/{name}") { call ->
            val upload = uploads[call.param("id")]?.takeIf { it.name == call.param("name") && it.bytes != null }
                ?: return@get notFound("no file ${call.path}")
            Reply(200, "", upload.type, bytes = upload.bytes)
        }
        // the translation before sending: each word found among the dictionary's translations becomes its English word
        routes.get("/translate_a/single") { call ->
            val text = call.query["q"] ?: return@get error(400, "q")
            val meanings = state.part("words") { WordsRoutes.WordsState() }.meanings.values
            val translated = Regex("[\\p{L}']+").replace(text) { word ->
                meanings.firstOrNull { it.translation.equals(word.value, ignoreCase = true) }?.text ?: word.value
            }
            val source = if (text.any { it in '\u0400'..'\u04FF' }) "ru" else "en"
            json(mapOf("sentences" to listOf(mapOf("trans" to translated, "orig" to text)), "src" to source))
        }
    }

    class Upload(val name: String, val type: String, var bytes: ByteArray? = null)

    /** The school's service chats that every learner has: news, notifications and support. */
    private val SERVICE_CHATS = listOf(-1 to "News", 0 to "Notifications", -11 to "Support")

    /** The fields of a multipart/form-data body, by name (a file's content one char a byte). */
    fun multipart(call: Call): Map<String, String> {
        val boundary = call.header("Content-Type")?.substringAfter("boundary=", "")?.trim('"').orEmpty()
        if (boundary.isEmpty()) return emptyMap()
        return call.body.split("--$boundary").mapNotNull { part ->
            val head = part.substringBefore("\r\n\r\n", "")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
            name to part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
        }.toMap()
    }
}
