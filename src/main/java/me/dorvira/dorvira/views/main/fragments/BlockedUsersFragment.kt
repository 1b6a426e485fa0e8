/*
 * Shows the blocked users for `userObject.userId` in a pull-to-refresh list and lets each one be
 * unblocked after a yes/no prompt. When the view is created, the fragment posts a title event,
 * sets up the adapter and swipe refresh, and then fetches the list. A swipe runs the same fetch
 * again. The adapter's click callback passes a user id and a row position to the unblock flow,
 * which removes that row when the request succeeds. A progress dialog opens before each request
 * and is dismissed in every response and failure branch.
 */
package me.dorvira.dorvira.views.main.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import de.greenrobot.event.EventBus
import me.dorvira.dorvira.R
import me.dorvira.dorvira.databinding.FragmentBlockedUsersBinding
import me.dorvira.dorvira.events.SetActionBarTitleEvent
import me.dorvira.dorvira.rest.objects.BlockUsersResponse
import me.dorvira.dorvira.rest.requests.UnblockUserRequest
import me.dorvira.dorvira.utility.Utils
import me.dorvira.dorvira.views.main.adapters.BlockedUsersAdapter
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BlockedUsersFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set in `adapterInitialization` before the first fetch. While it is null, the `?.` calls in
     * the callbacks do nothing.
     */
    var blockAdapter:BlockedUsersAdapter ?= null
    private lateinit var binding: FragmentBlockedUsersBinding

    companion object {
        /**
         * The arguments bundle stays empty because this fragment reads no arguments.
         */
        fun newInstance(): BlockedUsersFragment {
            val args = Bundle()
            val fragment = BlockedUsersFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assigned before `onViewCreated`, so `init` and the network callbacks can use the
        // lateinit binding.
        binding = FragmentBlockedUsersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * The adapter must exist before the fetch starts, because the fetch callback writes rows into
     * `blockAdapter`.
     */
    fun init() {
        EventBus.getDefault().post(SetActionBarTitleEvent(getString(R.string.blocked_users)))
        adapterInitialization()
        blockedUserList()
    }

    private fun blockedUserList() {
        showProgressDialog(getString(R.string.str_please_wait))
        networkManager.blockedUserList(requireContext(),userObject.userId).enqueue(object :
            Callback<BlockUsersResponse> {
            override fun onResponse(call: Call<BlockUsersResponse?>, response: Response<BlockUsersResponse?>) {
                // Stops the swipe spinner on every outcome, including fetches that were not
                // started by a swipe.
                binding.srlBlock.isRefreshing = false
                // Only an exact 200 with a non-null body whose `isSuccess` is true updates the
                // list. Any other status, or a false flag, falls to the else branch and leaves the
                // current rows and empty view unchanged.
                if (response.code() == 200 && response.isSuccessful && response.body() != null && response.body()!!.isSuccess) {
                    dismissDialog()
                    val blockUsers = response.body()!!.getBlockUserData()
                    // A null or empty list clears the rows and shows the empty view.
                    if (blockUsers != null && blockUsers.isNotEmpty()) {
                        binding.rlEmpty.visibility = View.GONE
                        blockAdapter?.addData(blockUsers)
                    } else {
                        binding.rlEmpty.visibility = View.VISIBLE
                        blockAdapter?.addData(arrayListOf())
                    }
                } else {
                    // No message is shown here. The user only sees the progress dialog close.
                    dismissDialog()
                }
            }
            override fun onFailure(call: Call<BlockUsersResponse?>, t: Throwable) {
                binding.srlBlock.isRefreshing = false
                dismissDialog()
            }
        })
    }

    private fun adapterInitialization() {
        val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.rvBlockList.layoutManager = layoutManager
        binding.srlBlock.setOnRefreshListener(this)
        // The refresh spinner cycles through these three colours in this order.
        binding.srlBlock.setColorSchemeResources(R.color.darkGrey1, R.color.almostGold, R.color.darkGrey1)
        binding.rvBlockList.setHasFixedSize(false)
        binding.rvBlockList.itemAnimator = DefaultItemAnimator()
        binding.rvBlockList.isVerticalScrollBarEnabled = true
        // The adapter's callback hands over its first argument (named `event`), and it is used as
        // the id of the user to unblock.
        blockAdapter = BlockedUsersAdapter { event: String, position: Int ->
            unBlockUserMethod(event, position)
        }
        binding.rvBlockList.adapter = blockAdapter
    }

    /**
     * A swipe also opens the progress dialog, on top of the refresh spinner.
     */
    override fun onRefresh() {
        blockedUserList()
    }

    /**
     * Un block any user
     *
     * @param userId of the user who you want to un block
     */
    private fun unBlockUserMethod(userId: String, position: Int) {
        // Nothing is sent until YES is pressed. The `position` captured when the row was clicked
        // is the row removed on success.
        val alertDialog: AlertDialog.Builder =
            AlertDialog.Builder(requireActivity(), R.style.RCDialog)
        alertDialog.setMessage(getString(R.string.txt_sure_want_to_unblock))
        alertDialog.setPositiveButton("YES") { dialog, which ->
            showProgressDialog(getString(R.string.str_please_wait))
            // The second argument is the viewing user's id from `userObject`. The first is the id
            // of the user being unblocked.
            networkManager.unBlockUser(UnblockUserRequest(userId), if (userObject != null) userObject.userId else "")
                .enqueue(object : Callback<ResponseBody> {
                    override fun onResponse(
                        call: Call<ResponseBody?>,
                        response: Response<ResponseBody?>
                    ) {
                        if (response.isSuccessful) {
                            // Removes only the clicked row locally. The list is not fetched again.
                            blockAdapter?.removePosition(position)
                            dismissDialog()
                        } else {
                            dismissDialog()
                            // An error body is passed to `Utils.errorResponseHandle` as a
                            // character stream. Without one, a generic settings error message is
                            // shown.
                            if (response.errorBody() != null)
                                Utils.errorResponseHandle(
                                    requireActivity(),
                                    response.errorBody()!!.charStream()
                                )
                            else Utils.promptUser(
                                requireActivity(),
                                getString(R.string.settings_default_error_msg)
                            )
                        }
                    }

                    // A network failure only closes the progress dialog, and the row stays in the
                    // list.
                    override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                        dismissDialog()
                    }
                })
        }
        // NO only closes the prompt. No request is sent.
        alertDialog.setNegativeButton("NO") { dialog, which ->
            dialog.dismiss()
        }
        val alertDialogs: AlertDialog = alertDialog.create()
        alertDialogs.show()
    }

}
