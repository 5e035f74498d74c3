package velbeno.words.leadgeneration.ui.training
