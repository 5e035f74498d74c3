/*
 * Joins the common chat view with the user-info and typing view contracts for one-to-one chats.
 */
package velbeno.words.messenger.ui.singleuserchat

import velbeno.words.messenger.ui.chatroom.TypingChatRoomView
import velbeno.words.messenger.ui.chatroom.UserInfoChatRoomView

interface SingleUserChatView : velbeno.words.messenger.ui.commonchat.CommonUserChatView,
        UserInfoChatRoomView, TypingChatRoomView
