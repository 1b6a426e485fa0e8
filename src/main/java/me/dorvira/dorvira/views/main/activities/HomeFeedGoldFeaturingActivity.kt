/*
 * Shows the signed-in user's profile photo and offers two ways out. Continue logs the help-center
 * analytics event, opens WebActivity on a fixed help article, and closes this screen. Done simply
 * closes it. The binding must be set in onCreate before init, since init reaches every view
 * through it.
 */
package me.dorvira.dorvira.views.main.activities

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import me.dorvira.dorvira.Avo
import me.dorvira.dorvira.R
import me.dorvira.dorvira.databinding.ActivityHomeFeedGoldFeaturingBinding
import me.dorvira.dorvira.utility.Constant
import me.dorvira.dorvira.utility.Utils
import me.dorvira.dorvira.views.main.BaseActivity

class HomeFeedGoldFeaturingActivity : BaseActivity() {
    private var binding: ActivityHomeFeedGoldFeaturingBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivityHomeFeedGoldFeaturingBinding>(
            this,
            R.layout.activity_home_feed_gold_featuring
        )
        init()
    }

    private fun init() {

        binding?.profileImage?.let {
            // The image URL is IMAGE_BASE_URL followed by the stored user's profilephoto, with the
            // placeholder shown while it loads.
            Glide.with(this).load(Constant.IMAGE_BASE_URL + Utils.loadUserObjectData(this).profilephoto)
                .placeholder(R.drawable.user_profile_temp).into(it)
        }

        binding?.btnContinue?.setOnClickListener {
            Avo.helpCenterOpened()
            val intent = Intent(this, WebActivity::class.java)
            // The extra key comes from a string resource, so WebActivity must read the URL with
            // that same key.
            intent.putExtra(
                getString(R.string.txt_web_url),
                "https://support.app.example/hc/en-us/articles/15492714891419"
            )
            startActivity(intent)
            // Finishing after startActivity means pressing back from the web page skips this
            // screen.
            finish()
        }

        binding?.btnDone?.setOnClickListener {
            finish()
        }
    }
}
