/*
 * Lets the user edit and save their public profile: username, display name and bio. When the view
 * is created, init reads the stored login JSON into a UserData and fills the three text fields,
 * then the save button is wired to callUpdateUserInfoApi. That method sends the edited fields to
 * updateUserProfile on an IO thread and handles the reply on the main thread, keeping save
 * disabled and the progress bar visible while the request runs. On success the locally stored user
 * object is updated, an event is posted and the analytics identity is refreshed.
 */
package me.dorvira.dorvira.views.main.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.amplitude.api.Amplitude
import com.amplitude.api.Identify
import com.google.gson.Gson
import de.greenrobot.event.EventBus
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.HashMap
import me.dorvira.dorvira.R
import me.dorvira.dorvira.apibase.FetchServiceBase
import me.dorvira.dorvira.databinding.FragmentEditProfilePublicBinding
import me.dorvira.dorvira.events.FABPositionEvent
import me.dorvira.dorvira.rest.objects.UserData
import me.dorvira.dorvira.rest.responses.GetUserDataResponse
import me.dorvira.dorvira.utility.Utils
import okhttp3.RequestBody

class EditProfilePublicFragment : BaseFragment() {
    /**
     * Parsed from preferences in init, and later used as the baseline for deciding whether the
     * username was edited.
     */
    private var userProfile: UserData? = null
    /**
     * Keeps the pending update request so onDestroy can cancel it.
     */
    private var disposable: Disposable? = null
    /**
     * Assigned in onCreateView; every later use checks it for null first.
     */
    private var binding: FragmentEditProfilePublicBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentEditProfilePublicBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so the binding already exists when setUserData fills the
        // fields.
        init()
        initControlValues()
    }

    private fun initControlValues() {
        if (binding != null) {
            if (binding!!.txtSave != null) {
                binding!!.txtSave!!.setOnClickListener(View.OnClickListener { v: View? -> callUpdateUserInfoApi() })
            }
        }
    }

    private fun callUpdateUserInfoApi() {
        // Returns without any message when the fragment has no context.
        val context: Context = getContext() ?: return
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, getString(R.string.no_network_connection))
            return
        }
        if (binding != null) {
            // Disabling save blocks a second request while one is pending; both the success and
            // the error handler enable it again.
            binding!!.txtSave!!.isEnabled = false
        }
        if (binding != null) {
            binding!!.progressBar!!.visibility = View.VISIBLE
        }
        if (isAdded) {
            val params = HashMap<String?, RequestBody>()
            params["fullName"] = Utils.toRequestBody(binding?.edtDisplayname?.text.toString())
            params["bio"] = Utils.toRequestBody(binding?.edtBio?.text.toString())
            // Only send the username when it was changed
            if (binding?.edtUsername?.text.toString() != userProfile?.username) {
                params["username"] = Utils.toRequestBody(binding?.edtUsername?.text.toString())
            }
            // The request runs on Schedulers.io and its callbacks run on the main thread, so both
            // handlers can change views directly.
            disposable = FetchServiceBase().getFetcherService(context)
                .updateUserProfile(params,
                    "8.3.15",
                    "Android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { it: GetUserDataResponse? ->
                    onSuccessUpdate(
                        it)
                }, Consumer { throwable: Throwable? ->
                    Utils.showSnackBar(activity, throwable?.message)
                    // Restores the button and hides the progress bar so the user can try again
                    // after a failure.
                    if (binding != null) {
                        binding!!.txtSave!!.isEnabled = true
                    }
                    if (binding != null) {
                        binding!!.progressBar!!.visibility = View.GONE
                    }
                })
        }
    }

    private fun onSuccessUpdate(response: GetUserDataResponse?) {
        // The snackbar is shown even when the response is null, in which case it gets a null
        // message.
        Utils.showSnackBar(activity, response?.message)
        if (binding != null) {
            binding!!.progressBar!!.visibility = View.GONE
        }
        if (binding != null) {
            binding!!.txtSave!!.isEnabled = true
        }
        if (response != null) {
            val userObject = Utils.loadUserObjectData(activity)
            // A missing username keeps the stored one, but bio and fullName are overwritten even
            // when the response has them as null.
            if (response.data.username != null) {
                userObject.username = response.data.username
            }
            userObject.bio = response.data.bio
            userObject.fullName = response.data.fullName
            Utils.saveUserObjectData(activity, userObject)
            EventBus.getDefault().post(FABPositionEvent(1))
            // An analytics failure is caught and printed here, so it cannot undo the local save
            // above.
            try {
                val identify = Identify()
                    .set("username", response.data.username)
                Amplitude.getInstance().identify(identify)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun init() {
        // The stored login JSON is parsed with Gson, and setUserData accepts a null result.
        val profileJson = Utils.loadPrefrence("login", "", activity)
        val mGson = Gson()
        userProfile = mGson.fromJson(profileJson, UserData::class.java)
        setUserData()
    }

    private fun setUserData() {
        // A field is filled only when both the stored value and its view exist; otherwise the view
        // keeps its layout default.
        if (userProfile != null && userProfile!!.username != null && binding != null) {
            if (binding!!.edtUsername != null) {
                binding!!.edtUsername!!.setText(userProfile!!.username)
            }
        }
        if (userProfile != null && userProfile!!.fullName != null && binding != null) {
            if (binding!!.edtDisplayname != null) {
                binding!!.edtDisplayname!!.setText(userProfile!!.fullName)
            }
        }
        if (userProfile != null && userProfile!!.bio != null && binding != null) {
            if (binding!!.edtBio != null) {
                binding!!.edtBio!!.setText(userProfile!!.bio)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops the callbacks, so onSuccessUpdate cannot run after the fragment is
        // destroyed.
        if (disposable != null && !disposable!!.isDisposed) disposable!!.dispose()
    }
}
