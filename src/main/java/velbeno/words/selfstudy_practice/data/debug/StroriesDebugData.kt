/*
 * Supplies fixed sample stories and practice topics so that the screens that show them can be
 * filled without any fetched data. Five private builders each return three Story entries of a
 * single subtype, and debugData joins them into one list. debugPractices holds four Practice
 * topics, one for each state. Nothing is cached: every read of either property runs its getter
 * again and builds new lists, so the order and field values stay the same while the list instances
 * differ. The names and durations are Russian display text, and levelSign refers to drawable
 * resources.
 */
package velbeno.words.selfstudy_practice.data.debug

import velbeno.words.selfstudy_practice.R
import velbeno.words.selfstudy_practice.data.models.ui.Practice
import velbeno.words.selfstudy_practice.data.models.ui.Story

/**
 * The groups are joined in a fixed order (new, finished, old, in progress, paid), with three
 * entries each, for 15 entries in total. The new stories take indexes 0 to 2, finished 3 to 5, old
 * 6 to 8, in progress 9 to 11 and paid 12 to 14. Adding, removing or reordering a builder shifts
 * the index of every group after it. No element type is declared, so Kotlin infers it from the
 * five lists. Because the property is a getter, each access runs all five builders again.
 */
val debugData
        get() = newTypeStories() + getFinishedStories() + getOldStories() + getInProgressStories() + getPaidType()

/**
 * Sample topics for the practices screen, one of each state.
 */
val debugPractices: List<Any>
        get() = listOf(
                Practice.New(1, "", "Путешествия", 5, description = "storyResp.desc"),
                Practice.InProgress(2, "", "Работа", 4, progress = 40, description = "storyResp.desc"),
                Practice.Old(3, "", "Кафе и рестораны", 6, description = "storyResp.desc"),
                Practice.Finished(4, "", "Покупки", 3, description = "storyResp.desc")
        )


/**
 * Every entry in this file shares practiceId 32423, and every entry that passes progress uses
 * 343.4. Tapping any story therefore resolves to the same lesson. The description is the literal
 * text "storyResp.desc", not a key that gets looked up.
 */
private fun newTypeStories() = listOf(

        Story.New(id = 2, imageUrl = "https://nike-shoes.ru/image/cache/catalog/%2B%2B%2B%2B%2B/%2B%2B%2B/%2B%2B%2B/108hjhkuhllvhl-500x500jshdr-200x200_1.jpg",
                name = "Узнаешь выбирать класс самолета и аэропорт",
                levelSign = R.drawable.ic_level_mid,
                levelDurationDesc = "Elementary · 3 мин", description = "storyResp.desc", practiceId = 32423, progress = 343.4),

        Story.New(id = 3, imageUrl = "https://images.peauto=compress&cs=tinysrgb&dpr=3&h=750&w=1260",
                name = "Узнаешь как покупать билеты самолета и аэропорт",
                levelSign = R.drawable.ic_level_low,
                levelDurationDesc = "Upper Intermediate · 378 мин", description = "storyResp.desc",
                practiceId = 32423, progress = 343.4),

        Story.New(id = 5, imageUrl = "https://interactive-examples.mdn.mozilla.net/media/cc0-images/grapefruit-slice-332-332.jpg",
                name = "Узнаешь как покупать вылета, выбирать класс самолета и аэропорт",
                levelSign = R.drawable.ic_level_hight,
                levelDurationDesc = "Beginner · 3565 мин", description = "storyResp.desc",
                practiceId = 32423, progress = 343.4)

)


/**
 * The ids here are 6, 6 and 9, so the first two entries cannot be told apart by id alone. The part
 * after the dot in levelDurationDesc is a bare number (9.8, 6.5, 7.8) with no unit, while the
 * other groups end theirs with "мин". The level icons are low, hight and mid, one of each.
 */
private fun getFinishedStories() = listOf(
        Story.Finished(id = 6, imageUrl = "https://nike-shoes.ru/image/cache/catalog/%2B%2B%2B%2B%2B/%2B%2B%2B/%2B%2B%2B/108hjhkuhllvhl-500x500jshdr-200x200_1.jpg",
                name = "Узнаешь как покупать билеты, выбирать время вылета, выбирать класс самолета и аэропорт",
                levelSign = R.drawable.ic_level_low,
                levelDurationDesc = "Upper Intermediate · 9.8", description = "storyResp.desc",
                practiceId = 32423, progress = 343.4),

        Story.Finished(id = 6, imageUrl = "https://images.pexels.com/photos/3592799/pexels-photo-3592799.jpeg?auto=compress&cs=tinysrgb&dpr=3&h=750&w=1260",
                name = "выбирать время вылета, выбирать класс самолета и аэропорт",
                levelSign = R.drawable.ic_level_hight,
                levelDurationDesc = "Elementary · 6.5", description = "storyResp.desc",
                practiceId = 32423, progress = 343.4),

        Story.Finished(id = 9, imageUrl = "https://i.pinimg.com/originals/83/64/66/83646654668bf9ae412f45bb2e417ddf.jpg",
                name = "Узнаешь как покупать билеты",
                levelSign = R.drawable.ic_level_mid,
                levelDurationDesc = "Elementary · 7.8", description = "storyResp.desc",
                practiceId = 32423, progress = 343.4)

)

