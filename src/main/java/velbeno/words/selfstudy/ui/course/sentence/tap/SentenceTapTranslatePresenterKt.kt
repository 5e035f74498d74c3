package velbeno.words.selfstudy.ui.course.sentence.tap
