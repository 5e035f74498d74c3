package velbeno.words.messenger.data.model.network
