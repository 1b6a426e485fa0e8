/*
 * Collects an email address, checks it locally against the standard email pattern, and sends it
 * with the current user's id to the server. On a successful reply, it adds VerifyEmailCodeFragment
 * for the same address. newInstance stores the address and the settings flag as arguments;
 * onViewCreated reads them back to prefill the field and pick the container for the next screen.
 * The send click runs isValidate before verifyEmailApi, and the network callback reads the shared
 * email and isFromSettings fields.
 */
package me.dorvira.dorvira.views.main.fragments

import android.app.AlertDialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.util.PatternsCompat
import de.greenrobot.event.EventBus
import me.dorvira.dorvira.Avo
import me.dorvira.dorvira.R
import me.dorvira.dorvira.databinding.FragmentVerifyEmailBinding
import me.dorvira.dorvira.events.SetActionBarTitleEvent
import me.dorvira.dorvira.rest.requests.VerifyEmailRequest
import me.dorvira.dorvira.rest.responses.RCResponse
import me.dorvira.dorvira.utility.Utils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VerifyEmailFragment : BaseFragment(), View.OnClickListener {
    /**
     * When true, the code screen goes into R.id.frame_layout; otherwise it goes into
     * R.id.main_content_area. The flag is also forwarded to that screen.
     */
    var isFromSettings: Boolean = false
    /**
     * Set from the arguments, cleared by iv_clear, and replaced with the trimmed field text just
     * before the request is sent.
     */
    var email: String = ""

    private lateinit var binding: FragmentVerifyEmailBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentVerifyEmailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A fragment built without newInstance keeps the defaults "" and false. A stored null
        // email becomes "" through orEmpty.
        if (arguments != null) {
            if (requireArguments().containsKey("Email")) {
                email = requireArguments().getString("Email").orEmpty()
                binding.edtEmail.setText(email)
            }
            if (requireArguments().containsKey("IS_FROM_SETTINGS")) {
                isFromSettings = requireArguments().getBoolean("IS_FROM_SETTINGS")
            }
        }

        // Runs after onCreateView, because init writes to binding.
        init()
    }

    companion object {
        fun newInstance(email: String? = "", fromSettingTag: Boolean): VerifyEmailFragment {
            val bundle = Bundle()
            val fragment = VerifyEmailFragment()
            bundle.putString("Email", email)
            bundle.putBoolean("IS_FROM_SETTINGS", fromSettingTag)
            fragment.arguments = bundle
            return fragment
        }
    }

    fun init() {
        EventBus.getDefault().post(SetActionBarTitleEvent(getString(R.string.verify_email)))
        // Gives the layout binding this fragment as its click handler.
        binding.handler = this
    }

    override fun onClick(v: View?) {
        // Runs for every click, including ids that match no branch.
        Utils.hideSoftKeyboard(requireActivity())

        when (v?.id) {
            R.id.txt_send -> {
                if (isValidate) {
                    verifyEmailApi()
                }
            }

            R.id.iv_clear -> {
                binding.edtEmail.setText("")
                email = ""
            }

            R.id.img_back -> activity?.onBackPressed()
        }
    }

    /**
     * Reading this property has a side effect: an empty or malformed address shows the error
     * dialog. For example, "   " trims to empty and "abc" fails the pattern.
     */
    private val isValidate: Boolean
        get() {
            if (!TextUtils.isEmpty(binding.edtEmail.text.toString().trim())) {
                if (PatternsCompat.EMAIL_ADDRESS.matcher(binding.edtEmail.text.toString().trim()).matches()) {
                    return true
                }
            }
            showMessage("Error", getString(R.string.register_error_invalid_email))
            return false
        }

    private fun showMessage(title: String, msg: String?) {
        val dialog = AlertDialog.Builder(requireContext(), R.style.RCDialog).create()
        dialog.setTitle(title)
        dialog.setMessage(msg)
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "OKAY") { dialog, _ -> dialog.dismiss() }

        dialog.show()
    }

    private fun verifyEmailApi() {
        // The dialog opened here is closed in both onResponse and onFailure.
        showProgressDialog(getString(R.string.str_please_wait))
        // The address that is sent and forwarded is the current trimmed text, not the argument
        // value.
        email = binding.edtEmail.text.toString().trim()

        //Do Network Call
        val request = VerifyEmailRequest()
        request.email = email
        networkManager.verifyEmailAddress(
            request, userObject.userId
        )
            .enqueue(object : Callback<RCResponse> {
                override fun onResponse(
                    call: Call<RCResponse>, response: Response<RCResponse>
                ) {
                    dismissDialog()
                    val res = response.body()

                    // Success needs a 200 code, a non-null body and isSuccess true. Anything else
                    // falls through to the error path below.
                    if (response.code() == 200) {

                        //success
                        val fragmentManager = activity?.supportFragmentManager
                        if (res != null && response.isSuccessful) {
                            if (res.isSuccess) {
                                Avo.emailVerified(email)

                                // Uses add, not replace, and is named by class on the back stack.
                                // commitAllowingStateLoss lets the commit go ahead even after the
                                // activity state is saved.
                                fragmentManager?.beginTransaction()
                                    ?.add(
                                        if (isFromSettings) R.id.frame_layout else R.id.main_content_area,
                                        VerifyEmailCodeFragment.newInstance(email, isFromSettings),
                                        VerifyEmailCodeFragment::class.java.name
                                    )
                                    ?.addToBackStack(VerifyEmailCodeFragment::class.java.name)
                                    ?.commitAllowingStateLoss()
                                // Returning here skips the error reporting below.
                                return
                            }
                        }
                    }
                    Avo.emailVerificationError("")
                    // Stops before showMessage, which calls requireContext and would throw once
                    // the fragment is detached.
                    if (!isAdded) return
                    showMessage(
                        activity?.getString(R.string.oops)!!, res?.let {
                            // A body with isSuccess false shows the server's message. A null body,
                            // or a body whose flag is true but whose code is not 200, shows
                            // response.message().
                            if (!it.isSuccess) it.message else response.message()
                        } ?: response.message())
                }

                override fun onFailure(call: Call<RCResponse>, t: Throwable) {
                    // A transport failure only closes the progress dialog; no message is shown.
                    dismissDialog()
                }
            })
    }

}
