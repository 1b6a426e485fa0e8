/*
 * Shows the user's joined challenges in a paged list and reloads from the first page whenever the
 * activity-shared search text changes. On view creation the fragment builds the adapter and a
 * limit/offset paging strategy, then fetches the first page. Both scroll-triggered page loads and
 * search changes go through getAllChallenges or searchAllChallenges. These two share one
 * disposable, so starting a new request cancels the one still running. Every successful response
 * lands in onSuccessResponse, which replaces or appends the list and tells the paging strategy
 * whether more pages can follow.
 */
package me.dorvira.dorvira.views.main.fragments.discovernew.contest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.dorvira.dorvira.R
import me.dorvira.dorvira.apibase.FetchServiceBase
import me.dorvira.dorvira.databinding.FragmentAllChallengesBinding
import me.dorvira.dorvira.media.view.BaseMediaFragment
import me.dorvira.dorvira.rest.responses.AllChallengesResponseBean
import me.dorvira.dorvira.utility.Utils
import me.dorvira.dorvira.utility.paging.LimitOffsetPageLoadingStrategy
import me.dorvira.dorvira.views.main.fragments.discovernew.adapters.AllChallengesAdapter
import me.dorvira.dorvira.views.main.viewmodel.AllChallengesViewModel

class JoinedChallengesFragment : BaseMediaFragment() {

    /**
     * Holds only the latest fetch, whether plain or search, because each fetch method disposes the
     * previous subscription before storing its own.
     */
    var disposable: Disposable? = null
    internal lateinit var allChallengesAdapter: AllChallengesAdapter
    private var challengesList = ArrayList<AllChallengesResponseBean>()
    var binding: FragmentAllChallengesBinding? = null
    var mLoadingStrategy: LimitOffsetPageLoadingStrategy? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_all_challenges, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * The adapter and paging strategy must exist before the first fetch, since onSuccessResponse
     * uses the lateinit adapter and the strategy.
     */
    private fun init() {
        setChallengesAdapter()
        mLoadingStrategy?.offset = 0
        binding?.progressBar?.visibility = View.VISIBLE
        getAllChallenges(0.0)

        viewmodel.searchLiveData.observe(viewLifecycleOwner, { searchString ->

            lifecycleScope.launch {
                withContext(Dispatchers.Main) {
                    mLoadingStrategy?.offset = 0
                    binding?.progressBar?.visibility = View.VISIBLE

                    // An empty search string falls back to the joined list. Either branch passes
                    // 0.0, which makes onSuccessResponse replace the list instead of appending to
                    // it.
                    when {
                        searchString.isNotEmpty() -> {
                            searchAllChallenges(0.0, searchString)
                        }

                        else -> {
                            getAllChallenges(0.0)
                        }
                    }
                }
            }
        })
    }




    /**
     * The offset is a challenge position, not an item count: 0.0 means the first page, and later
     * pages pass the position of the last loaded challenge.
     */
    internal fun searchAllChallenges(offset: Double, query: String) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, getString(R.string.no_network_connection))
            binding?.progressBar?.visibility = View.GONE
            mLoadingStrategy?.stopLoading()
            return
        }

        // Disposing first stops an older, slower response from overwriting or appending to the
        // results of this newer request.
        disposable?.dispose()
        disposable = FetchServiceBase().getFetcherService(requireContext()).searchChallenges(offset, query)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { challengeResponse -> onSuccessResponse(challengeResponse as ArrayList<AllChallengesResponseBean>, offset) },
                { e ->
                    e.printStackTrace()
                    binding?.progressBar?.visibility = View.GONE
                }
            )
    }

    private fun setChallengesAdapter() {
        allChallengesAdapter = AllChallengesAdapter(
            challengesList,
            requireContext())
        val manager = LinearLayoutManager(context)
        binding?.rlChallenges?.layoutManager = manager
        binding?.rlChallenges?.setHasFixedSize(false)
        binding?.rlChallenges?.isVerticalScrollBarEnabled = true
        binding?.rlChallenges?.adapter = allChallengesAdapter
        // Page size 20 matches the size check in onSuccessResponse: only a full page of 20 re-arms
        // loading.
        mLoadingStrategy = object : LimitOffsetPageLoadingStrategy(allChallengesAdapter, manager, 20) {
            override fun loadNextPage(offset: Int, limit: Int) {
                binding?.progressBar?.visibility = View.VISIBLE
                // the next page starts after the position of the last loaded challenge
                val position: Double = allChallengesAdapter.getChallenges()[allChallengesAdapter.getChallenges().size - 1].position
                // Reading the current search text keeps the next page from the same source as the
                // list already shown. Indexing the last item assumes the adapter already holds at
                // least one challenge.
                val query = viewmodel.searchLiveData.value
                if (!query.isNullOrEmpty()) searchAllChallenges(position, query) else getAllChallenges(position)
            }
        }
    }


    /**
     * Uses the same network guard and disposal order as searchAllChallenges, but asks the service
     * for the joined challenges.
     */
    internal fun getAllChallenges(offset: Double) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(context, getString(R.string.no_network_connection))
            binding?.progressBar?.visibility = View.GONE
            mLoadingStrategy?.stopLoading()
            return
        }

        disposable?.dispose()
        disposable = FetchServiceBase().getFetcherService(requireContext()).getJoinedChallenges(offset, "joined")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { challengeResponse -> onSuccessResponse(challengeResponse as ArrayList<AllChallengesResponseBean>, offset) },
                { e ->
                    e.printStackTrace()
                    binding?.progressBar?.visibility = View.GONE
                }
            )
    }

    /**
     * skip is the offset the request was made with. For example, 20 items at skip 0.0 replace the
     * list, add 20 to the strategy's offset and show the loading row. 7 items at any skip are
     * added and mark loading completed.
     */
    private fun onSuccessResponse(challengelist: ArrayList<AllChallengesResponseBean>, skip: Double) {
        binding?.progressBar?.visibility = View.GONE
        mLoadingStrategy?.stopLoading()

        when {
            skip == 0.0 -> allChallengesAdapter.setTracks(challengelist)
            else -> allChallengesAdapter.addTracks(challengelist)
        }

        if (challengelist.isEmpty() || challengelist.size < 20) {
            mLoadingStrategy?.setLoadingCompleted()
        } else {
            mLoadingStrategy?.addOffset(challengelist.size)
            mLoadingStrategy?.showLoading()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // clear all the subscription
        if (disposable != null && !disposable!!.isDisposed) disposable!!.dispose()
    }

    /**
     * Scoped to the activity, so search text set anywhere in the same activity reaches the
     * observer in init.
     */
    private val viewmodel: AllChallengesViewModel by activityViewModels()
}