/**
 * The ids 1, 2 and 3 are unique inside this group but also appear elsewhere. Id 1 is used in the
 * in-progress group, and ids 2 and 3 in both the new and paid groups, so an id is only unambiguous
 * together with the story subtype. Each entry has the same image, name and duration text as the
 * paid entry at the same position. Only the first of those pairs also shares its level icon.
 */
private fun getOldStories() = listOf(

        Story.Old(id = 1, imageUrl = "https://phlearn.com/wp-content/uploads/2014/07/pure-white-background-1200px.jpg?fit=1200%2C800&quality=99&strip=all",
                name = "Класс самолета и аэропорт",
                levelSign = R.drawable.ic_level_hight,
                levelDurationDesc = "Upper Intermediate · 378 мин", description = "storyResp.desc",
                practiceId = 32423, progress = 343.4),

        Story.Old(id = 2, imageUrl = "https://i.picsum.photos/id/237/536/354.jpg?hmac=i0yVXW1ORpyCZpQ-CknuyV-jbtU7_x9EBQVhvT5aRr0",
                name = "Выбирать время вылета, выбирать класс самолета и аэропорт",
                levelSign = R.drawable.ic_level_low,
                levelDurationDesc = "Beginner · 3565 мин", description = "storyResp.desc",
                practiceId = 32423, progress = 343.4),

        Story.Old(id = 3, imageUrl = "https://miro.medium.com/max/4090/1*lRu8OA8Kjc6luPKMQajYmQ.jpeg",
                name = "Узнаешь как покупать билеты, выбирать класс самолета и аэропорт",
                levelSign = R.drawable.ic_level_mid,
                levelDurationDesc = "Elementary · 3 мин", description = "storyResp.desc",
                practiceId = 32423, progress = 343.4)

)

/**
 * InProgress takes its progress as a percentage, where the other groups pass 343.4. The values
 * given run from 15.3 to 97.0.
 */
private fun getInProgressStories() = listOf(

        Story.InProgress(id = 7, imageUrl = "https://i.pinimg.com/originals/89/ab/29/89ab2dsasdasdasd93f5ec622b94342e2f81d1524b1.jpg",
                name = "Выбирать класс самолета и аэропорт",
                levelSign = R.drawable.ic_level_mid,
                progress = 97.0,
                levelDurationDesc = "Beginner · 3565 мин", description = "storyResp.desc", practiceId = 32423),

        Story.InProgress(id = 7, imageUrl = "https://www.chortle.co.uk/images/photos/small/spitting-image-michael-gove.jpg",
                name = "Выбирать время вылета, выбирать класс самолета и аэропорт",
                levelSign = R.drawable.ic_level_hight,
                progress = 24.0,
                levelDurationDesc = "Upper Intermediate · 378 мин", description = "storyResp.desc",
                practiceId = 32423),

        Story.InProgress(id = 1, imageUrl = "https://imgd.aeplcdn.com/476x268/n/cw/ec/38904/mt-15-front-view.jpeg?q=80",
                name = "Узнаешь как покупать билеты",
                levelSign = R.drawable.ic_level_low,
                progress = 15.3,
                levelDurationDesc = "Elementary · 3 мин", description = "storyResp.desc",
                practiceId = 32423)

)

/**
 * The ids are 2, 3 and 3, so the last two entries share an id, and both ids also occur in the new
 * and old groups. Unlike the other four groups, this one does not use each level icon once:
 * ic_level_hight appears twice, ic_level_mid once and ic_level_low not at all. Its images, names
 * and duration text repeat the old stories position by position, so the paid cards look like the
 * old ones apart from their subtype and two of their icons.
 */
private fun getPaidType() = listOf(

        Story.Paid(id = 2, imageUrl = "https://phlearn.com/wp-content/uploads/2014/07/pure-white-background-1200px.jpg?fit=1200%2C800&quality=99&strip=all",
                name = "Класс самолета и аэропорт",
                levelSign = R.drawable.ic_level_hight,
                levelDurationDesc = "Upper Intermediate · 378 мин", description = "storyResp.desc",
                practiceId = 32423, progress = 343.4),

        Story.Paid(id = 3, imageUrl = "https://i.picsum.photos/id/237/536/354.jpg?hmac=i0yVXW1ORpyCZpQ-CknuyV-jbtU7_x9EBQVhvT5aRr0",
                name = "Выбирать время вылета, выбирать класс самолета и аэропорт",
                levelSign = R.drawable.ic_level_mid,
                levelDurationDesc = "Beginner · 3565 мин", description = "storyResp.desc",
                practiceId = 32423, progress = 343.4),

        Story.Paid(id = 3, imageUrl = "https://miro.medium.com/max/4090/1*lRu8OA8Kjc6luPKMQajYmQ.jpeg",
                name = "Узнаешь как покупать билеты, выбирать класс самолета и аэропорт",
                levelSign = R.drawable.ic_level_hight,
                levelDurationDesc = "Elementary · 3 мин", description = "storyResp.desc",
                practiceId = 32423, progress = 343.4)

)
