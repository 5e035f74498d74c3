/*
 * Shows a chat's member list under a toolbar that carries the chat title and the member count. The
 * presenter drives the screen through the MembersListView calls: showChatInfo and
 * showOnlineMembers fill the toolbar, showWaitConnection toggles the connection notice, and
 * bindUsers turns the members into adapter rows and hides the loader. The injected fields must be
 * set before onViewCreated, which wires up the toolbar, the whales view and the recycler.
 */
package velbeno.words.punchsocial.ui.chats.memberslist

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.MembersInjector

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_members_list_view.*

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.uikit.widget.toolbar.VelbeNoToolbar
import velbeno.uikit.widget.toolbar.ToolbarConfig
import velbeno.uikit.widget.toolbar.ToolbarHolder
import velbeno.words.core.di.FragmentScope
import velbeno.words.core.util.ui.viewShow
import velbeno.words.messenger.data.model.MembersWrapper
import velbeno.words.messenger.data.models.ChatRoomArg
import velbeno.words.messenger.ui.commonchat.WhalesView
import velbeno.words.messenger.ui.unwidget.TextDivider
import velbeno.words.punchsocial.R

@FragmentScope
class MembersListFragment : MoxyBaseFragment<MembersListPresenter>(), MembersListView  {

    override fun getLayoutId(): Int = R.layout.fragment_members_list_view;

    @Inject lateinit var whalesInjector: MembersInjector<WhalesView>

    @Inject
    internal lateinit var adapter : MembersListAdapter

    @InjectPresenter
    override lateinit var presenter: MembersListPresenter

    @ProvidePresenter
    override fun providePresenter(): MembersListPresenter {
        return super.providePresenter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val config = ToolbarConfig(
            ToolbarHolder.FragmentHolder(this)
        )
        config.autoElevate(recycler.id)
        VelbeNoToolbar(config).apply()

        whalesInjector.injectMembers(whales_view)

        recycler.itemAnimator = DefaultItemAnimator()
        recycler.layoutManager = LinearLayoutManager(context)
        recycler.adapter = adapter
    }

    override fun onDestroyView() {
        // The fragment-scoped adapter outlives the view. Clearing it here, before the view is
        // destroyed, keeps the adapter from holding on to the old RecyclerView.
        recycler.adapter = null
        super.onDestroyView()
    }

    override fun showChatInfo(title: String) {
        toolbar_title.text = title
    }

    override fun showOnlineMembers(count: Int) {
        toolbar_subtitle.viewShow(true)
        toolbar_subtitle.text = resources.getQuantityString(
            R.plurals.discover_members,
            count,
            count
        )
    }

    override fun showWaitConnection(hasConnection: Boolean) {
        wait_connection.viewShow(!hasConnection)
    }

    override fun bindUsers(users: MembersWrapper) {
        // Example: top = [a, b] and all = [c] give the rows: red most-active divider, a, b, gray
        // all-members divider, c. If top is empty, only the members from all appear, with no
        // headings.
        val (all, top) = users
        val array = arrayListOf<Any>()

        if (top.isNotEmpty()) {
            array.add(TextDivider(R.string.members_list_most_active, TextDivider.Style.RED))
            array.addAll(top)

            if (all.isNotEmpty())
                array.add(TextDivider(R.string.members_list_all_members, TextDivider.Style.GRAY))
        }

        if (all.isNotEmpty())
            array.addAll(all)

        adapter.setItems(array)

        // Only the top members' avatars go to the whales view, so an empty top list passes an
        // empty list.
        whales_view.showWhales(top.map { it.avatar })

        loader.viewShow(false)
    }

    companion object {
        const val KEY_PARAM = "param";

        /**
         * The argument is stored under KEY_PARAM, where MembersListFragmentParamModule reads it
         * back for injection.
         */
        fun create(chatArg: ChatRoomArg) = MembersListFragment().apply {
            arguments = Bundle().apply {
                putSerializable(KEY_PARAM, chatArg)
            }
        }
    }
}
