/*
 * Stand-in backend routes of the messenger's chat server (MessengerApi's notify service): the chat database token and
 * the signed-in account's chat contacts. The token is the account's id, which the Firebase Auth stand-in takes as the
 * chat user's uid; contacts are kept per account in memory, and each answer is worked out from the accounts.
 */
package backend

import java.util.concurrent.ConcurrentHashMap

object MessengerRoutes : BackendRoutes {

    override fun install(routes: Routes, state: BackendState) {
        val contacts = state.part("messenger") { ConcurrentHashMap<Long, MutableSet<Long>>() }

        fun config(account: Account): Reply {
            // the personal managers that the school puts on the user's courses are chat contacts too
            val ids = contacts.getOrPut(account.id) { ConcurrentHashMap.newKeySet() } + ProfileRoutes.personalManagers(state, account)
            val entities = ids.mapNotNull { state.accounts.byId(it) }.map {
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
    }
}
