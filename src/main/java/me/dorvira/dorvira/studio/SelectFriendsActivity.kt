/*
 * Lets the user pick friends from a fetched list and share an effect chain with them. onCreate
 * binds the layout and injects dependencies, then init reads the intent extras, wires the list,
 * search field and pull-to-refresh, and loads friends through apiCall, getFriends and success. Row
 * taps from the adapter toggle a friend, keep the id and username lists in step, and enable or dim
 * the send button. Sending posts the selected ids, logs the share through Avo, and shows a bottom
 * sheet naming the recipients. Both subscriptions are disposed in onDestroy.
 */
package me.dorvira.dorvira.studio

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import me.dorvira.dorvira.Avo
import me.dorvira.dorvira.R
import me.dorvira.dorvira.DorviRaApplication
import me.dorvira.dorvira.apibase.FetchServiceBase
import me.dorvira.dorvira.databinding.ActivitySelectFriendBinding
import me.dorvira.dorvira.managers.NetworkManager
import me.dorvira.dorvira.rest.objects.Friend
import me.dorvira.dorvira.rest.requests.ShareEffectChainRequestBean
import me.dorvira.dorvira.rest.responses.GetFriendsResponse
import me.dorvira.dorvira.rest.responses.RCResponse
import me.dorvira.dorvira.utility.Utils
import me.dorvira.dorvira.views.main.BaseActivity

