/*
 * RecyclerView adapter over a list fixed at construction; it binds each member's initials into a
 * text view.
 */
package com.talvario.drivewell.features.familysharing.ui.dashboard

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talvario.drivewell.R
import com.talvario.drivewell.features.familysharing.data.model.MemberProfile

/**
 * One round icon with the initials of each family member.
 */
class FamilySharingCardAdapter(
    private val members: List<MemberProfile>,
    private val context: Context,
) : RecyclerView.Adapter<FamilySharingCardAdapter.MemberViewHolder>() {

    /**
     * The whole item view is the TextView.
     */
    class MemberViewHolder(val initials: TextView) : RecyclerView.ViewHolder(initials)

    override fun getItemCount() = members.size

    /**
     * attachToRoot is false because RecyclerView attaches the view itself; the cast requires the
     * layout's root to be a TextView, or it throws ClassCastException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MemberViewHolder(
        LayoutInflater.from(context).inflate(R.layout.family_member_icon, parent, false) as TextView
    )

    override fun onBindViewHolder(holder: MemberViewHolder, position: Int) {
        holder.initials.text = members[position].initials
    }
}
