package velbeno.words.selfstudy.ui
