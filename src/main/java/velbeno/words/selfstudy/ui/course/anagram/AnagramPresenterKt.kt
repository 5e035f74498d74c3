package velbeno.words.selfstudy.ui.course.anagram
