package velbeno.words.selfstudy.ui.course.ad
