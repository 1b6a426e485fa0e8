/*
 * Handles a successful report request: it closes the reason prompt first, then has the profile
 * sheet notify its listener with the profile.
 */
package me.dorvira.dorvira.custom

import com.google.android.material.bottomsheet.BottomSheetDialog

import io.reactivex.rxjava3.functions.Consumer

import me.dorvira.dorvira.rest.responses.RCResponse

internal class ReportUserSuccessConsumer(
    private val bottomSheetDialog: BottomSheetDialog,
    private val fragment: BottomSheetProfileOptionFragment
) :
    Consumer<RCResponse?> {
    override fun accept(it: RCResponse?) {
        bottomSheetDialog.dismiss()
        fragment.onSuccessReport(it!!)
    }
}
