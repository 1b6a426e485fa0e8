/*
 * Shows a paged list of live challenges and switches to search results whenever the shared search
 * text changes. init sets up the adapter and a paging strategy with a page size of 20, then loads
 * the first page. Each fetch, plain or search, disposes the previous request before starting, so
 * only the latest response reaches onSuccessResponse. That method replaces the list when the
 * offset is 0.0 and appends otherwise; a page with fewer than 20 items ends paging.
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

class LiveChallengesFragment : BaseMediaFragment() {

    var binding: FragmentAllChallengesBinding? = null
    var disposable: Disposable? = null
    private var challengesList = ArrayList<AllChallengesResponseBean>()
    lateinit var allChallengesAdapter: AllChallengesAdapter
    /**
     * Scoped to the activity, so search text set elsewhere in the same activity reaches this
     * fragment.
     */
    private val viewmodel: AllChallengesViewModel by activityViewModels()

    /**
     * Created in setChallengesAdapter and null before that, which is why every use goes through a
     * safe call.
     */
    var mLoadingStrategy: LimitOffsetPageLoadingStrategy? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate<FragmentAllChallengesBinding>(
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
        // Resets paging before the first load so the strategy counts from zero.
        mLoadingStrategy?.setOffset(0)
        binding?.progressBar?.visibility = View.VISIBLE
        getAllChallenges(0.0)

        // LiveData delivers its current value as soon as an observer is added. If a query already
        // exists, the search call disposes the plain load started just above.
        viewmodel.searchLiveData.observe(viewLifecycleOwner) {
            lifecycleScope.launch {
                withContext(Dispatchers.Main) {
                    mLoadingStrategy?.setOffset(0)
                    binding?.progressBar?.visibility = View.VISIBLE
                    // Empty text returns the list to the unfiltered live challenges.
                    if (it.isNotEmpty())
                        searchAllChallenges(0.0, it)
                    else
                        getAllChallenges(0.0)
                }
            }
        }
    }

    fun searchAllChallenges(offset: Double, query: String){
        // Without a network, the spinner and paging indicator are cleared and nothing is
        // requested.
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(
                context,
                getString(R.string.no_network_connection)
            )
            binding?.progressBar?.visibility = View.GONE
            mLoadingStrategy?.stopLoading()
        } else {
            val fetchService = FetchServiceBase()
            // Cancelling the earlier request stops a slower, older response from overwriting newer
            // results.
            disposable?.dispose()
            // The offset is passed through so onSuccessResponse can tell a first page from a later
            // one.
            disposable = fetchService.getFetcherService(requireContext()).searchChallenges(offset, query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onSuccessResponse(it as ArrayList<AllChallengesResponseBean>, offset) }, {
                    // On error only the spinner is hidden; the list keeps its current items.
                    it.printStackTrace()
                    binding?.progressBar?.visibility = View.GONE
                })
        }
    }


    private fun setChallengesAdapter() {
        allChallengesAdapter = AllChallengesAdapter(challengesList, requireContext())

        var manager = LinearLayoutManager(context)
        binding?.rlChallenges?.layoutManager = manager
        binding?.rlChallenges?.setHasFixedSize(false)
        binding?.rlChallenges?.isVerticalScrollBarEnabled = true
        binding?.rlChallenges?.adapter = allChallengesAdapter

        // The page size of 20 matches the end-of-data check in onSuccessResponse.
        mLoadingStrategy = object : LimitOffsetPageLoadingStrategy(
            allChallengesAdapter,
            manager,
            20
        ) {
            override fun loadNextPage(offset: Int, limit: Int) {
                binding?.progressBar?.visibility = View.VISIBLE
                // The offset and limit arguments are ignored. The next request starts from the
                // position value of the last item the adapter holds, so a last position of 40.0
                // gives an offset of 40.0.
                var lastCount = allChallengesAdapter.getChallenges()[allChallengesAdapter.getChallenges().size-1].position
                // Reading the current search text keeps paging in the same mode, search or plain,
                // as the first page.
                val query = viewmodel.searchLiveData.value
                if (!query.isNullOrEmpty())
                    searchAllChallenges(lastCount, query)
                else
                    getAllChallenges(lastCount)
            }

        }
    }

    fun getAllChallenges(offset: Double) {
        if (!Utils.isNetworkAvailable(context)) {
            Utils.getInstance().showToast(
                context,
                getString(R.string.no_network_connection)
            )
            binding?.progressBar?.visibility = View.GONE
            mLoadingStrategy?.stopLoading()
        } else {
            val fetchService = FetchServiceBase()
            disposable?.dispose()
            // The status filter is fixed to "live".
            disposable = fetchService.getFetcherService(requireContext()).getLiveChallenges(offset, "live")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onSuccessResponse(it as ArrayList<AllChallengesResponseBean>, offset) }, {
                    it.printStackTrace()
                    binding?.progressBar?.visibility = View.GONE
                })
        }
    }

    private fun onSuccessResponse(challengelist: ArrayList<AllChallengesResponseBean>, skip: Double) {
        binding?.progressBar?.visibility = View.GONE
        mLoadingStrategy?.stopLoading()

        // An offset of 0.0 marks a fresh load, so the adapter's list is replaced; any other offset
        // appends.
        if(skip==0.0) {
            allChallengesAdapter.setTracks(challengelist)
        } else {
            allChallengesAdapter.addTracks(challengelist)
        }

        // A short page means no more data. For example, 13 items mark paging as complete, while 20
        // items advance the offset by 20 and show the loading indicator for the next page.
        if(challengelist.isEmpty() || (challengelist.size < 20))
            mLoadingStrategy?.setLoadingCompleted()
        else {
            mLoadingStrategy?.addOffset(challengelist.size)
            mLoadingStrategy?.showLoading()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing any in-flight request keeps its callbacks from running once the fragment is
        // destroyed.
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }

    }

}
