/*
 * Rx error handler that closes the given bottom sheet and prints the throwable's stack trace,
 * showing the user nothing else.
 */
package me.dorvira.dorvira.views.main.fragments.discovernew.contest

import com.google.android.material.bottomsheet.BottomSheetDialog

internal class ContestListNotWinningFragmentConfirmationError(private val bottomSheetDialog: BottomSheetDialog) : io.reactivex.rxjava3.functions.Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        bottomSheetDialog.dismiss()
        throwable.printStackTrace()
    }
}
