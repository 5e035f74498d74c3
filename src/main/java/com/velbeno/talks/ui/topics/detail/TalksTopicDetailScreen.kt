/*
 * Navigation target for a topic's detail page: its fragment creator builds a
 * TalksTopicDetailFragment that carries topicId in its arguments under TALKS_TOPIC_ID.
 */
package com.velbeno.talks.ui.topics.detail

import android.os.Bundle
import com.github.terrakok.cicerone.androidx.FragmentScreen

data class TalksTopicDetailScreen(val topicId: String) :
    FragmentScreen(fragmentCreator = {
            TalksTopicDetailFragment().apply {
                arguments = Bundle().apply { putString(TalksTopicDetailFragment.TALKS_TOPIC_ID, topicId) }
            }
        })
