/*
 * Loads suggested artists from the fetch service whenever the view is created and shows them in
 * the recycler. Skip goes straight to the main screen. Follow-all sends the ids of every loaded
 * artist and goes to the main screen only when the server reports success. Both requests store
 * their subscription in the shared `disposable` field, which `onDestroy` disposes. The system back
 * press is swallowed for the fragment's lifetime.
 */
package me.dorvira.dorvira.newonbording.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.amplitude.api.Amplitude
import com.amplitude.api.Identify
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import me.dorvira.dorvira.Avo
import me.dorvira.dorvira.R
import me.dorvira.dorvira.apibase.FetchServiceBase
import me.dorvira.dorvira.databinding.FragmentSuggestedArtistBinding
import me.dorvira.dorvira.managers.SuperwallManager
import me.dorvira.dorvira.newonbording.adapter.ArtistListAdapter
import me.dorvira.dorvira.newonbording.model.Artist
import me.dorvira.dorvira.newonbording.model.FollowAllArtistsRequestBean
import me.dorvira.dorvira.newonbording.model.SuggestedArtistResponceBean
import me.dorvira.dorvira.utility.showMessage
import me.dorvira.dorvira.utility.Utils
import me.dorvira.dorvira.views.main.MainActivity

class SuggestedArtistFragment : Fragment(), View.OnClickListener {

    private lateinit var binding: FragmentSuggestedArtistBinding
    private lateinit var artistListAdapter: ArtistListAdapter
    /**
     * Starts empty and is replaced wholesale by the response data. Follow-all does nothing while
     * it is still empty.
     */
    private var artistList = ArrayList<Artist>()
    var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner and enabled from the start, so the
        // empty handler absorbs back presses while the fragment is at least started.
        activity?.onBackPressedDispatcher?.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    //Nothing here
                }
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSuggestedArtistBinding.inflate(inflater, container, false)

        // Called from `onCreateView`, so the request runs again every time the view is recreated,
        // not once per fragment.
        init()

        return binding.root
    }

    fun init() {
        // Makes this fragment the click handler that the layout's data binding calls, which routes
        // to `onClick`.
        binding.handler = this


        callGetSuggestedArtistApi()
    }

    private fun callGetSuggestedArtistApi() {
        // When offline, only a toast is shown and the list keeps its previous contents.
        if (!Utils.isNetworkAvailable(requireContext())) {
            Utils.getInstance().showToast(
                activity?.applicationContext,
                getString(R.string.no_network_connection)
            )
            return
        }

        val fetchService = FetchServiceBase().getFetcherService(requireContext())
        // The request runs on the IO scheduler and its result is delivered on the main thread, so
        // `onSuccessArtist` can touch views. Errors are only printed, leaving the list unchanged
        // with no message to the user.
        disposable = fetchService.getSuggestedArtist()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    onSuccessArtist(result)
                }
            ) { error ->
                error.printStackTrace()
            }
    }

    private fun onSuccessArtist(suggestedArtistResponceBean: SuggestedArtistResponceBean?) {

        if (suggestedArtistResponceBean != null) {
            if (suggestedArtistResponceBean.success!!) {
                // Null data leaves the previous list and adapter in place.
                suggestedArtistResponceBean.data?.let {
                    artistList = it
                    setArtistAdapter()
                }
            }
        }
    }

    private fun setArtistAdapter() {
        // A new adapter is built over the current list each time, rather than updating the
        // existing one.
        artistListAdapter = ArtistListAdapter(artistList)
        binding.recyclerArtist.adapter = artistListAdapter
    }

    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.txt_skip -> {
                goTomainScreen()
            }
            R.id.txt_follow_all -> {
                if (artistList.size != 0)
                    callFollowAllapi()

            }
            else -> {
                // Nothing
            }
        }

    }

    private fun callFollowAllapi() {
        if (!Utils.isNetworkAvailable(requireContext())) {
            Utils.getInstance().showToast(
                activity?.applicationContext,
                getString(R.string.no_network_connection)
            )
            return
        }
        val userList = ArrayList<String>()
        // Artists with a null `_id` are skipped. For example, three artists where one has no id
        // produce a request with two ids.
        for (user in artistList) {
            user._id?.let {
                userList.add(it)
            }
        }

        val fetchService = FetchServiceBase().getFetcherService(requireContext())
        disposable = fetchService.followAllArtist(FollowAllArtistsRequestBean(userList))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    onSuccessFollow(result)
                }
            ) { error ->
                error.printStackTrace()
                // A null error message is shown as an empty body.
                showMessage(getString(R.string.sorry_fam), error.message ?: "", requireActivity())
            }
    }

    private fun onSuccessFollow(it: SuggestedArtistResponceBean?) {

        if (it != null) {
            // Only success navigates away. Otherwise the server's message is shown and the user
            // stays here.
            if (it.success!!) {
                goTomainScreen()
            } else {
                showMessage(getString(R.string.sorry_fam), it.message, requireActivity())
            }
        }
    }

    private fun goTomainScreen() {
        // Reads the same preference key that `WelcomeFragment` stores after its remote config
        // fetch, and falls back to false if it was never saved.
        val isBlinkistEnabled =
            Utils.loadPrefrence(
                "onboarding_blinkist_enabled",
                false,
                requireActivity()
            )

        // Analytics failures are caught so that navigation still proceeds.
        try {
            Amplitude.getInstance()
                .identify(Identify().set("onboarding_blinkist_enabled", isBlinkistEnabled))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Navigation happens only inside the completion callback. `finishAffinity` closes this
        // activity and those below it with the same affinity, so back cannot return to onboarding.
        SuperwallManager.register(trigger = Avo.Trigger.ONBOARDING.toString(), completion = {
            val intent = Intent(requireContext(), MainActivity::class.java)
            intent.putExtra("signUp", true)
            startActivity(intent)
            requireActivity().finishAffinity()
        })

    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes only the most recently stored subscription.
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
    }

}
