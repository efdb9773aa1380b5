/*
 * Wraps one inflated item binding and exposes it as bindings for the adapter to fill.
 */
package kr.rensania.ui.integration.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding.AccountIntegrationItemBinding

class IntegrationHolder(private val binding: AccountIntegrationItemBinding):
        RecyclerView.ViewHolder(binding.root) {

    val bindings = binding
}
