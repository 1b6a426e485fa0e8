/*
 * Lets a user request a password reset email. The send button hides the keyboard, checks
 * connectivity, validates the trimmed email and then posts it through networkManager. While the
 * request runs the button shows a loading state, which both callbacks clear. A success opens a
 * dialog with the server's message, other HTTP responses pass their error body to
 * Utils.errorResponseHandle, and a transport failure shows a no-connection snackbar.
 */
package me.dorvira.dorvira.newonbording

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import java.util.Locale

import me.dorvira.dorvira.R
import me.dorvira.dorvira.databinding.FragmentForgotpasswordBinding
import me.dorvira.dorvira.events.ForgotPasswordResponse
import me.dorvira.dorvira.rest.requests.ForgotPassword
import me.dorvira.dorvira.utility.isEmailValid
import me.dorvira.dorvira.utility.Utils
import me.dorvira.dorvira.views.main.BaseActivity

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ForgotPasswordActivity : BaseActivity() {
    private var binding: FragmentForgotpasswordBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
                this, R.layout.fragment_forgotpassword
        )
        init()
    }

    private fun init() {
        binding?.imgBack?.setOnClickListener {
            finish()
        }

        binding?.btnSendEmail?.setOnClickListener {
            Utils.hideSoftKeyboard(this)
            if (Utils.isNetworkAvailable(this)) {
                if (isEmailValid(binding?.edtEmail?.text.toString().trim { it <= ' ' })) {
                    forgotPasswordCall(binding?.edtEmail?.text.toString().trim { it <= ' ' })
                    // Returning here skips the invalid-email dialog below, so that dialog appears
                    // only when validation fails.
                    return@setOnClickListener
                }
                showMessage("Invalid Email", "The email address you entered is invalid")
            } else {
                Utils.showSnackBar(this, getString(R.string.str_check_internet))
            }

        }

    }

    private fun showMessage(source: String, message: String) {
        val dialog = AlertDialog.Builder(this, R.style.RCDialog).create()
        dialog.setTitle(source.uppercase(Locale.getDefault()))
        dialog.setMessage(message)
        // Pressing OKAY closes the dialog and also finishes the activity, so every message shown
        // here, including the invalid-email one, ends the screen.
        dialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OKAY", { dialog1: DialogInterface, _: Int ->
            dialog1.dismiss()
            finish()
        })
        dialog.show()
    }


    private fun forgotPasswordCall(emailID: String) {
        binding?.btnSendEmail?.setLoading(true)
        networkManager.forgotPassword(ForgotPassword(emailID), "")
                .enqueue(object : Callback<ForgotPasswordResponse> {
                    override fun onResponse(call: Call<ForgotPasswordResponse>, response: Response<ForgotPasswordResponse>) {
                        binding?.btnSendEmail?.setLoading(false)
                        // Success needs status 200 and a non-null body. Any other response goes to
                        // the error-body branch, which shows nothing when there is no error body.
                        if (response.code() == 200 && response.isSuccessful && response.body() != null) {
                            showMessage(
                                    getString(R.string.check_your_email),
                                    response.body()?.message!!
                            )
                        } else {
                            response.errorBody()?.charStream()?.let {
                                Utils.errorResponseHandle(this@ForgotPasswordActivity, it)
                            }
                        }
                    }

                    // A network failure clears the loader and tells the user to check the connection.
                    override fun onFailure(call: Call<ForgotPasswordResponse>, t: Throwable) {
                        binding?.btnSendEmail?.setLoading(false)
                        t.printStackTrace()
                        Utils.showSnackBar(this@ForgotPasswordActivity, getString(R.string.str_check_internet))
                    }

                })


    }
}
