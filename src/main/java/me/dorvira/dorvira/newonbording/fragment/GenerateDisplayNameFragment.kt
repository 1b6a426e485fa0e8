/*
 * Bottom sheet that sends the typed artist name to the server's name generator and passes a
 * non-empty result to the host activity through OnGenerateName, then closes. Empty input gets a
 * field error and no network gets a snackbar, and neither sends a request. While a request runs,
 * Next is disabled and a progress bar shows; both reset on success and on error. The Rx
 * subscription is kept in disposable and disposed in onDestroy.
 */
package me.dorvira.dorvira.newonbording.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import me.dorvira.dorvira.R
import me.dorvira.dorvira.apibase.FetchServiceBase
import me.dorvira.dorvira.databinding.FragmentGenerateDisplayNameBinding
import me.dorvira.dorvira.newonbording.OnGenerateName
import me.dorvira.dorvira.rest.requests.CheckUserExistMain
import me.dorvira.dorvira.utility.Utils

/**
 * Asks the server for an artist name made from the name typed here. A name that comes back goes
 * to the activity (an OnGenerateName, such as SignupActivity) and the sheet closes; otherwise the
 * sheet stays open.
 */
class GenerateDisplayNameFragment : BottomSheetDialogFragment() {
    private var binding: FragmentGenerateDisplayNameBinding? = null
    /**
     * The latest request's subscription, held so onDestroy can drop a pending result.
     */
    private var disposable: Disposable? = null

    companion object {
        const val TAG = "Bottom Sheet generate name"

        @JvmStatic
        fun newInstanceName(): GenerateDisplayNameFragment {
            return GenerateDisplayNameFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with no parent; the bottom sheet dialog places the root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_generate_display_name, null, false)
        return binding?.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet's frame view is only looked up once the dialog shows, so its background is set
        // in the show listener.
        dialog.setOnShowListener { di -> setupBottomSheet(di) }
        return dialog
    }

    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        // design_bottom_sheet is the Material frame around this layout; making it transparent
        // leaves only the layout's own background visible.
        val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) ?: return
        bottomSheet.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.tvCancel?.setOnClickListener { dismiss() }
        binding?.clMain?.setOnClickListener { Utils.hideSoftKeyboard(requireActivity()) }
        binding?.txtNext?.setOnClickListener { generateName() }
    }

    private fun generateName() {
        val context = context ?: return
        // Trimmed, so input made only of spaces counts as empty.
        val name = binding?.edtArtistName?.text.toString().trim()
        if (TextUtils.isEmpty(name)) {
            binding?.edtArtistName?.error = getString(R.string.msg_empty_artist_name)
            return
        }
        if (!Utils.isNetworkAvailable(context)) {
            Utils.showSnackBar(activity, getString(R.string.no_network_connection))
            return
        }
        Utils.hideSoftKeyboard(requireActivity())
        // Disabled during the request so Next can't start a second one.
        binding?.txtNext?.isEnabled = false
        binding?.progressBar?.visibility = View.VISIBLE
        val request = CheckUserExistMain()
        request.setName(name)
        disposable = FetchServiceBase().getFetcherService(context).generateRapperName(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                binding?.txtNext?.isEnabled = true
                binding?.progressBar?.visibility = View.GONE
                // A reply counts only when success is true and rapperName is non-empty; a host
                // that isn't an OnGenerateName gets nothing, yet the sheet still closes.
                val rapperName = it?.data?.rapperName
                if (it?.success == true && !TextUtils.isEmpty(rapperName)) {
                    (activity as? OnGenerateName)?.onDisplayName(rapperName!!)
                    dismiss()
                } else {
                    Utils.showSnackBar(activity, getString(R.string.something_went_wrong))
                }
            }, {
                binding?.txtNext?.isEnabled = true
                binding?.progressBar?.visibility = View.GONE
                Utils.showSnackBar(activity, getString(R.string.something_went_wrong))
            })
    }

    /**
     * Disposing a finished request does nothing; disposing one still running drops its result so
     * it never reaches the views.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }
}
