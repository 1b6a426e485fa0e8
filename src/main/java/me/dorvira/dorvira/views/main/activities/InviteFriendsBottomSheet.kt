/*
 * Shows a full-height bottom sheet that lists the user's friends so one can be picked and passed
 * back to the caller. When the view is created, the sheet injects its fields and wires the
 * adapter, the search field and pull-to-refresh. It then loads friends through an RxJava request
 * that runs on the io scheduler and delivers its result on the main thread. Picking a row stores
 * that friend's values in shared fields and sets isSelected, and send invokes the callback only
 * while that flag is set. The pending request is disposed when the view is destroyed or the sheet
 * is dismissed.
 */
package me.dorvira.dorvira.views.main.activities

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

import me.dorvira.dorvira.R
import me.dorvira.dorvira.DorviRaApplication
import me.dorvira.dorvira.apibase.FetchServiceBase
import me.dorvira.dorvira.databinding.ActivityInvitesNewBinding
import me.dorvira.dorvira.managers.NetworkManager
import me.dorvira.dorvira.rest.objects.Friend
import me.dorvira.dorvira.rest.objects.UserObject
import me.dorvira.dorvira.rest.responses.GetFriendsResponse
import me.dorvira.dorvira.utility.Utils
import me.dorvira.dorvira.views.main.adapters.InviteFriendsAdapter

/**
 * Bottom sheet for picking one friend; on send, handleSelection receives the recipients array,
 * then the username, then the user id, in that order, and defaults to a no-op (as in a sheet the
 * system recreates).
 */
