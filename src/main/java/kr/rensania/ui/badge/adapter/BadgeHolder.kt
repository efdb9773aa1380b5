/*
 * Binds one badge to a list row: it shows the badge's name, loads its icon with Glide and reports
 * taps on the card to the listener passed in.
 */
package kr.rensania.ui.badge.adapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import app.binding.BadgeListItemBinding

import kr.rensania.R
import kr.rensania.data.dto.badge.BadgeResponse
import kr.rensania.network.URLManager

class BadgeHolder(
    private val binding: BadgeListItemBinding
) : RecyclerView.ViewHolder(binding.root) {


    fun bind(
        item: BadgeResponse,
        recyclerBadgeListener: RecyclerBadgeListener,
        context: Context
    ) {
        binding.apply {
            textView.text = item.name
            // No separator is added between the server URL and item.icon. The default badge
            // drawable shows until the image arrives.
            Glide.with(context).load("${URLManager.getServerUrl()}${item.icon}")
                .placeholder(R.drawable.ic_badge_default).into(imageView)
            cardView.setOnClickListener {
                recyclerBadgeListener.onItemSelected(item)
            }
        }
    }
}
