/*
 * Shows the ranking list for one rank type in a RecyclerView, with a progress overlay while
 * loading. newInstance stores the type in the arguments, onCreate reads it back, and onResume asks
 * RankViewModel to fetch that type. onCreateView finds the views and wires handleRankResult to the
 * view model's LiveData. handleRankResult turns each Resource state into progress bar visibility
 * or, on success, a fresh adapter, so the views must exist before any result arrives.
 */
package kr.rensania.ui.ranking

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import app.ui.hide
import app.ui.observe
import app.ui.show
import kr.rensania.R
import kr.rensania.data.dto.rank.RankResponse
import kr.rensania.data.dto.rank.RankResponseList
import kr.rensania.data.network.Resource
import kr.rensania.ui.ranking.adapter.RankAdapter

@AndroidEntryPoint
class RankFragment : Hilt_RankFragment() {

    /**
     * Only assigned when the host context is an Activity; the success branch reads it to build the
     * adapter.
     */
    private lateinit var mContext: Context
    private lateinit var recyclerView: RecyclerView
    private lateinit var progressbar: FrameLayout
    private lateinit var adapter: RankAdapter

    /**
     * Stays 0 when no arguments were supplied, the same value as RANK_TYPE_1.
     */
    private var rankType: Int = 0
    private val TYPE_PARAM = "rankType"
    private val viewModel: RankViewModel by viewModels()

    fun handleRankResult(result: Resource<RankResponseList>) {
        when (result) {
            is Resource.Fail -> {
                progressbar.hide()
            }
            is Resource.Success -> {
                // Success is expected to carry non-null data; the !! throws otherwise.
                val rankResponseList = result.data!!.rankResponseList
                // Each success builds a new adapter rather than updating the old one, so a reload
                // replaces the whole list.
                adapter = RankAdapter(rankResponseList, mContext)
                recyclerView.adapter = adapter
                adapter.notifyDataSetChanged()
                progressbar.hide()
            }
            is Resource.Loading -> {
                progressbar.show()
            }

            is Resource.HttpError -> {
                progressbar.hide()
            }

            is Resource.Error -> {
                progressbar.hide()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            mContext = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { rankType = it.getInt(TYPE_PARAM) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val layout = inflater.inflate(R.layout.fragment_rank, container, false)

        recyclerView = layout.findViewById<RecyclerView>(R.id.recyclerView)!!
        progressbar = layout.findViewById<FrameLayout>(R.id.progressBar)!!

        observe(viewModel.rankLiveData) { handleRankResult(it) }

        return layout
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the page fetches again and shows the progress
        // bar through the Loading state.
        viewModel.getRankResponse(rankType)
    }

    companion object {
        fun newInstance(rankType: Int) =
            RankFragment().apply {
                arguments = Bundle().apply {
                    putInt(TYPE_PARAM, rankType)
                }
            }
    }
}
