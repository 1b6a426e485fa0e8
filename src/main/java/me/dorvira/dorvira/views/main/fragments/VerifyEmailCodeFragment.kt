/*
 * Lets the user enter a six-digit code sent to an email address, checks it with the server, and on
 * success stores the email as verified and leaves the screen. newInstance puts the email and the
 * settings flag into arguments, and onViewCreated reads them before init sets up the views. Clicks
 * go through onClick to the verify call, the resend call, clearing the field or closing the
 * screen. Both network calls show a progress dialog that their callbacks dismiss, and they check
 * isAdded before touching views. After a successful verify, navigateBack picks which back-stack
 * entry to return to.
 */
package me.dorvira.dorvira.views.main.fragments

import android.app.AlertDialog
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.amplitude.api.Amplitude
import com.amplitude.api.Identify
import de.greenrobot.event.EventBus
import me.dorvira.dorvira.Avo
import me.dorvira.dorvira.R
import me.dorvira.dorvira.databinding.FragmentVerifyEmailBinding
import me.dorvira.dorvira.events.EmailChangedEvent
import me.dorvira.dorvira.events.SetActionBarTitleEvent
import me.dorvira.dorvira.rest.requests.VerifyEmailCodeRequest
import me.dorvira.dorvira.rest.requests.VerifyEmailRequest
import me.dorvira.dorvira.rest.responses.RCResponse
import me.dorvira.dorvira.utility.Utils
import me.dorvira.dorvira.views.main.fragments.userprofile.UserProfileRecyclerFragment
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VerifyEmailCodeFragment : BaseFragment(), View.OnClickListener {
    /**
     * Chooses the return target in navigateBack: SettingsFragment when true,
     * UserProfileRecyclerFragment otherwise.
     */
    var fromSettings = false
    private lateinit var binding: FragmentVerifyEmailBinding
    /**
     * Stays "" unless the "Email" argument is present. It is shown in the sent-code message and
     * sent in both requests.
     */
    var email: String? = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentVerifyEmailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read before init, because init formats the message with email.
        arguments?.let { safeArgs ->
            if (safeArgs.containsKey("Email")) {
                email = safeArgs.getString("Email")
            }
            if (safeArgs.containsKey("IS_FROM_SETTINGS")) {
                fromSettings = safeArgs.getBoolean("IS_FROM_SETTINGS")
            }
        }
        init()
    }

    fun init() {
        EventBus.getDefault().post(SetActionBarTitleEvent(getString(R.string.verify_email)))
        // Sets this fragment as the binding's handler variable; onClick then matches the clicked
        // view's id.
        binding.handler = this

        binding.edtEmail.isClickable = true
        binding.edtEmail.isEnabled = true

        Utils.showKeyboard(binding.edtEmail, requireContext())
        binding.edtEmail.apply {
            // A number keyboard plus the six-character length filter limits entry to six
            // characters. isValidate only rejects empty input, so shorter codes are still sent.
            inputType = InputType.TYPE_CLASS_NUMBER
            hint = getString(R.string.enter_six_digit_code)
            filters = arrayOf(InputFilter.LengthFilter(6))
            addTextChangedListener(textWatcher)
        }

        binding.txtSend.text = getString(R.string.btn_verify)
        binding.txtResend.visibility = View.VISIBLE
        binding.txtEnterConfirmation.visibility = View.VISIBLE

        binding.tvCodeSendMsg.apply {
            visibility = View.VISIBLE
            text = getString(R.string.code_sent_via_email, email)
        }
    }

    override fun onClick(v: View?) {
        // The keyboard is hidden on every click, even for ids no branch handles.
        Utils.hideSoftKeyboard(requireActivity())

        when (v?.id) {
            R.id.ib_close -> {
                activity?.onBackPressed()
            }

            R.id.txt_send -> {
                if (isValidate()) {
                    verifyEmailCodeApi()
                }
            }

            R.id.txt_resend -> {
                verifyEmailApi()
            }

            R.id.iv_clear -> {
                binding.edtEmail.setText("")
            }
        }
    }

    private fun showMessage(title: String, msg: String?) {
        // Holds the created AlertDialog, not a builder, so the OK button can dismiss it directly.
        val builder = AlertDialog.Builder(requireContext(), R.style.RCDialog).create()
        builder.setTitle(title)
        builder.setMessage(msg)
        builder.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.okay)) { _, _ -> builder.dismiss() }
        builder.show()
    }

    /**
     * With a tag and flag 0, pops entries above the one named tag and keeps that entry. With a
     * null tag and the inclusive flag, pops the whole back stack. Any exception is caught and
     * printed.
     */
    fun popBackStack(activity: FragmentActivity, tag: String?) {
        try {
            val fragmentManager: FragmentManager = activity.supportFragmentManager
            fragmentManager.popBackStack(tag, if (tag == null) FragmentManager.POP_BACK_STACK_INCLUSIVE else 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Copies every fragment currently in the activity's support FragmentManager; navigateBack uses
     * the list only to test whether a fragment type is present.
     */
    fun getAllFragments(mActivity: FragmentActivity): ArrayList<Fragment> {
        val result = ArrayList<Fragment>()
        for (fragment in mActivity.supportFragmentManager.fragments) {
            try {
                (fragment.tag)
                result.add(fragment)
            } catch (e: NullPointerException) {
            }
        }
        return result
    }

    /**
     * Created with the fragment and attached in init; only afterTextChanged does anything.
     */
    val textWatcher =
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // The clear icon shows only while the field has text; after iv_clear empties the
                // field, this hides it again.
                binding.ivClear.visibility = if (s.isNotEmpty()) View.VISIBLE else View.GONE
            }
        }

    /**
     * Shows an error dialog and returns false when the field is empty; any other content passes.
     */
    private fun isValidate(): Boolean {
        if (TextUtils.isEmpty(binding.edtEmail.text.toString())) {
            showMessage("Error", getString(R.string.enter_code))
            return false
        }
        return true
    }

    /**
     * Sends the stored email and the typed code for the current user's id.
     */
    private fun verifyEmailCodeApi() {
        showProgressDialog(getString(R.string.str_please_wait))

        val request = VerifyEmailCodeRequest()
        request.setEmail(email)
        request.setCode(binding.edtEmail.text.toString())

        networkManager.verifyEmailCode(request, userObject.userId)
            .enqueue(object : Callback<RCResponse> {
                override fun onResponse(call: Call<RCResponse>, response: Response<RCResponse>) {
                    // All four checks must hold. A 200 whose body has isSuccess false, or a
                    // missing body, goes to the error branch.
                    if (response.code() == 200 && response.isSuccessful && response.body() != null && response.body()!!.isSuccess) {
                        // The dialog is dismissed before the isAdded check, so it closes even if
                        // the fragment has been detached.
                        dismissDialog()
                        if (isAdded) {
                            try {
                                // The analytics call is wrapped so an exception there does not
                                // stop the local updates below.
                                val identify: Identify = Identify().set("email", email)
                                Amplitude.getInstance().identify(identify)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            Avo.emailVerified(email)
                            // This local userObject hides the fragment's own. It reloads the
                            // stored user, sets the new email and saves it back. Then the verified
                            // flag is stored and EmailChangedEvent tells other subscribers.
                            val userObject = Utils.loadUserObjectData(requireContext())
                            userObject.email = email
                            Utils.saveUserObjectData(requireActivity(), userObject)
                            Utils.savePreferences("KEY_USER_EMAIL_VERIFIED", true, requireActivity())
                            EventBus.getDefault().post(EmailChangedEvent())

                            Utils.showSnackBar(requireActivity(), response.body()!!.message)
                            navigateBack()
                        }
                    } else {
                        dismissDialog()
                        Avo.emailVerificationError("")
                        if (isAdded) {
                            // Uses the body's message when a body came back with isSuccess false;
                            // otherwise uses the HTTP status message, e.g. a 500 with no body
                            // shows response.message().
                            showMessage(activity?.getString(R.string.oops)!!, if (response.body() != null && !response.body()!!.isSuccess) response.body()!!.message else response.message())
                        }
                    }
                }

                override fun onFailure(call: Call<RCResponse>, t: Throwable) {
                    // A network failure closes the progress dialog and shows the error message.
                    dismissDialog()
                    if (isAdded) {
                        showMessage(getString(R.string.oops), t.localizedMessage)
                    }
                }
            })
    }

    /**
     * Does nothing once detached. The back-stack name passed is the target class's canonical name,
     * so the pop finds it only if the entry was added under that name.
     */
    private fun navigateBack() {
        if (isAdded) {
            if (fromSettings) {
                // If a SettingsFragment is present, pop back to its entry. If not, the null tag
                // clears the back stack.
                var navHost = getAllFragments(requireActivity()).firstOrNull { f -> f is SettingsFragment }
                if (navHost != null) {
                    popBackStack(requireActivity(), SettingsFragment::class.java.canonicalName)
                } else {
                    popBackStack(requireActivity(), null)
                }
            } else {
                var navHost = getAllFragments(requireActivity()).firstOrNull { f -> f is UserProfileRecyclerFragment }
                if (navHost != null) {
                    popBackStack(requireActivity(), UserProfileRecyclerFragment::class.java.canonicalName)
                } else {
                    popBackStack(requireActivity(), null)
                }
            }
        }
    }

    companion object {
        /**
         * Builds the fragment with the two argument keys that onViewCreated reads back.
         */
        fun newInstance(email: String, isFromSettingsTag: Boolean): VerifyEmailCodeFragment {
            val args = Bundle()
            val fragment = VerifyEmailCodeFragment()
            args.putString("Email", email)
            args.putBoolean("IS_FROM_SETTINGS", isFromSettingsTag)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Asks the server to send a new code to the stored email, used by txt_resend.
     */
    private fun verifyEmailApi() {
        showProgressDialog(getString(R.string.str_please_wait))

        val request = VerifyEmailRequest()
        request.setEmail(email)
        networkManager.verifyEmailAddress(request, userObject.userId).enqueue(object : Callback<RCResponse> {
            override fun onResponse(call: Call<RCResponse>, response: Response<RCResponse>) {
                // Dismissed before the isAdded return so the dialog never outlives a detached
                // fragment.
                dismissDialog()
                if (!isAdded) {
                    return
                }
                if (response.code() == 200 && response.isSuccessful && response.body() != null && response.body()?.isSuccess == true) {
                    // Success shows the "sent" title with the body's message, which may be null.
                    showMessage(activity?.getString(R.string.sent)!!, if (response.body()!!.message != null) response.body()!!.message else null)
                } else {
                    // Same message choice as the verify error branch: the body's message when
                    // isSuccess is false, else the HTTP status message.
                    showMessage(activity?.getString(R.string.oops)!!, if (response.body() != null && response.body()?.isSuccess!!.not()) response.body()!!.message else response.message())
                }
            }

            override fun onFailure(call: Call<RCResponse>, t: Throwable) {
                // A network failure here only closes the progress dialog and shows no message.
                dismissDialog()
            }
        })
    }
}
