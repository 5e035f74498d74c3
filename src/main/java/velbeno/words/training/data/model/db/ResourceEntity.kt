package velbeno.words.training.data.model.db

/** A word whose picture is kept on the device, so a training can show it offline. */
data class ResourceEntity(val meaningId: Long)
