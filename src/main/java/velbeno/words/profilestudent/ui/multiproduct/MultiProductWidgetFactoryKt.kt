package velbeno.words.profilestudent.ui.multiproduct
