package velbeno.words.training.data.model.exception

/** The exercise settings could not be loaded from the server; the local ones are shown. */
class LoadSettingsError : Exception()
