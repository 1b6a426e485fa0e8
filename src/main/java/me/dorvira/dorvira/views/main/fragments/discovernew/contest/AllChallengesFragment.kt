/*
 * Shows a paged, searchable list of challenges in a RecyclerView, with each page fetched from the
 * fetcher service through RxJava. init builds the adapter and paging strategy, loads the first
 * page, and then watches the activity-scoped search text. Each search change resets the offset and
 * reloads from zero, using either the search call or the plain fetch. Later pages are requested by
 * the strategy's loadNextPage. Both fetch paths share one disposable and end in onSuccessResponse,
 * which replaces or appends the rows and decides whether more pages remain.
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

class AllChallengesFragment : BaseMediaFragment() {

    private var binding: FragmentAllChallengesBinding? = null
    private lateinit var allChallengesAdapter: AllChallengesAdapter
    /**
     * Built in setChallengesAdapter, so it stays null until init has run.
     */
    private var mLoadingStrategy: LimitOffsetPageLoadingStrategy? = null
    /**
     * Shared by getAllChallenges and searchAllChallenges, so a new request of either kind cancels
     * whichever one is still pending.
     */
    var disposable: Disposable? = null

    /**
     * Scoped to the activity, so search text set by another part of the same activity drives this
     * list.
     */
    private val viewmodel by activityViewModels<AllChallengesViewModel>()
    /**
     * Handed to the adapter as its initial backing list.
     */
    private var challengesList = ArrayList<AllChallengesResponseBean>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_all_challenges,
            container,
            false
        )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        setChallengesAdapter()

        // setChallengesAdapter must run first, because before that the strategy is null and this
        // reset would be skipped by the safe call.
        mLoadingStrategy?.offset = 0
        binding?.progressBar?.visibility = View.VISIBLE
        getAllChallenges(0.0)

        // If the LiveData already holds a value, it is delivered on observe, which starts another
        // first-page request and disposes the one started just above.
        viewmodel.searchLiveData.observe(viewLifecycleOwner) { searchString ->

            lifecycleScope.launch {
                withContext(Dispatchers.Main) {

                    mLoadingStrategy?.offset = 0

                    // An empty string means the search was cleared, so the unfiltered list is
                    // reloaded from the start.
                    if (searchString.isNotEmpty()) {
                        searchAllChallenges(0.0, searchString)

                    } else {

                        getAllChallenges(0.0)

                    }


                }
            }

        }

    }

    private fun setChallengesAdapter() {

        allChallengesAdapter = AllChallengesAdapter(challengesList, requireContext())
        val mLayoutManager = LinearLayoutManager(context)
        binding?.rlChallenges?.layoutManager = mLayoutManager
        binding?.rlChallenges?.setHasFixedSize(false)
        binding?.rlChallenges?.isVerticalScrollBarEnabled = true
        binding?.rlChallenges?.adapter = allChallengesAdapter

        mLoadingStrategy = object : LimitOffsetPageLoadingStrategy(
            allChallengesAdapter, mLayoutManager, 20
        ) {
            override fun loadNextPage(offset: Int, limit: Int) {
                binding?.progressBar?.visibility = View.VISIBLE

                // The next page starts after the position of the last loaded challenge
                val tracks = allChallengesAdapter.getChallenges()
                // skip is the position value of the last row, so if the last row has position
                // 19.0, the next request uses skip 19.0.
                val skip = tracks[tracks.size - 1].position
                // Reads the current query so that paging continues within the same search results.
                val searchString = viewmodel.searchLiveData.value
                if (!searchString.isNullOrEmpty()) {
                    searchAllChallenges(skip, searchString)
                } else {
                    getAllChallenges(skip)
                }

            }
        }

    }

    fun getAllChallenges(skip: Double) {


        // When offline, the spinner is hidden and loading is stopped, so the strategy is not left
        // waiting on a request that was never made.
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance()
                .showToast(context, getString(R.string.no_network_connection))
            binding?.progressBar?.visibility = View.GONE
            mLoadingStrategy?.stopLoading()
            return
        }

        val serviceBase = FetchServiceBase()
        val apiInterface = serviceBase.getFetcherService(requireContext())

        // Only the latest request is held here, and the previous one is disposed before the reference is overwritten.
        disposable?.dispose()
        disposable = apiInterface.getAllChallenges(skip)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {

                    // skip is passed through so that onSuccessResponse can tell a first page from
                    // a later one.
                    onSuccessResponse(it as ArrayList<AllChallengesResponseBean>, skip)

                },
                {
                    it.printStackTrace()
                    binding?.progressBar?.visibility = View.GONE

                }
            )

    }

    fun searchAllChallenges(skip: Double, searchString: String) {


        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance()
                .showToast(context, getString(R.string.no_network_connection))
            binding?.progressBar?.visibility = View.GONE
            mLoadingStrategy?.stopLoading()
            return
        }

        val serviceBase = FetchServiceBase()
        val apiInterface = serviceBase.getFetcherService(requireContext())

        // The same single-subscription rule as in getAllChallenges applies, so switching between
        // search and plain fetch also cancels the older request.
        disposable?.dispose()
        disposable = apiInterface.searchChallenges(skip, searchString)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {

                    onSuccessResponse(it as ArrayList<AllChallengesResponseBean>, skip)

                },
                {
                    it.printStackTrace()
                    binding?.progressBar?.visibility = View.GONE

                }
            )

    }

    private fun onSuccessResponse(
        challengelist: ArrayList<AllChallengesResponseBean>, skip: Double
    ) {


        binding?.progressBar?.visibility = View.GONE

        mLoadingStrategy?.stopLoading()
        // skip 0.0 marks a fresh load or a new search, so the list is replaced; any other value
        // appends a further page.
        if (skip == 0.0) {
            allChallengesAdapter.setTracks(challengelist)
        } else {
            allChallengesAdapter.addTracks(challengelist)
        }
        // A full page suggests that more rows may exist. For example, 20 results advance the
        // offset by 20 and show the loading row, while 7 results mark loading as complete.
        if (challengelist.isNotEmpty() && challengelist.size >= 20) {
            mLoadingStrategy?.addOffset(challengelist.size)
            mLoadingStrategy?.showLoading()
        } else {
            mLoadingStrategy?.setLoadingCompleted()
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        // Disposing here stops a pending response from reaching its callbacks after the fragment
        // is destroyed.
        disposable?.let {
            if (!it.isDisposed)
                it.dispose()
        }
    }
}
