package velbeno.words.training.data.model.exception

/** The changed exercise settings could not be sent to the server. */
class SaveSettingsError : Exception()