class SelectFriendsActivity : BaseActivity(), View.OnClickListener, SelectFriendsAdapter.SingleClickListener {
    @Inject
    lateinit var networkManager: NetworkManager
    private var binding: ActivitySelectFriendBinding? = null
    private var selectFriendsAdapter: SelectFriendsAdapter? = null
    /**
     * Holds the loaded friends and decides which panels show. success replaces it with a new list
     * on each response.
     */
    private var friends = ArrayList<Friend>()
    private var effectChainId: String? = null
    private var collectionId: String? = null
    private var presetTitle: String? = null
    private var presetOwner: String? = null
    private var collectionTitle: String? = null
    /**
     * Usernames kept in the same order as selectedRecipients. Only the success message uses them.
     */
    private val selectedUsers = ArrayList<String>()
    /**
     * Friend ids sent in the share request. Removing a friend takes out the first equal id here
     * and the first equal name in selectedUsers.
     */
    private val selectedRecipients = ArrayList<String>()
    private var disposable: Disposable? = null
    private var shareDisposable: Disposable? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_friend)
        binding?.handler = this
        // Injection runs before init, so injected fields are set before any request starts.
        DorviRaApplication.getInstance().allComponents.inject(this)
        init()
    }

    private fun init() {
        // Any missing extra leaves its field null. A null effectChainId is still passed into the
        // share request.
        effectChainId = intent.extras?.getString("effectChainId")
        presetTitle = intent.extras?.getString("presetTitle")
        presetOwner = intent.extras?.getString("presetOwner")
        collectionTitle = intent.extras?.getString("collectionname")
        collectionId = intent.extras?.getString("collectionId")
        selectFriendsAdapter = SelectFriendsAdapter(friends, this)
        binding?.invitesListview?.apply {
            setHasFixedSize(false)
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            itemAnimator = DefaultItemAnimator()
            adapter = selectFriendsAdapter
            isNestedScrollingEnabled = false
        }
        // Starts the first load before the search listeners are attached.
        apiCall()
        binding?.followingSearchView?.maxWidth = Int.MAX_VALUE

        binding?.followingSearchView?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Filters on every keystroke. The cancel button shows only while the field has
                // text.
                selectFriendsAdapter?.filter(s.toString())
                binding?.tvCancel?.visibility = if (s.isNotEmpty()) View.VISIBLE else View.GONE
            }

            override fun afterTextChanged(s: Editable) {}
        })
        binding?.followingSearchView?.setOnClickListener { v: View ->
            v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            binding?.followingSearchView?.isFocusable = true
            binding?.followingSearchView?.requestFocusFromTouch()
        }
        // A refresh keeps current picks, because success marks friends again from
        // selectedRecipients.
        binding?.invitesSwipeRefreshLayout?.setOnRefreshListener { apiCall() }
        binding?.followingSearchView?.isFocusable = true
        binding?.followingSearchView?.requestFocusFromTouch()
    }

    private fun apiCall() {
        // userObject is reloaded from saved data before each online fetch.
        if (Utils.isNetworkAvailable(this)) {
            userObject = Utils.loadUserObjectData(this)
            getFriends()
        } else {
            // When offline, the spinner stops and the list or empty panel shows based on what is
            // already loaded.
            binding?.invitesSwipeRefreshLayout?.isRefreshing = false
            binding?.rlRvMain?.visibility = if (friends.isNotEmpty()) View.VISIBLE else View.GONE
            binding?.rlEmpty?.visibility = if (friends.isNotEmpty()) View.GONE else View.VISIBLE
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.exit -> clickBtnExit()
            R.id.tv_cancel -> {
                // setText("") also fires the text watcher, which filters with "" and hides the
                // cancel button. The filter call on the next line repeats that filter.
                binding?.followingSearchView?.setText("")
                selectFriendsAdapter?.filter("")
            }
            R.id.btn_send_preset -> callSharePresetApi()
        }
    }

    private fun callSharePresetApi() {
        if (Utils.isNetworkAvailable(this)) {
            // The label is cleared so the progress bar shows in its place. It is restored when
            // the request completes.
            binding?.btnSendPreset?.text = ""
            binding?.progressbar?.visibility = View.VISIBLE
            // Only ids go to the server. Usernames stay local for the message.
            val request = ShareEffectChainRequestBean(effectChainId, selectedRecipients)
            shareDisposable = FetchServiceBase().getFetcherService(this)
                .callShareEffectChain(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    { response: RCResponse? ->
                        Avo.presetShared(
                            effectChainId,
                            presetOwner,
                            "dorvira-direct",
                            selectedRecipients,
                            collectionTitle,
                            collectionId,
                            presetTitle
                        )
                        binding?.btnSendPreset?.text = getString(R.string.txt_share_presets)
                        binding?.progressbar?.visibility = View.GONE
                        // The selections are not cleared after success, so sending again targets
                        // the same friends.
                        showSuccessDialog()
                    },
                    { error: Throwable ->
                        error.printStackTrace()
                        binding?.btnSendPreset?.text = getString(R.string.txt_share_presets)
                        binding?.progressbar?.visibility = View.GONE
                        Utils.showSnackBar(this, getString(R.string.str_try_later))
                    }
                )
        } else Utils.showSnackBar(this, getString(R.string.str_check_internet))
    }

    private fun showSuccessDialog() {
        val usersName = StringBuilder()
        run {
            var j = 0
            // The second-to-last name is followed by " and ", the last name by nothing, and
            // every other name by ", ".
            while (j <= selectedUsers.size - 1) {
                // Tracing ["ann","bo","cy"] gives "ann, bo and cy". One name gives "ann", two give
                // "ann and bo", and an empty list gives "".
                if (j == selectedUsers.size - 1) usersName.append(selectedUsers[j])
                else if (j == selectedUsers.size - 2) usersName.append(
                    selectedUsers[j] + " and "
                ) else usersName.append(selectedUsers[j] + ", ")
                j++
            }
        }
        val bottomSheetDialog = BottomSheetDialog(this)
        // Kept non-focusable until shown so the dialog takes over the activity's system UI flags
        bottomSheetDialog.window
            ?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
        bottomSheetDialog.window?.setDimAmount(0.8f)
        val view = layoutInflater.inflate(R.layout.layout_success_share_preset, null)
        bottomSheetDialog.setContentView(view)

        val txtDescription = view.findViewById<TextView>(R.id.txt_description)
        // Inserts the joined names into the success string resource.
        val descPlusAuthor = String.format(getString(R.string.txt_share_success), usersName)

        txtDescription.text = descPlusAuthor

        // Dismissing only closes the sheet. The activity stays open.
        view.findViewById<TextView>(R.id.btn_got_it).setOnClickListener { t: View? -> bottomSheetDialog.dismiss() }
        bottomSheetDialog.show()
        // Copies the activity's UI flags while the window is still non-focusable. Clearing the
        // flag afterwards lets the sheet take taps again.
        bottomSheetDialog.window
            ?.decorView?.systemUiVisibility = this.window.decorView.systemUiVisibility
        bottomSheetDialog.window
            ?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }

    /**
     * Hides the keyboard before finishing so it doesn't stay up over the previous screen.
     */
    fun clickBtnExit() {
        Utils.hideSoftKeyboard(this)
        finish()
    }

    override fun onItemClickListener(position: Int, view: View, friend: Friend) {
        if (friend != null) {
            // Flips the selection. The checks below read the new state.
            friend.setIsSelected(!friend.isSelected)
            if (friend.isSelected) {
                selectedRecipients.add(friend.get_id())
                selectedUsers.add(friend.getUsername())
            }
            // A first tap adds the id and name. A second tap removes both. The contains check
            // prevents a removal when the id was never added.
            if (!friend.isSelected && selectedRecipients.contains(friend.get_id())) {
                selectedRecipients.remove(friend.get_id())
                selectedUsers.remove(friend.getUsername())
            }
            // The adapter refreshes the row states after the toggle.
            selectFriendsAdapter?.selectedItem()
            binding?.btnSendPreset?.isClickable = true
            // Send is enabled and fully opaque only when at least one recipient is picked.
            // Otherwise it is dimmed to 0.6 and disabled.
            if (selectedRecipients.size > 0) {
                binding?.btnSendPreset?.alpha = 1f
                binding?.btnSendPreset?.isEnabled = true
            } else {
                binding?.btnSendPreset?.alpha = 0.6f
                binding?.btnSendPreset?.isEnabled = false
            }
        }
    }

    private fun success(getFollowingResponse: GetFriendsResponse?) {
        // A null response skips the spinner reset and list update. The visibility block below
        // still runs on the old list.
        if (getFollowingResponse != null) {
            binding?.invitesSwipeRefreshLayout?.isRefreshing = false
            // Replaces the list rather than clearing it, so the reference handed to the adapter in
            // init is no longer this one.
            friends = ArrayList()
            if (getFollowingResponse.users != null) {
                friends.clear()
                friends.addAll(getFollowingResponse.users!!)
                // Restores checkmarks for friends already chosen before a refresh. A chosen friend
                // missing from the new response stays in selectedRecipients.
                friends.forEach { it.setIsSelected(selectedRecipients.contains(it.get_id())) }
                selectFriendsAdapter?.clearList()
                // The adapter is emptied and then refilled with the new list.
                selectFriendsAdapter?.appendRaps(friends)
            } else Utils.showSnackBar(this, getString(R.string.str_try_later))
        }
        // All four panels depend only on whether friends is empty. Search and send hide together
        // with the list.
        binding?.rlRvMain?.visibility = if (friends.isNotEmpty()) View.VISIBLE else View.GONE
        binding?.rlEmpty?.visibility = if (friends.isNotEmpty()) View.GONE else View.VISIBLE
        binding?.frameSendPreset?.visibility = if (friends.isNotEmpty()) View.VISIBLE else View.GONE
        binding?.rlSearch?.visibility = if (friends.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun getFriends() {
        // The spinner is stopped by success for a non-null response, or by the error handler.
        binding?.invitesSwipeRefreshLayout?.isRefreshing = true
        // Falls back to "" as the user id when no user object is loaded.
        disposable = FetchServiceBase().getFetcherService(this)
            .getFriends(userObject?.userId ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ getFollowingResponse -> success(getFollowingResponse) }) { throwable ->
                throwable.printStackTrace()
                // On failure the current list and panels are left unchanged.
                binding?.invitesSwipeRefreshLayout?.isRefreshing = false
                Utils.showSnackBar(this, getString(R.string.str_try_later))
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing both subscriptions stops late responses from running callbacks on this
        // destroyed activity.
        disposable?.dispose()
        shareDisposable?.dispose()
    }
}
