/*
 * Shows rank entries as RecyclerView rows, with an image, the user id, a formatted project count
 * and a grouped point total. Row style depends only on adapter position: rows 0 to 2 get a ribbon
 * image, their own fixed text colour and a bold id. Every other row hides the ribbon and goes back
 * to the colour its view holder read from the freshly inflated layout. Every branch of setRibbon
 * sets visibility, colour and typeface, so a recycled row keeps no top-three style.
 */
package kr.rensania.ui.ranking.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import app.binding.RankItemBinding
import java.text.DecimalFormat
import kr.rensania.R
import kr.rensania.data.dto.rank.RankResponse

class RankAdapter(val list: ArrayList<RankResponse>, val context: Context) :
    RecyclerView.Adapter<RankAdapter.RankViewHolder>() {

    override fun onBindViewHolder(holder: RankViewHolder, position: Int) {

        val item = list[position]
        val binding = holder.binding

        // TextUtils.isEmpty treats null the same as "", so Glide is only started when there is a
        // real image string.
        if(!TextUtils.isEmpty(item.image)) {
            Glide.with(context).load(item.image).into(binding.leftIV)
        }
        binding.userIdTV.text = item.emailId
        // The project count is passed as the single argument to the rank_project_count string
        // resource.
        binding.joinProjectTV.text = String.format(context.getString(R.string.rank_project_count), item.projectCount)
        // The "#,###" pattern groups digits in threes using the default locale's separator, e.g.
        // 1234567 becomes "1,234,567".
        binding.pointTV.text = DecimalFormat("#,###").format(item.sumPoint)
        setRibbon(position, binding, holder.userIdColors)
    }

    /**
     * The style comes from the position, not from a field of the item, so whatever sits at index 0
     * of the list is drawn as first place.
     */
    private fun setRibbon(position: Int, binding: RankItemBinding, userIdColors: ColorStateList) {
        when (position) {
            0 -> {
                binding.ribbonIV.visibility = View.VISIBLE
                binding.ribbonIV.setImageResource(R.drawable.ranking_first)
                binding.userIdTV.setTextColor(Color.parseColor("#eba338"))
                binding.userIdTV.setTypeface(null, Typeface.BOLD)
            }
            1 -> {
                binding.ribbonIV.visibility = View.VISIBLE
                binding.ribbonIV.setImageResource(R.drawable.ranking_second)
                binding.userIdTV.setTextColor(Color.parseColor("#9da2ab"))
                binding.userIdTV.setTypeface(null, Typeface.BOLD)
            }
            2 -> {
                binding.ribbonIV.visibility = View.VISIBLE
                binding.ribbonIV.setImageResource(R.drawable.ranking_third)
                binding.userIdTV.setTextColor(Color.parseColor("#a37777"))
                binding.userIdTV.setTypeface(null, Typeface.BOLD)
            }
            else -> {
                // INVISIBLE rather than GONE keeps the ribbon's space, so lower rows line up with
                // the top three.
                binding.ribbonIV.visibility = View.INVISIBLE
                binding.userIdTV.setTextColor(userIdColors)
                binding.userIdTV.setTypeface(null, Typeface.NORMAL)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankViewHolder {
        // attachToParent is false because the RecyclerView adds the row view itself.
        return RankViewHolder(RankItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * userIdColors is read once, at inflation, before setRibbon can change the text colour.
     */
    inner class RankViewHolder(val binding: RankItemBinding) : RecyclerView.ViewHolder(binding.root) {
        // The layout's own user id colour, restored on rows below the top three.
        val userIdColors: ColorStateList = binding.userIdTV.textColors
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
