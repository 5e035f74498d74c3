package velbeno.words.selfstudy.ui.course.findpairs
