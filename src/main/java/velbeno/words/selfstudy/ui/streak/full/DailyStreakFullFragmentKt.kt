package velbeno.words.selfstudy.ui.streak.full
