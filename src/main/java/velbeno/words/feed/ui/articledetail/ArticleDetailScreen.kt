/*
 * A navigation screen whose creator builds an ArticleDetailFragment and stores the given
 * ArticleLesson under the key the fragment reads back.
 */
package velbeno.words.feed.ui.articledetail

import android.os.Bundle
import com.github.terrakok.cicerone.androidx.FragmentScreen
import velbeno.words.feed.data.model.ArticleLesson

class ArticleDetailScreen(
    private val entity: ArticleLesson
) :
    FragmentScreen(
        creator = {
            ArticleDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("ARG_ARTICLE_DETAIL", entity)
                }
            }
        }
    )
