package velbeno.words.schoolpayment.ui.flow.controller
