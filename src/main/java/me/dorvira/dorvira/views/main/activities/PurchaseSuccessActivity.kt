/*
 * Shows a purchase confirmation screen whose continue button opens MainActivity with a signUp flag
 * and clears the current task's stack of activities.
 */
package me.dorvira.dorvira.views.main.activities

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import me.dorvira.dorvira.R
import me.dorvira.dorvira.databinding.ActivityPurchaseSuccessBinding
import me.dorvira.dorvira.views.main.BaseActivity
import me.dorvira.dorvira.views.main.MainActivity

class PurchaseSuccessActivity : BaseActivity() {

    /**
     * Nullable, so the null-safe calls below do nothing if binding inflation gives null.
     */
    private var activityPurchaseSuccessBinding: ActivityPurchaseSuccessBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityPurchaseSuccessBinding = DataBindingUtil.setContentView(this, R.layout.activity_purchase_success)

        activityPurchaseSuccessBinding?.btnContinue?.setOnClickListener {
            // go to main activity
            val intent = Intent(this, MainActivity::class.java)
            // Only passes the flag. What MainActivity does with it is decided there.
            intent.putExtra("signUp", true)
            startActivity(intent)
            // Finishes this activity and those below it in the task, so back from MainActivity
            // cannot return to the purchase flow.
            finishAffinity()
        }
    }
}
