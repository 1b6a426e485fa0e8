/*
 * Rx success handler for an RCResponse. It closes the bottom sheet, posts an UpdateSubmissionEvent
 * on the default EventBus, then shows the response message in a snackbar on the fragment's
 * activity.
 */
package me.dorvira.dorvira.views.main.fragments.discovernew.contest

import com.google.android.material.bottomsheet.BottomSheetDialog
import de.greenrobot.event.EventBus
import me.dorvira.dorvira.events.UpdateSubmissionEvent
import me.dorvira.dorvira.utility.Utils

internal class ContestListNotWinningFragmentConfirmationSuccess(private val bottomSheetDialog: BottomSheetDialog, private val fragment: ContestListNotWinningFragment) : io.reactivex.rxjava3.functions.Consumer<me.dorvira.dorvira.rest.responses.RCResponse> {
    override fun accept(data: me.dorvira.dorvira.rest.responses.RCResponse) {
        bottomSheetDialog.dismiss()
        EventBus.getDefault().post(UpdateSubmissionEvent())
        Utils.showSnackBar(fragment.activity, data.message)
    }
}
