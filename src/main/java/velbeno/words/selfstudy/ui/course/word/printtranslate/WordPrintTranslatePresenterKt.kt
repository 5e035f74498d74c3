package velbeno.words.selfstudy.ui.course.word.printtranslate
