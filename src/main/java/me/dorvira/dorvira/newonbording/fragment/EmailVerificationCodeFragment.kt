/*
 * Runs an email-code entry screen: on view creation it binds itself as the layout's click handler,
 * shows the keyboard on the code field and enables Next only once the field holds six or more
 * characters. Next sends the email and typed code for validation and, if the reply reports
 * success, opens SignupActivity with the email and a display name. Resend calls verifyEmail with
 * the device type and the email. Both calls run on the IO scheduler, deliver on the main thread
 * and store their subscription in disposable, which onDestroy releases.
 */
package me.dorvira.dorvira.newonbording.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import me.dorvira.dorvira.Avo
import me.dorvira.dorvira.R
import me.dorvira.dorvira.apibase.FetchServiceBase
import me.dorvira.dorvira.databinding.FragmentEmailVerificationBinding
import me.dorvira.dorvira.newonbording.SignupActivity
import me.dorvira.dorvira.newonbording.model.VerifyEmailRequestBean
import me.dorvira.dorvira.newonbording.model.VerifyEmailResponseBean
import me.dorvira.dorvira.utility.Utils

class EmailVerificationCodeFragment : Fragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    private lateinit var binding: FragmentEmailVerificationBinding
    /**
     * Holds only the latest subscription; each new call replaces the reference, so onDestroy
     * disposes only the most recent one.
     */
    var disposable: Disposable? = null

    /**
     * Public so a caller can set it; both requests and the SignupActivity intent read it.
     */
    var email: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        binding = FragmentEmailVerificationBinding.inflate(inflater, container, false)

        // init reads binding, so it must run after inflate.
        init()

        return binding.root
    }

    fun init() {
        binding.handler = this

        Utils.showKeyboard(binding.edtCode, requireContext())
        handleIntents()
        initControlListener()
    }

    private fun initControlListener() {
        binding.edtCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Clears a shown error as soon as the user edits, so an old server message does
                // not stay beside new input.
                if (binding.txtInputCode.error != null) {
                    binding.txtInputCode.error = ""
                }
            }

            override fun afterTextChanged(s: Editable?) {
                val length = s!!.length

                // For example, "12345" keeps Next disabled with the grey background, while
                // "123456" enables it with the normal one; this check sets no upper limit.
                if (length >= 6) {
                    binding.txtNext.isEnabled = true
                    // If the fragment has no activity, the let yields null and the background is
                    // cleared.
                    binding.txtNext.background = activity?.let {
                        ContextCompat.getDrawable(
                            it, R.drawable.drawable_round_rect
                        )
                    }
                } else {
                    binding.txtNext.isEnabled = false
                    binding.txtNext.background = activity?.let {
                        ContextCompat.getDrawable(
                            it, R.drawable.drawable_round_rect_grey
                        )
                    }
                }
            }
        })
    }


    override fun onClick(v: View?) {
        val id = v?.id
        when (id) {
            R.id.img_back -> {

            }
            R.id.txt_next -> {
                callVerifyEmailApi()
            }
            R.id.txt_resend -> {
                callGetVerificationCodeApi()
            }
        }
    }

    private fun callGetVerificationCodeApi() {
        // When offline it shows a toast and returns before the progress bar appears, so the screen
        // stays idle.
        if (!Utils.isNetworkAvailable(requireContext())) {
            Utils.getInstance()
                .showToast(requireContext(), getString(R.string.no_network_connection))
            return
        }

        binding.progressBar.visibility = View.VISIBLE
        val request = VerifyEmailRequestBean(email)
        disposable = FetchServiceBase().getFetcherService(requireContext())
            .verifyEmail(getString(R.string.txt_device_type), request).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                { response -> onSuccessVerifyEmailCode(response) },
                { error ->
                    binding.progressBar.visibility = View.GONE
                    error.printStackTrace()
                },
            )
    }

    /**
     * Any non-null response ends the loading state, whichever branch is taken; nothing else is
     * shown for either outcome.
     */
    private fun onSuccessVerifyEmailCode(it: VerifyEmailResponseBean?) {
        if (it != null) {
            if (it.success!! && it.code != null && it.code == 200) {
                binding.progressBar.visibility = View.GONE
            }else{
                binding.progressBar.visibility = View.GONE
            }
        }
    }

    private fun callVerifyEmailApi() {
        // An empty field gets an inline error and no request is sent.
        if (TextUtils.isEmpty(binding.edtCode.text.toString())) {
            binding.txtInputCode.error = getString(R.string.msg_empty_code)
        } else {
            if (!Utils.isNetworkAvailable(requireContext())) {
                Utils.getInstance()
                    .showToast(requireContext(), getString(R.string.no_network_connection))
                return
            }
            binding.progressBar.visibility = View.VISIBLE
            // Next stays disabled while the request runs so another tap cannot send a second
            // validation; the error path and any non-null response turn it back on.
            binding.txtNext.isEnabled = false

            val request =
                VerifyEmailRequestBean(email, binding.edtCode.text.toString().toInt())
            disposable = FetchServiceBase().getFetcherService(requireContext())
                .validateEmailCode(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    { response -> onSuccessVerifyEmail(response) },
                    { error ->
                        binding.progressBar.visibility = View.GONE
                        binding.txtNext.isEnabled = true
                        // The throwable's message is shown inline under the code field and also
                        // reported to Avo.
                        binding.txtInputCode.error = error.localizedMessage
                        Avo.emailVerificationError(error.localizedMessage)
                        error.printStackTrace()
                    },
                )
        }
    }

    private fun onSuccessVerifyEmail(it: VerifyEmailResponseBean?) {
        if (it != null) {
            binding.progressBar.visibility = View.GONE
            binding.txtNext.isEnabled = true
            // On success it reports the email to Avo, hides the keyboard and moves on; otherwise
            // the server's message is reported and shown inline.
            if (it.success!!) {
                Avo.emailVerified(email)
                Utils.hideSoftKeyboard(activity)
                goToCompleteSignupScreen()
            } else {
                Avo.emailVerificationError(it.message)
                binding.txtInputCode.error = it.message
            }
        }

    }

    private fun goToCompleteSignupScreen() {
        val intent = Intent(requireContext(), SignupActivity::class.java)
        // The display name extra comes from the current text of the txtHitSong view.
        intent.putExtra(getString(R.string.intent_display_name), binding.txtHitSong.text?.toString())
        intent.putExtra(getString(R.string.intent_email), email)
        startActivity(intent)
    }

    /**
     * Disposes the latest request so its callbacks do not run after the fragment is destroyed; the
     * isDisposed check skips a subscription that is already finished or disposed.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }

    private fun handleIntents() {

    }
}
