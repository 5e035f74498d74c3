package velbeno.words.selfstudy.domain.sync

/**
 * Keeps the last state confirmed by the server and replays the locally queued
 * commands on top of it to get the current state.
 */
class SyncLogic<T : Syncable>() {
    /**
     * Stays null until initCurrentState or a synced state sets it.
     */
    private var currentState: State<T>? = null
    private var syncedState: State<T>? = null

    private val commands: ArrayList<Command<T>> = ArrayList()

    /**
     * Before any synced state exists the command is only queued.
     */
    fun addCommand(command: Command<T>): Boolean {
        commands.add(command)
        return applyCommands()
    }

    fun initCurrentState(newState: State<T>) {
        this.currentState = newState
    }

    /**
     * Replaces the server state, replays the queue on it, then empties the queue.
     */
    fun setSyncedState(newState: State<T>): Boolean {
        this.syncedState = newState
        return applyCommands(true)
    }

    private fun applyCommands(needToClearCommands: Boolean = false): Boolean {
        syncedState?.let { newState ->
            currentState = newState
            // Every command runs on the previous command's result, starting from the synced state.
            commands.forEach {
                currentState = it.execute(currentState!!)
            }

            if (needToClearCommands) {
                commands.clear()
            }

            return commands.isNotEmpty()
        }
        return false
    }

    /**
     * Replays queued commands on each call.
     */
    fun getCurrentState(): State<T>? {
        if (currentState == null) return null

        applyCommands()
        return currentState!!
    }
}
