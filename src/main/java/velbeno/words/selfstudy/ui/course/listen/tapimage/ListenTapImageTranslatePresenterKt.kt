package velbeno.words.selfstudy.ui.course.listen.tapimage
