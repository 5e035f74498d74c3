package velbeno.words.mywords.data.model.network

import velbeno.words.mywords.data.model.Compilation

/** A compilation as the server sends it: the same class as the one the screens keep. */
typealias ApiCompilation = Compilation
