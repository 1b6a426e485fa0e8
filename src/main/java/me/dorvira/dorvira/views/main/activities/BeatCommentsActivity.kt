/*
 * Hosts the comments screen for a beat and lets a commenter's profile open in place of it. On
 * first creation it adds BeatCommentsFragment to main_content_area, makes the window draw its own
 * status bar background, and posts a PlayBeatEvent 700 ms later. A NavigateToProfileEvent replaces
 * the comments with a profile fragment tagged "userProfile" on the back stack. Back then either
 * closes that profile or finishes the activity, returning a comment count and position. Events are
 * handled only between onResume and onPause.
 */
package me.dorvira.dorvira.views.main.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.Window
import android.view.WindowManager
import de.greenrobot.event.EventBus
import me.dorvira.dorvira.Avo
import me.dorvira.dorvira.R
import me.dorvira.dorvira.custom.BottomSheetClickListener
import me.dorvira.dorvira.custom.OwnerRapData
import me.dorvira.dorvira.events.CloseProfileEvent
import me.dorvira.dorvira.events.NavigateToProfileEvent
import me.dorvira.dorvira.events.PlayBeatEvent
import me.dorvira.dorvira.events.SetActionBarTitleEvent
import me.dorvira.dorvira.media.view.BaseMediaActivity
import me.dorvira.dorvira.media.view.MediaBrowserFragmentListener
import me.dorvira.dorvira.rest.objects.Beat
import me.dorvira.dorvira.rest.objects.Rap
import me.dorvira.dorvira.utility.RapOption
import me.dorvira.dorvira.views.main.fragments.BeatCommentsFragment
import me.dorvira.dorvira.views.main.fragments.userprofile.UserProfileRecyclerFragment

class BeatCommentsActivity : BaseMediaActivity(), MediaBrowserFragmentListener,
    BottomSheetClickListener {
    var state: String? = null
    var previousPage: String? = null
    var userId: String? = null
    var newProfileFragment: UserProfileRecyclerFragment? = null
    private var isProfileVisible = false
    var isPersonalProfile = false
    var commentCount = 0
    var profileOpened = false
    var profilePaused = false
    override fun onCreate(savedInstanceState: Bundle?) {
        overridePendingTransition(R.anim.slide_in_up_fragment, R.anim.slide_out_up_fragment)

        super.onCreate(savedInstanceState)
        commentActivity = true
        setContentView(R.layout.activity_recycler_comments_layout)
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores it, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            goToCommentsFragment()
        }

        val window: Window? = this.window
        if (window != null) {
            // Clearing translucent status and enabling system bar backgrounds makes the window
            // paint the status bar itself instead of drawing content under it.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        }

        // Handler() is tied to the main looper here, so PlayBeatEvent is posted once on the main
        // thread 700 ms after creation.
        Handler().postDelayed({
            EventBus.getDefault().post(PlayBeatEvent())
        }, 700)
    }

    private fun goToCommentsFragment() {
        val commentsFragment = BeatCommentsFragment()
        supportFragmentManager.beginTransaction().add(R.id.main_content_area, commentsFragment)
            .commit()
    }

    override fun onResume() {
        super.onResume()
        // Because the activity unregisters in onPause, events posted while it is paused, including
        // CloseProfileEvent, are not handled here.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onBeatOptionClick(option: RapOption, data: Beat, view: Avo.View) {}
    override fun onRapOptionClick(
        option: RapOption,
        data: Rap,
        view: Avo.View,
        ownerRapData: OwnerRapData?
    ) {
    }

    override fun setToolbarTitle(title: CharSequence) {}
    override fun onBackPressed() {
        // The posted CloseProfileEvent is received by this activity's own handler, which pops the
        // back stack.
        if (profileOpened) {
            EventBus.getDefault().post(CloseProfileEvent())
            profileOpened = false
        } else if (isProfileVisible) {
            // If the profile flag is set but no visible "userProfile" fragment is found, Back does
            // nothing.
            if (supportFragmentManager.findFragmentByTag("userProfile") != null && supportFragmentManager.findFragmentByTag(
                    "userProfile"
                )!!.isVisible
            ) {
                isProfileVisible = false
                supportFragmentManager.popBackStack()
                overridePendingTransition(R.anim.enter_from_bottom, R.anim.exit_to_bottom)
                profileOpened = false
            }
        } else {
            // The result carries commentCount and repeats the launching intent's "position" extra,
            // or -1 when that extra is absent.
            val resultIntent = Intent()
            resultIntent.putExtra("commentsCount", commentCount)
            resultIntent.putExtra("position", intent.getIntExtra("position", -1))
            setResult(RESULT_OK, resultIntent)
            finish()
        }
    }

    override fun getMenu(): Menu =
        TODO("Not yet implemented")

    fun onEvent(eventCount: CloseProfileEvent?) {
        supportFragmentManager.popBackStack()
    }

    fun onEvent(event: SetActionBarTitleEvent?) {

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun onEvent(event: NavigateToProfileEvent) {

        isProfileVisible = true
        // isPersonalProfile is true only when the comment owner has no id.
        userId = event.comment.getOwner().get_id()
        previousPage = event?.comment?.getOwner()?.username
        isPersonalProfile =
            event?.comment?.getOwner()?.get_id() == null
        profilePaused = false

        goToProfileFragment(event)
    }

    private fun goToProfileFragment(event: NavigateToProfileEvent) {
        newProfileFragment = UserProfileRecyclerFragment()
        // The name match ignores case. Only this caller gives the fragment arguments: an empty
        // userID plus the event's username, with userId cleared to match.
        if (event.callerName.equals("CommentsTagFragment", true) == true) {
            val bundle = Bundle()
            userId = ""
            bundle.putString("userID", "")
            bundle.putString("parentView", "BeatCommentsFragment")
            bundle.putString("usernameComment", event.username)
            newProfileFragment!!.arguments = bundle
        }
        // The "userProfile" tag lets onBackPressed find this fragment, and the back stack entry
        // means popping returns to the comments.
        supportFragmentManager.beginTransaction().replace(
            R.id.main_content_area,
            newProfileFragment!!,
            "userProfile"
        )
            .addToBackStack(null).commit()
    }
}
