/*
 * Shows a paged list of artists who viewed the user's profile, fetched from the network 20 at a
 * time. onCreate binds the layout, then init builds the adapter and paging strategy before asking
 * for the first page at offset 0. Each response arrives on the main thread in onSuccessArtist,
 * which replaces the list for offset 0 or appends to it otherwise, then moves the strategy's
 * offset forward or marks loading complete. When the strategy asks for another page, loadNextPage
 * runs the same fetch with its offset, and tapping a row opens UserProfileActivity for that
 * artist.
 */
package me.dorvira.dorvira.views.main.activities

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import me.dorvira.dorvira.R
import me.dorvira.dorvira.apibase.FetchServiceBase
import me.dorvira.dorvira.databinding.ActivityWhoViewedMyProfileBinding
import me.dorvira.dorvira.media.view.BaseMediaActivity
import me.dorvira.dorvira.media.view.MediaBrowserFragmentListener
import me.dorvira.dorvira.newonbording.model.Artist
import me.dorvira.dorvira.newonbording.model.SuggestedArtistResponceBean
import me.dorvira.dorvira.utility.Utils
import me.dorvira.dorvira.utility.paging.LimitOffsetPageLoadingStrategy
import me.dorvira.dorvira.views.main.adapters.WhoViewedProfileAdapter

class WhoViewedMyProfileActivity : BaseMediaActivity(), MediaBrowserFragmentListener {
    private var binding: ActivityWhoViewedMyProfileBinding? = null
    /**
     * Holds the subscription of the latest fetch; each call to callGetProfileVisitedArtist
     * replaces it, and onDestroy disposes whatever it holds then.
     */
    var disposable: Disposable? = null
    private lateinit var artistListAdapter: WhoViewedProfileAdapter
    private var mLoadingStrategy: LimitOffsetPageLoadingStrategy? = null
    /**
     * Given to the adapter when it is built; the click handler reads the artist id and username
     * from this list by row position.
     */
    private val artistList: ArrayList<Artist> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivityWhoViewedMyProfileBinding>(
            this,
            R.layout.activity_who_viewed_my_profile
        )
        // init must run after setContentView, because setArtistAdapter writes the layout manager
        // and adapter into the bound recycler view.
        init()
        initControlListener()
    }

    private fun initControlListener() {
        binding?.imgClose?.setOnClickListener {
            finish()
        }
    }

    private fun init() {
        // setArtistAdapter is what creates mLoadingStrategy, so it has to run before the offset is
        // reset and read below; otherwise the strategy is still null when its offset is read.
        setArtistAdapter()
        mLoadingStrategy?.setOffset(0)
        callGetProfileVisitedArtist(
            mLoadingStrategy?.offset!!,
            20
        )
    }

    fun callGetProfileVisitedArtist(skip: Int, limit: Int) {
        // With no network, only a toast appears; no request is made and the progress bar is not
        // shown, so the paging offset stays as it was.
        if (!Utils.isNetworkAvailable(this@WhoViewedMyProfileActivity)) {
            Utils.getInstance().showToast(
                this@WhoViewedMyProfileActivity,
                getString(R.string.no_network_connection)
            )
            return
        }
        binding?.progressBar?.visibility = View.VISIBLE
        // The request is subscribed on the io scheduler and observed on the main thread, so
        // onSuccessArtist updates the adapter and views from the UI thread.
        disposable = FetchServiceBase()
            .getFetcherService(this@WhoViewedMyProfileActivity)
            .getProfileVisited(skip, limit)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { songListBean: SuggestedArtistResponceBean? ->
                    onSuccessArtist(
                        songListBean,
                        skip
                    )
                }
            ) { throwable: Throwable ->
                throwable.printStackTrace()
                // On failure only the spinner is hidden; the offset is not advanced and the list
                // is left as it was.
                binding?.progressBar?.visibility = View.GONE
            }
    }

    /**
     * The adapter reports the position of the tapped row through this.
     */
    interface IAdapterClickListener {
        fun itemClick(position: Int)
    }

    private fun onSuccessArtist(
        suggestedArtistResponceBean: SuggestedArtistResponceBean?,
        skip: Int
    ) {
        binding?.progressBar?.visibility = View.GONE
        if (suggestedArtistResponceBean != null) {
            if (suggestedArtistResponceBean.success!!) {
                // An offset of 0 marks the first page, so its data replaces the list; any later
                // offset appends to what is already shown.
                if (skip == 0) {
                    suggestedArtistResponceBean.data?.let { artistListAdapter.setArtists(it) }
                } else {
                    suggestedArtistResponceBean.data?.let { artistListAdapter.addArtists(it) }
                }

                // A full page of 20 or more means more may follow, so the offset moves forward by
                // the number received, e.g. 0 to 20 after the first page and 20 to 40 after the
                // second. A shorter or empty page ends paging.
                if (!suggestedArtistResponceBean.data?.isEmpty()!! && suggestedArtistResponceBean.data?.size!! >= 20) {
                    mLoadingStrategy?.addOffset(suggestedArtistResponceBean.data!!.size)
                    mLoadingStrategy?.showLoading()
                } else {
                    mLoadingStrategy?.setLoadingCompleted()
                }
            }
        }

    }
    private fun setArtistAdapter() {
        artistListAdapter =
            WhoViewedProfileAdapter(artistList, object : IAdapterClickListener {
                override fun itemClick(position: Int) {
                    startActivity(
                        Intent(
                            this@WhoViewedMyProfileActivity,
                            UserProfileActivity::class.java
                        ).putExtra(
                            getString(R.string.intent_userid),
                            artistList[position]._id
                        ).putExtra(
                            getString(R.string.intent_user_name),
                            artistList[position].username
                        )
                    )
                }

            })
        val layoutManager = LinearLayoutManager(this)
        binding?.recyclerArtist?.layoutManager = layoutManager
        binding?.recyclerArtist?.setHasFixedSize(false)
        binding?.recyclerArtist?.isVerticalScrollBarEnabled = true
        binding?.recyclerArtist?.adapter = artistListAdapter
        // Page size 20 here matches the limit init asks for and the full-page threshold in
        // onSuccessArtist; the strategy passes its own offset and limit back through loadNextPage.
        mLoadingStrategy = object : LimitOffsetPageLoadingStrategy(
            artistListAdapter,
            layoutManager,
            20
        ) {
            override fun loadNextPage(offset: Int, limit: Int) {
                callGetProfileVisitedArtist(offset, limit)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here stops a pending response from reaching the views after the activity is
        // destroyed.
        if (disposable != null && disposable?.isDisposed == false)
            disposable?.dispose()
    }

    /**
     * This screen has no menu, and setToolbarTitle below does nothing with the title.
     */
    override fun getMenu(): Menu? {
        return null
    }

    override fun setToolbarTitle(title: CharSequence?) {

    }

}
