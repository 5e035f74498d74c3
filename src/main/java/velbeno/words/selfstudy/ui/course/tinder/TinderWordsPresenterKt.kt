package velbeno.words.selfstudy.ui.course.tinder
