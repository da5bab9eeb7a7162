/*
 * Lists the discount's risk categories, one row each, with the title and description taken from
 * marketing material under the category's keys. Whether a row is open is kept on the category
 * object, not the view holder, so the state survives when rows are recycled and rebound. A tap
 * flips that flag and asks the adapter to rebind only that row, and the bind then shows or hides
 * the description.
 */
package com.talvario.drivewell.features.discount.ui.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talvario.drivewell.R
import com.talvario.drivewell.features.challenges.ui.list.DispatchingClickListener
import com.talvario.drivewell.features.discount.data.model.DiscountConfig
import com.talvario.drivewell.features.discount.ui.common.DiscountUtils

/**
 * The risk categories of the discount; a tap on a category shows or hides its description.
 */
class DiscountCategoryAdapter(
    private val categories: List<DiscountConfig.DiscountRiskCategoryConfig>,
) : RecyclerView.Adapter<DiscountCategoryAdapter.CategoryViewHolder>() {

    class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.discount_category_title)
        val description: TextView = itemView.findViewById(R.id.discount_category_description)
    }

    /**
     * One row per category. An empty list shows nothing.
     */
    override fun getItemCount() = categories.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CategoryViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.discount_category_item, parent, false)
    )

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = categories[position]
        val context = holder.itemView.context
        // The title falls back to the key itself when the material has no text. The description
        // falls back to empty.
        holder.title.text = DiscountUtils.getMarketingMaterialString(category.titleKey, category.titleKey, context)
        holder.description.text = DiscountUtils.getMarketingMaterialString(category.descriptionKey, "", context)
        // GONE rather than INVISIBLE, so a closed row takes no space for its description.
        holder.description.visibility = if (category.expanded) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener(DispatchingClickListener(category, holder, this, 1))
    }

    companion object {
        @JvmStatic
        fun onCategoryClick(
            category: DiscountConfig.DiscountRiskCategoryConfig,
            holder: CategoryViewHolder,
            adapter: DiscountCategoryAdapter,
            @Suppress("UNUSED_PARAMETER") view: View,
        ) {
            // Changes the category object itself, so the new state holds for anyone else sharing
            // that list.
            category.expanded = !category.expanded
            // Rebinds just this row at its current adapter position, which applies the new
            // visibility.
            adapter.notifyItemChanged(holder.bindingAdapterPosition)
        }
    }
}
