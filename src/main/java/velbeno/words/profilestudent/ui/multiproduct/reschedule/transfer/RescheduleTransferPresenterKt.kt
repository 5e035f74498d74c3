package velbeno.words.profilestudent.ui.multiproduct.reschedule.transfer
