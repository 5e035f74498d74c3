package velbeno.words.messenger.data.model.firebase

import java.util.Date
import velbeno.words.core.data.model.NonPicture
import velbeno.words.core.data.model.Picture
import velbeno.words.messenger.data.models.GameType
import velbeno.words.messenger.data.models.GroupChatType

/**
 * Хранит поля с дефолтными параметрами
 */
data class RecommendChatItem(
        val channelId: String = "",
        val title: String = "",
        val description: String = "",
        val image: Picture = NonPicture,
        var countMembers: Int = 0,
        val type: GroupChatType? = null,

        var updatedAtMs: Date? = null,
        var createdAtMs: Date? = null,
        var isNew: Boolean = true,
        val gameType: GameType? = null,
        val visibility: Visibility = Visibility.PUBLIC,
        val pinnedMessageId: String? = null,
        var bigImage: String? = null,
        /**
         * Слово для кликбейта
         */
        var clickBaitWord: String? = null,
        /**
         * Цвет фона для кликбейта
         */
        var clickBaitWordBackgroundColor: Int? = null
) {
        enum class Visibility {
                PUBLIC,
                PRIVATE;

                companion object {
                        fun fromString(strVisibility: String?): Visibility {
                                return if (strVisibility.isNullOrEmpty() || strVisibility.equals("public", true)) {
                                        //Если не пришло или паблик, ставим паблик
                                        PUBLIC
                                } else {
                                        PRIVATE
                                }
                        }
                }
        }
}
