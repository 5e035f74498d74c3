package velbeno.words.leadgeneration.data.model.network
