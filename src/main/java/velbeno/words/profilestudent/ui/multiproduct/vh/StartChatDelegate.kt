package velbeno.words.profilestudent.ui.multiproduct.vh

//TODO в какой слой вынести?
interface StartChatDelegate {

    /**
     * Called from menu and image clicks with the bound product.
     */
    fun startChatWithTeacher(productId: Long)

    fun starChatWithSupport(message: String?)
}