class InviteFriendsBottomSheet(
    private val handleSelection: (Array<String>,String,String) -> Unit = { _, _,_ -> } // Callback parameter
) : BottomSheetDialogFragment(), View.OnClickListener, InviteFriendsAdapter.SingleClickListener {
    // Resolved on each read, so reading it while the fragment is detached from its activity
    // throws.
    private val activityContext: Activity get() = requireActivity()
    private lateinit var binding: ActivityInvitesNewBinding
    var disposable: Disposable? = null
    var inviteFriendsAdapter: InviteFriendsAdapter? = null
    // Gates the send row: a row click sets it, while send and exit clear it.
    var isSelected = false
    @Inject
    lateinit var networkManager: NetworkManager
    var userObject: UserObject? = null
    // Copied from the picked friend, becoming an empty string when the friend lacks it, and passed
    // to the callback as its third argument.
    private var offerUserId: String = ""
    private var offerUserName: String = ""
    // Replaced on each successful load, and read to choose between the list layout and the empty
    // layout.
    var friends: ArrayList<Friend> = ArrayList()
    // Single slot, filled when a friend is picked
    @Suppress("UNCHECKED_CAST")
    var selectedRecipients:Array<String> = arrayOfNulls<String>(1) as Array<String>

    // The binding is lateinit, so nothing may touch it before this inflation runs.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            binding = DataBindingUtil.inflate(inflater, R.layout.activity_invites_new, container, false)

            // Set the handler to this class, as it contains the onClick logic
            binding.handler = this

            return binding.root
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val dialog = BottomSheetDialog(requireContext(), theme)
            // The sheet view only exists once the dialog is shown, so sizing and state are applied
            // in the show listener.
            dialog.setOnShowListener { dialogInterface ->
                val bottomSheetDialog = dialogInterface as BottomSheetDialog
                val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
                bottomSheet?.let {
                    val behavior = BottomSheetBehavior.from(it)
                    setupFullHeight(it)
                    // Opens the full-height sheet fully expanded instead of at its collapsed peek
                    // height.
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
            return dialog
        }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // The @Inject fields are filled before init starts the first load.
            DorviRaApplication.getInstance().getAllComponents().inject(this)
            init();
        }
    private fun setupFullHeight(bottomSheet: View) {
            val layoutParams = bottomSheet.layoutParams
            // Match-parent in both directions makes the sheet fill the window instead of wrapping
            // its content.
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            bottomSheet.layoutParams = layoutParams
        }
    private fun init() {
        inviteFriendsAdapter = InviteFriendsAdapter(context, friends, this)
        binding.invitesListview?.apply {
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            itemAnimator = DefaultItemAnimator()
            adapter = inviteFriendsAdapter
            isNestedScrollingEnabled = false
        }

        // The first load starts before the search and refresh listeners are attached.
        apiCall()

        binding.followingSearchView.maxWidth = Integer.MAX_VALUE
        binding.followingSearchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // Every keystroke re-filters the adapter. Typing "a" shows the cancel label, and
                // deleting back to "" hides it.
                inviteFriendsAdapter?.filter(charSequence.toString())
                if (charSequence.toString().isNotEmpty()) {
                    binding.tvCancel.visibility = View.VISIBLE
                } else {
                    binding.tvCancel.visibility = View.GONE
                }
            }

            override fun afterTextChanged(editable: Editable) {
            }


        })
        binding.followingSearchView.setOnClickListener { view ->
            view.performHapticFeedback(1)
            binding.followingSearchView.isFocusable = true
            binding.followingSearchView.requestFocusFromTouch()
        }

        // Pull-to-refresh repeats the same network check and load as the first call.
        binding.invitesSwipeRefreshLayout.setOnRefreshListener {
            apiCall()
        }

        binding.followingSearchView.isFocusable = true
        binding.followingSearchView.requestFocusFromTouch()
    }

    private fun apiCall() {
        // Offline, no request is made, and the layout is chosen from the friends already held, so
        // a first open with no network shows the empty layout.
        if (Utils.isNetworkAvailable(context)) {
            // The user object is reloaded on each call so that the request uses its current
            // userId.
            userObject = Utils.loadUserObjectData(activity)
            fetchFriends()
        } else {
            binding.rlRvMain.visibility = if (friends.isEmpty()) View.GONE else View.VISIBLE
            binding.rlEmpty.visibility = if (friends.isNotEmpty()) View.GONE else View.VISIBLE
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.rl_send_invite -> {
                if (isSelected) {
                    // The recipients array carries the friend's _id, while offerUserId carries its
                    // userId.
                    handleSelection(selectedRecipients, offerUserName, offerUserId) // Handle the selection
                    isSelected = false
                    dismiss() // Close the bottom sheet
                }
            }
            R.id.exit -> {
                clickBtnExit()
            }
            R.id.tv_cancel -> {
                // Clearing the text also fires onTextChanged, which filters again and hides this
                // label.
                binding.followingSearchView.setText("")
                inviteFriendsAdapter?.filter("")
            }
        }
    }

    fun clickBtnExit() {
        // Dismissing also disposes any request in flight, through onDismiss.
        Utils.hideSoftKeyboard(activity)
        isSelected = false
        dismiss()
    }
    override fun onItemClickListener(position: Int, view: View?, offerModel: Friend?) {
        offerModel?.let {
            // Overwrites the single slot, so a later pick replaces the earlier one, and a null _id
            // is stored as an empty string.
            selectedRecipients[0] = it.get_id()?:""
            offerUserId = it.userId ?: ""
            offerUserName = it.username ?: ""
            inviteFriendsAdapter?.selectedItem()
            isSelected = true
            binding.rlSendInvite.isClickable=true
            binding.rlSendInvite.setBackgroundColor(ContextCompat.getColor(activityContext,R.color.white))
        }
    }

    private fun success(getFriendsResponse: GetFriendsResponse?) {
        // A null response leaves friends and the refresh spinner unchanged; only the visibility
        // below is recomputed.
        if (getFriendsResponse != null) {
            binding.invitesSwipeRefreshLayout?.isRefreshing = false
            friends = ArrayList()
            val users = getFriendsResponse.users
            // When users is null, friends stays empty and a try-later snackbar appears, so the
            // empty layout is shown.
            if (users != null) {
                friends.clear()
                friends.addAll(users)
                inviteFriendsAdapter?.clearList()
                inviteFriendsAdapter?.appendRaps(friends)
            } else {
                Utils.showSnackBar(activityContext, getString(R.string.str_try_later))
            }
        }
        // The two layouts are exclusive: an empty friends list shows rlEmpty, and any entry shows
        // rlRvMain.
        binding.rlRvMain.visibility = if (friends.isEmpty()) View.GONE else View.VISIBLE
        binding.rlEmpty.visibility = if (friends.isNotEmpty()) View.GONE else View.VISIBLE
    }

    // api call for friends
    private fun fetchFriends() {
        // The spinner is shown for both the first load and pull-to-refresh, and it is turned off
        // on a non-null response or on error.
        binding.invitesSwipeRefreshLayout.isRefreshing = true
        // Kept so that onDestroyView and onDismiss can dispose it; a missing userId is sent as an
        // empty string.
        disposable = FetchServiceBase()
            .getFetcherService(requireContext())
            .getFriends(userObject?.userId ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ this.success(it) }, { throwable ->
                throwable.printStackTrace()
                binding.invitesSwipeRefreshLayout.isRefreshing = false
                // On failure, the previously loaded friends stay on screen.
                binding.rlRvMain.visibility = if (friends.isEmpty()) View.GONE else View.VISIBLE
                binding.rlEmpty.visibility = if (friends.isNotEmpty()) View.GONE else View.VISIBLE
                // The snackbar is shown only while the fragment is attached and its activity is
                // not finishing.
                if (isAdded && activityContext != null && !activityContext.isFinishing) {
                    Utils.showSnackBar(activityContext, getString(R.string.str_try_later))
                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing stops result callbacks from touching the binding after the view is gone.
        disposable?.dispose()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        disposable?.dispose()
    }
}
