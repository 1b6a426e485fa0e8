/*
 * Shows the comment thread for one beat and lets the user post, like, delete, report and tag users
 * in comments. The beat id and title come from the host activity's intent extras. onCreateView
 * loads the list through getCommentsById and getBeatComments and binds it to a
 * CommentsRecyclerAdapter. It also attaches a swipe helper that offers Delete on the user's own
 * comments and Report on others', and watches the input field so an "@" word starts a user search.
 * Submitting runs postUserComment, which blocks a recent repeat of the same text before posting
 * and reloads the list on success. Network callbacks check `view` before touching the binding,
 * since a reply can arrive after the view is gone.
 */
package me.dorvira.dorvira.views.main.fragments

import android.app.AlertDialog
import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager

import com.amplitude.api.Amplitude
import com.amplitude.api.Identify
import com.google.android.material.bottomsheet.BottomSheetDialog

import de.greenrobot.event.EventBus

import java.util.ArrayList
import java.util.Date
import java.util.Locale

import me.dorvira.dorvira.Avo
import me.dorvira.dorvira.R
import me.dorvira.dorvira.custom.CustomDialog
import me.dorvira.dorvira.databinding.FragmentsCommentsBinding
import me.dorvira.dorvira.events.EnterFullScreenEvent
import me.dorvira.dorvira.events.NavigateToProfileEvent
import me.dorvira.dorvira.rest.objects.CommentTaggedUser
import me.dorvira.dorvira.rest.objects.User
import me.dorvira.dorvira.rest.objects.UserObject
import me.dorvira.dorvira.rest.requests.FlagCommentRequestBeat
import me.dorvira.dorvira.rest.requests.LikeBeatCommentRequest
import me.dorvira.dorvira.rest.requests.PostBeatCommentRequest
import me.dorvira.dorvira.rest.requests.TaggedUser
import me.dorvira.dorvira.rest.responses.DeleteCommentResponse
import me.dorvira.dorvira.rest.responses.GetCommentsResponse
import me.dorvira.dorvira.rest.responses.GlobalSearchRapperResponse
import me.dorvira.dorvira.rest.responses.PostCommentResponse
import me.dorvira.dorvira.utility.AtRateTokenizer
import me.dorvira.dorvira.utility.SwipeHelper
import me.dorvira.dorvira.utility.SwipeHelper.UnderlayButton
import me.dorvira.dorvira.utility.Utils
import me.dorvira.dorvira.views.main.adapters.CommentsRecyclerAdapter
import me.dorvira.dorvira.views.main.adapters.TagUserAutoCompleteAdapter

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class BeatCommentsFragment : BaseFragment(), CommentsRecyclerAdapter.ICellItemClick, CustomDialog.IDialogListener {

    /**
     * Fifteen minutes in milliseconds (15 * 60 * 1000 = 900000). checkIfCommentsDuplicate treats
     * identical text from the same user as a repeat inside this window.
     */
    private val MAX_DURATION_COMMENT = (15 * 60 * 1000).toLong()
    private var binding: FragmentsCommentsBinding? = null
    /**
     * The swipe helper, the flag request and the duplicate check all read rows by index from this
     * list. getBeatComments replaces the reference with the server's list and passes it to the
     * adapter, so both should hold the same rows in the same order.
     */
    private var mComments: ArrayList<GetCommentsResponse.Data>? = null
    private var mAdapter: CommentsRecyclerAdapter? = null
    private var beatId: String? = null
    private var beatTitle: String? = null
    /**
     * Starts at 0 and is not loaded from the server here. It goes up by one after each successful
     * post and down by one in onYesPress.
     */
    var commentCount: Int? = 0
    var autoCompleteAdapter: TagUserAutoCompleteAdapter? = null
    /**
     * Users picked from the tag drop-down for the comment being typed. They are sent with the post
     * and cleared on every post reply, on post failure, and when the field is emptied.
     */
    var selectedTagsArray: ArrayList<TaggedUser> = ArrayList<TaggedUser>()
    /**
     * Adapter position of the row whose underlay button was tapped last. Cancel and failure paths
     * use it to redraw that row.
     */
    var swipedPosition: Int = 0
    var searchArrayList: ArrayList<CommentTaggedUser> = ArrayList<CommentTaggedUser>()
    var commentValue: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragments_comments, container, false)
        // A fresh empty list is set before the adapter and swipe helper are built, so they never
        // see null before the first load returns.
        mComments = ArrayList()
        if (activity != null) {
            // Extras are read from the hosting activity's intent, not from fragment arguments. If
            // they are missing, beatId stays null and no load is started.
            val bundle = requireActivity().intent.extras
            if (bundle != null) {
                beatId = bundle.getString("beatId")
                beatTitle = bundle.getString("beatTitle")
            }
        }

        if (beatId != null) {
            if (Utils.isNetworkAvailable(activity)) {
                binding?.progressBar?.visibility = View.VISIBLE
                getCommentsById(beatId, false)
            } else {
                // Offline at creation: no request is made, and the empty-state text shows the
                // offline message instead.
                binding?.commentsTextView?.visibility = View.VISIBLE
                binding?.commentsTextView?.text = getString(R.string.str_internet_offline)
            }
        }

        binding?.commentviewListview?.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding?.commentviewListview?.setHasFixedSize(false)
        binding?.commentviewListview?.isVerticalScrollBarEnabled = true

        // The adapter gets the same list instance held in mComments, plus this fragment as its
        // ICellItemClick target. Profile, like and delete taps therefore come back through
        // onCellItemClick.
        mAdapter = CommentsRecyclerAdapter(activity, mComments, true, this)

        binding?.commentviewListview?.adapter = mAdapter

        // Buttons are built for each swiped row. The stored user's id is compared with the comment
        // owner's id: a match gives Delete, anything else gives Report. If the user object or
        // either id is null, the row gets no buttons.
        val swipeHelper: SwipeHelper = object : SwipeHelper(binding?.commentviewListview!!) {
            override fun instantiateUnderlayButton(position: Int): List<UnderlayButton> {
                val buttons: MutableList<UnderlayButton> = ArrayList()

                val userObject: UserObject? = Utils.loadUserObjectData(activity)
                // The adapter position indexes mComments directly. This only holds while the
                // adapter's rows match this list one to one.
                val data: GetCommentsResponse.Data = mComments!![position]
                val owner: User? = data.owner
                if (userObject != null && userObject.id != null && owner != null && owner._id != null) {
                    if (owner._id == userObject.id) {
                        buttons.add(deleteButton(position))
                    } else {
                        buttons.add(flagButton(position))
                    }
                }

                return buttons
            }
        }

        val itemTouchhelper = ItemTouchHelper(swipeHelper)
        itemTouchhelper.attachToRecyclerView(binding?.commentviewListview)

        val textWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                commentValue = charSequence.toString()

                // count > 0 means characters were inserted in this change. Pure deletions skip
                // both the gold tint and the user search.
                if (count > 0) {
                    if (binding?.btnSubmit != null && binding != null && binding?.btnSubmit != null && binding?.btnSubmit?.drawable != null) {
                        binding?.btnSubmit?.drawable?.setColorFilter(ContextCompat.getColor(context!!, R.color.gold), PorterDuff.Mode.SRC_ATOP)
                    }

                    // a word starting with "@" triggers the user search for tagging
                    val word = extractLastWord()
                    if (word.contains("@")) {
                        if (word.length >= 0) {
                            val data = word.substring(word.lastIndexOf("@"))
                            getRapperSearch(data.substring(1))
                        }
                    }

                } else {
                    // Tags are dropped only when a deletion leaves the field completely empty.
                    // Partial deletions keep entries in selectedTagsArray even if their text has
                    // been removed.
                    if (charSequence.toString().length == 0) {
                        selectedTagsArray.clear()
                    }
                }

                // An empty field resets the submit icon to white, undoing the gold tint applied on
                // input.
                if (charSequence.isEmpty() && binding?.btnSubmit!!.drawable != null) {
                    binding?.btnSubmit!!.drawable.setColorFilter(ContextCompat.getColor(context!!, R.color.white), PorterDuff.Mode.SRC_ATOP)
                }
            }

            override fun afterTextChanged(editable: Editable) {

            }
        }

        // When a suggestion is chosen, the user is recorded with the last index of the username in
        // the current text, stored as a string. For text "hi @jay" the stored value is "4".
        // contains relies on TaggedUser equality, so an equal entry is not added twice. Both
        // branches below add only when the user is absent.
        binding?.commentviewEdittext!!.onItemClickListener =
                AdapterView.OnItemClickListener { parent, view, position, id ->
                    val item = parent.getItemAtPosition(position)
                    val user: CommentTaggedUser = item as CommentTaggedUser

                    val taggedUserName: String = user.username
                    val taggedUserNameLength: String = binding?.commentviewEdittext!!.text.toString().lastIndexOf(user.username).toString()

                    val taggedUser = TaggedUser(taggedUserName, taggedUserNameLength)
                    if (selectedTagsArray.isNotEmpty()) {
                        if (!selectedTagsArray.contains(taggedUser)) {
                            selectedTagsArray.add(taggedUser)
                        }
                    } else {
                        selectedTagsArray.add(taggedUser)
                    }
                }

        binding?.commentviewEdittext!!.addTextChangedListener(textWatcher)

        // Posts only when online and the trimmed text is not empty. The progress dialog opens
        // first, and the duplicate check and the reply handlers close it later.
        binding?.btnSubmit!!.setOnClickListener {
            if (Utils.isNetworkAvailable(activity)) {
                val strComment: String = binding?.commentviewEdittext!!.text.toString().trim()
                if (strComment.trim().isNotEmpty()) {
                    showProgressDialog("Posting Comment...")
                    searchArrayList.clear()
                    postUserComment(beatId)
                }
            } else {
                Utils.showSnackBar(activity, getString(R.string.str_check_internet))
            }
        }

        binding?.commentviewClose?.setOnClickListener { requireActivity().onBackPressed() }

        return binding?.root!!
    }

    /**
     * Delete only opens a confirmation CustomDialog carrying the position. The user's answer
     * arrives through onYesPress or onCancelPress.
     */
    private fun deleteButton(position: Int): UnderlayButton {
        return UnderlayButton(
                requireContext(),
                "Delete",
                14.0f,
                R.color.colorFE2C55,
                object : SwipeHelper.UnderlayButtonClickListener() {
                    override fun onClick() {
                        swipedPosition = position
                        CustomDialog(activity, this@BeatCommentsFragment, getString(R.string.str_delete_comment), resources.getString(R.string.str_delte_comment_alert), true, position).show()
                    }
                })
    }

    /**
     * Report opens the reason sheet. The flag request is sent only when that sheet's send button
     * is tapped.
     */
    private fun flagButton(position: Int): UnderlayButton {
        return UnderlayButton(
                requireContext(),
                getString(R.string.txt_report),
                14.0f,
                R.color.colorFF8C38,
                object : SwipeHelper.UnderlayButtonClickListener() {
                    override fun onClick() {
                        swipedPosition = position
                        promptDialogFlagReason(position)
                    }
                })
    }

    private fun promptDialogFlagReason(position: Int) {
        // The window is made not focusable before show and focusable again after it. The
        // activity's system UI flags are copied in between, so the sheet opens with the same
        // system bar state as the screen beneath.
        val mBottomSheetDialog = BottomSheetDialog(requireActivity())
        mBottomSheetDialog.window!!.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        mBottomSheetDialog.window!!.setDimAmount(.8f)
        val sheetView = layoutInflater.inflate(R.layout.layout_report_user_reason, null)
        mBottomSheetDialog.setContentView(sheetView)

        sheetView.findViewById<View>(R.id.btn_cancel).setOnClickListener { mBottomSheetDialog.dismiss() }
        sheetView.findViewById<View>(R.id.btn_send).setOnClickListener {
            mBottomSheetDialog.dismiss()
            callFlagCommentApi(position)
        }

        mBottomSheetDialog.show()

        mBottomSheetDialog.window!!.decorView.systemUiVisibility = requireActivity().window.decorView.systemUiVisibility
        mBottomSheetDialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }

    /**
     * Sends the id of the comment at position. A 200 reply records analytics and shows a
     * confirmation sheet, reusing the success layout with report texts and a flag icon. A
     * transport failure redraws the swiped row and shows the failure dialog. Any other reply shows
     * nothing.
     */
    private fun callFlagCommentApi(position: Int) {
        Timber.d("comment flaged --> %s", mComments!![position].comment)
        val flagCommentRequestBeat = FlagCommentRequestBeat()
        flagCommentRequestBeat.commentId = mComments!![position]._id

        networkManager.flagBeatComment(flagCommentRequestBeat).enqueue(object : Callback<DeleteCommentResponse> {
            override fun onResponse(call: Call<DeleteCommentResponse>, response: Response<DeleteCommentResponse>) {
                if (view == null) {
                    return
                }

                if (response.code() == 200 && response.isSuccessful) {
                    // The position is read again when the reply arrives. If the list was reloaded
                    // in the meantime, it refers to whatever row now sits at that index.
                    Avo.commentFlagged(mComments!![position].comment, mComments!![position].owner._id, mComments!![position].owner.username)

                    // create mBottomSheetDialog
                    val mBottomSheetDialog = BottomSheetDialog(context!!)
                    // Same focus and system UI sequence as promptDialogFlagReason, so the
                    // confirmation sheet matches the screen's bar state.
                    mBottomSheetDialog.window!!.setFlags(
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
                    mBottomSheetDialog.window!!.setDimAmount(.8f)
                    val sheetView = layoutInflater.inflate(R.layout.layout_success_share_preset, null)
                    mBottomSheetDialog.setContentView(sheetView)

                    // set report message and image
                    (sheetView.findViewById<View>(R.id.txt_description) as TextView).setText(R.string.txt_review_complaint)
                    (sheetView.findViewById<View>(R.id.txt_title) as TextView).setText(R.string.txt_comment_reported)
                    (sheetView.findViewById<View>(R.id.img_tick) as ImageView).setImageDrawable(activity!!.getDrawable(R.drawable.ico_flag))

                    // got it button functionality
                    (sheetView.findViewById<View>(R.id.btn_got_it) as TextView).text = getString(R.string.txt_got_it_thanks)
                    (sheetView.findViewById<View>(R.id.btn_got_it) as TextView).setOnClickListener { mBottomSheetDialog.dismiss() }

                    // show dialog
                    mBottomSheetDialog.show()
                    mBottomSheetDialog.window!!.decorView.systemUiVisibility = activity!!.window.decorView.systemUiVisibility
                    mBottomSheetDialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
                }
            }
            override fun onFailure(call: Call<DeleteCommentResponse>, t: Throwable) {
                if (view == null) {
                    return
                }
                mAdapter!!.notifyItemChanged(swipedPosition)
                openDeleteCommentDialog(position)
            }
        })
    }

    /**
     * Each keystroke after "@" sends its own request, and each reply replaces searchArrayList and
     * the adapter. Replies can land in any order, and the one that arrives last decides the
     * drop-down. Failures are ignored, leaving any earlier suggestions in place.
     */
    fun getRapperSearch(query: String) {
        if (query.length >= 1) {
            networkManager.searchTaggedUser(query, userObject.userId).enqueue(object : Callback<GlobalSearchRapperResponse> {
                override fun onResponse(call: Call<GlobalSearchRapperResponse>, response: Response<GlobalSearchRapperResponse>) {
                    val body: GlobalSearchRapperResponse? = response.body()
                    if (response.code() == 200) {
                        if (body!!.rapperData != null) {
                            if (body.rapperData.results != null && body.rapperData.results.size > 0) {
                                // The list is cleared only when the new reply has results. An
                                // empty result leaves the previous suggestions untouched.
                                searchArrayList.clear()

                                for (user in body.rapperData.results) {
                                    val aStringsNew = CommentTaggedUser()
                                    aStringsNew.username = user.username
                                    aStringsNew.userImage = user.imageURL
                                    aStringsNew.isGoldSubscriber = user.isGoldSubscriber
                                    searchArrayList.add(aStringsNew)
                                }

                                // The reference is replaced with the list Utils.filterUserList
                                // returns, and that list is what the new adapter receives.
                                searchArrayList = Utils.filterUserList(searchArrayList, query)

                                if (searchArrayList.isNotEmpty()) {
                                    // isAdded guards the context and binding use, since the reply
                                    // can come after the fragment is detached.
                                    if (isAdded) {
                                        autoCompleteAdapter = TagUserAutoCompleteAdapter(context, R.layout.item_comments_autocomplete, searchArrayList, false)
                                        // Threshold 2 controls when the widget filters on its own
                                        // as the user types. showDropDown below opens the list
                                        // immediately either way.
                                        binding?.commentviewEdittext?.threshold = 2
                                        binding?.commentviewEdittext?.setDropDownBackgroundResource(R.color.black)
                                        binding?.commentviewEdittext?.setAdapter(autoCompleteAdapter)//setting the adapter
                                        binding?.commentviewEdittext?.setTokenizer(AtRateTokenizer('@'))
                                        binding?.commentviewEdittext?.showDropDown()
                                    }
                                }
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<GlobalSearchRapperResponse>, t: Throwable) {

                }
            })
        }
    }

    private fun extractLastWord(): String {
        val pos = binding?.commentviewEdittext!!.selectionEnd
        val result = binding?.commentviewEdittext!!.text.toString()
        val i = if (pos >= 0) pos else result.length
        val leftPart = result.substring(0, i)
        val k = leftPart.lastIndexOf(" ")
        return if (k != -1) leftPart.substring(k + 1) else leftPart
    }

    /**
     * Redraws the swiped row so its underlay closes after the dialog is cancelled.
     */
    override fun onCancelPress(param: String) {
        mAdapter!!.notifyItemChanged(swipedPosition)
    }

    /**
     * Updates only local state: the count goes down by one and the adapter removes the row at
     * position.
     */
    override fun onYesPress(`object`: Any?, deleteCommentUrl: String?, position: Int) {
        commentCount = commentCount!! - 1
        mAdapter?.notifyItemChanged(position)
        mAdapter?.remove(position)
    }

    /**
     * Dispatches on the type string supplied by the adapter. Each profile branch posts a
     * navigation event and then a full-screen event on the default EventBus, with the comment and
     * its id. The tag branch also passes the tapped username.
     */
    override fun onCellItemClick(comment: GetCommentsResponse.Data, position: Int, type: String, username: String) {
        when (type) {
            "profile" -> {
                EventBus.getDefault().post(NavigateToProfileEvent(comment._id, "CommentsFragment", comment))
                EventBus.getDefault().post(EnterFullScreenEvent(true))
            }
            "profileTag" -> {
                EventBus.getDefault().post(NavigateToProfileEvent(comment._id, "CommentsTagFragment", comment, username))
                EventBus.getDefault().post(EnterFullScreenEvent(true))
            }
            "Liked" -> {
                // The like and unlike requests ignore their replies and failures, so the adapter's
                // displayed state is never rolled back here. Only likes record an analytics event,
                // and a missing owner is reported with empty strings.
                val takeId = comment._id
                likeBeatComment(takeId)

                Avo.commentLiked(beatId, comment.comment, if (comment.owner != null) comment.owner._id else "", if (comment.owner != null) comment.owner.username else "", Avo.ContentType.BEAT, comment.likes)
            }
            "UnLiked" -> {
                val removeId = comment._id
                unlikeBeatComment(removeId)
            }
            "deleteComment" -> {
                // On a 200 reply the row at the captured position is removed and the empty text is
                // shown once no rows remain. Any other reply redraws the swiped row and shows an
                // explanatory dialog. A transport failure shows the delete failure dialog.
                networkManager.deleteComment("beats", comment._id, userObject.userId).enqueue(object : Callback<DeleteCommentResponse> {
                    override fun onResponse(call: Call<DeleteCommentResponse>, response: Response<DeleteCommentResponse>) {
                        if (view == null) {
                            return
                        }
                        if (response.code() == 200 && response.isSuccessful) {
                            Avo.commentDeleted(comment.comment, comment.owner._id, comment.owner.username, comment.rap, comment._id, Avo.ContentType.BEAT)

                            mAdapter!!.removeItem(position)
                            mAdapter!!.notifyItemRemoved(position)
                            // Visibility follows the remaining row count. The text is set every
                            // time so it is ready whenever it becomes visible.
                            binding?.commentsTextView!!.visibility = if (mAdapter!!.itemCount > 0) View.GONE else View.VISIBLE
                            binding?.commentsTextView!!.text = getString(R.string.str_no_comments_text)
                        } else {
                            mAdapter!!.notifyItemChanged(swipedPosition)
                            CustomDialog(activity, this@BeatCommentsFragment, getString(R.string.str_delete_comment), "You can delete your own comment", false, position).show()
                        }
                    }

                    override fun onFailure(call: Call<DeleteCommentResponse>, t: Throwable) {
                        if (view == null) {
                            return
                        }
                        mAdapter!!.notifyItemChanged(swipedPosition)
                        openDeleteCommentDialog(position)
                    }
                })
            }
        }
    }

    private fun likeBeatComment(takeId: String) {
        networkManager.beatlikeComment(LikeBeatCommentRequest(takeId, beatId), userObject.userId).enqueue(object : Callback<DeleteCommentResponse> {
            override fun onResponse(call: Call<DeleteCommentResponse>, response: Response<DeleteCommentResponse>) {

            }

            override fun onFailure(call: Call<DeleteCommentResponse>, t: Throwable) {

            }
        })
    }

    private fun unlikeBeatComment(removeId: String) {
        networkManager.beatUnlikeComment(LikeBeatCommentRequest(removeId, beatId), userObject.userId).enqueue(object : Callback<DeleteCommentResponse> {
            override fun onResponse(call: Call<DeleteCommentResponse>, response: Response<DeleteCommentResponse>) {

            }

            override fun onFailure(call: Call<DeleteCommentResponse>, t: Throwable) {
                t.printStackTrace()
            }
        })
    }

    private fun openDeleteCommentDialog(position: Int) {
        CustomDialog(activity, this@BeatCommentsFragment, getString(R.string.str_delete_comment), resources.getString(R.string.comment_delete_failer), false, position).show()
    }

    /**
     * Checks the network again. When offline it does nothing, leaving the progress bar and the
     * empty text as they were.
     */
    private fun getCommentsById(mRapId: String?, isFromPost: Boolean) {
        if (Utils.isNetworkAvailable(activity)) {
            getBeatComments(mRapId, isFromPost)
        }
    }

    /**
     * Has three outcomes. A non-empty list replaces mComments and scrolls. An empty list shows the
     * no-comments text. A failed or bodiless reply, or a transport failure, shows the try-later
     * text. Every outcome hides the progress bar when the view exists.
     */
    private fun getBeatComments(beatId: String?, isFromPost: Boolean) {
        networkManager.getBeatComment(beatId, userObject.userId).enqueue(object : Callback<GetCommentsResponse> {
            override fun onResponse(call: Call<GetCommentsResponse>, response: Response<GetCommentsResponse>) {
                if (response.isSuccessful && response.code() == 200 && response.body() != null && response.body()!!.data != null) {
                    // Takes the list branch when data is non-empty or the view is gone, and the
                    // inner check skips UI work for the latter. An empty list with a live view
                    // goes to the else branch.
                    if (!(response.body()!!.data.size == 0 && view != null)) {
                        if (view != null) {
                            binding?.commentsTextView?.visibility = View.GONE
                            mComments = response.body()!!.data
                            mAdapter!!.setElements(mComments)
                            // The adapter is set again after setElements, which rebinds the
                            // RecyclerView to it.
                            binding?.commentviewListview?.adapter = mAdapter
                            // The initial load scrolls to the newest end: 10 comments scroll to
                            // index 9. A reload after posting (isFromPost true) scrolls to index
                            // 0.
                            val itemCount = if (!isFromPost) mAdapter!!.itemCount - 1 else 0
                            binding?.commentviewListview?.layoutManager!!.scrollToPosition(itemCount)
                            if (binding != null && binding?.progressBar != null) {
                                binding?.progressBar!!.visibility = View.GONE
                            }
                        }
                        return
                    } else {
                        if (view == null) {
                            return
                        }
                        binding?.progressBar?.visibility = View.GONE
                        binding?.commentsTextView?.visibility = View.VISIBLE

                        if (binding?.commentsTextView == null) {
                            return
                        }
                        binding?.commentsTextView?.text = getString(R.string.str_no_comments_text)
                    }
                } else {
                    if (view == null) {
                        return
                    }
                    binding?.progressBar?.visibility = View.GONE
                    binding?.commentsTextView?.visibility = View.VISIBLE
                    binding?.commentsTextView?.setText(R.string.str_try_later)
                }
            }

            override fun onFailure(call: Call<GetCommentsResponse>, t: Throwable) {
                if (view == null) {
                    return
                }
                binding?.progressBar?.visibility = View.GONE
                binding?.commentsTextView?.visibility = View.VISIBLE
                binding?.commentsTextView?.setText(R.string.str_try_later)
            }
        })
    }

    /**
     * Runs the duplicate check before any request. The raw, untrimmed field text and
     * selectedTagsArray are sent together. On success, the Amplitude identify adds 1 to the
     * "comments_posted" user property, analytics is recorded, and postCommentSuccessUpdate clears
     * and reloads. On failure the dialog is closed and the error body, or a generic message, is
     * shown.
     */
    private fun postUserComment(mRapId: String?) {
        if (userObject == null) {
            return
        }

        // The duplicate check sees the same untrimmed text and trims only the new comment before
        // comparing.
        if (!checkIfCommentsDuplicate(binding?.commentviewEdittext?.text.toString())) {
            return
        }

        networkManager.postBeatComment(PostBeatCommentRequest(mRapId, binding?.commentviewEdittext?.text.toString(), selectedTagsArray), userObject.userId).enqueue(object : Callback<PostCommentResponse> {
            override fun onResponse(call: Call<PostCommentResponse>, response: Response<PostCommentResponse>) {
                // Cleared on every reply, before any view check, so tags never carry over to the
                // next comment.
                selectedTagsArray.clear()
                if (response.isSuccessful && response.code() == 200 && response.body() != null && response.body()!!.data != null && view != null) {
                    try {
                        val identifyPurchasedBeat: Identify = Identify().add("comments_posted", 1)
                        Amplitude.getInstance().identify(identifyPurchasedBeat)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // Reads the input before postCommentSuccessUpdate clears it, so this call must
                    // stay ahead of that one.
                    Avo.commentPosted(binding?.commentviewEdittext?.text.toString(), if (userObject != null) userObject.id else "", if (userObject != null) userObject.username else "", Avo.ContentType.BEAT, mRapId)
                    postCommentSuccessUpdate(response, "beat")
                } else {
                    if (view == null) {
                        return
                    }
                    dismissDialog()
                    if (response.errorBody() != null) {
                        Utils.errorResponseHandle(requireActivity(), response.errorBody()!!.charStream())
                    } else {
                        Utils.showSnackBar(requireActivity(), getString(R.string.str_comment_post_fail))
                    }
                }
            }

            override fun onFailure(call: Call<PostCommentResponse>, t: Throwable) {
                selectedTagsArray.clear()
                if (view != null) {
                    dismissDialog()
                    Utils.showSnackBar(activity, getString(R.string.str_comment_post_fail))
                }
            }
        })
    }

    // rejects the same text posted again by the same user within MAX_DURATION_COMMENT
    private fun checkIfCommentsDuplicate(s: String): Boolean {
        // An empty list always allows posting. Otherwise, any single matching row closes the
        // progress dialog, shows a message and returns false. Only when every row fails the match
        // does it return true.
        if (mComments!!.isEmpty()) {
            return true
        }
        var commentPostSuccess = false
        for (data in mComments!!) {
            var isSameUser = false
            if (data.owner != null && data.owner.username != null) {
                // The owner is matched by username here, while the swipe helper matches by id.
                isSameUser = data.owner.username == userObject.username
            }
            val existingCommentText = data.comment
            val currentTime = Date().time
            var timeDiff: Long = 0
            // A row with no __createdAt keeps timeDiff 0, so it counts as recent.
            if (data.__createdAt != null) {
                timeDiff = currentTime - data.__createdAt.time
            }
            // Example: the same user posted "fire" 10 minutes ago (600000 ≤ 900000), so a new
            // "fire " is rejected. After 20 minutes (1200000) it is allowed. The new text is
            // trimmed of every character up to space, including control characters, and the stored
            // text must match it exactly.
            if (!(existingCommentText == s.trim { it <= ' ' } && timeDiff <= MAX_DURATION_COMMENT && isSameUser)) {
                commentPostSuccess = true
            } else {
                dismissDialog()
                val message: String = getString(R.string.str_comment_post_success_validation)
                showMessage("Oops", message)
                return false
            }
        }
        return commentPostSuccess
    }

    private fun showMessage(title: String, message: String) {
        val alertDialog: AlertDialog = AlertDialog.Builder(activity, R.style.RCDialog).create()
        // The title is uppercased with the default locale, so "Oops" shows as "OOPS".
        alertDialog.setTitle(title.uppercase(Locale.getDefault()))
        alertDialog.setMessage(message)
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OKAY") { dialog, _ -> dialog.dismiss() }
        alertDialog.show()
    }

    /**
     * Hides the keyboard, clears the input, closes the dialog and raises the count. It then
     * scrolls to the end of the current rows and reloads with isFromPost true. The new comment
     * appears only when that reload returns, because nothing here inserts it into the list.
     */
    private fun postCommentSuccessUpdate(response: Response<PostCommentResponse>, param: String?) {
        val imm: InputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(if (requireActivity().currentFocus == null) null else requireActivity().currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)

        // Clearing the field fires the TextWatcher with empty text and count 0. That clears
        // selectedTagsArray again and resets the submit tint to white.
        binding?.commentviewEdittext?.setText("")
        dismissDialog()

        commentCount = commentCount!! + 1
        mAdapter!!.notifyDataSetChanged()

        if (mAdapter!!.itemCount > 1) {
            // A smooth scroll is started only when there is more than one row, and then an
            // immediate scroll to the last index follows.
            binding?.commentviewListview?.layoutManager!!.smoothScrollToPosition(binding?.commentviewListview, null, mAdapter!!.itemCount - 1)
        }

        binding?.commentviewListview?.scrollToPosition(mAdapter!!.itemCount - 1)
        binding?.commentsTextView?.visibility = View.GONE

        getCommentsById(beatId, true)
    }

    /**
     * Callback contract for handing an updated comment count to a host.
     */
    interface UpdateActivity {
        fun updateMethod(updatedCount: Int)
    }
}
