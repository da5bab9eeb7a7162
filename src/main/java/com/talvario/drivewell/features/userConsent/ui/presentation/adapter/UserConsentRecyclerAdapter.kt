/*
 * Shows a list of consent rows in a RecyclerView, where header rows carry only a title and item
 * rows offer accept and reject radio buttons. The adapter keeps the items handed to
 * updateConsentList in its own list and writes each user choice onto those item objects. It
 * reports to the host through IUserConsentRecyclerAdapter so the host can toggle the continue
 * button, log analytics, open a description or confirm a mandatory rejection. On a settings screen
 * each change is also collected for getChangedConsents. Elsewhere, a rejected mandatory consent
 * waits in previousUserConsentState until the host answers through
 * hasUserAcceptedMandatoryRejection.
 */
package com.talvario.drivewell.features.userConsent.ui.presentation.adapter

import android.content.Context
import android.graphics.Paint
import android.text.Html
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talvario.drivewell.R
import com.talvario.drivewell.databinding.UserConsentItemBinding
import com.talvario.drivewell.databinding.UserConsentItemHeaderBinding
import com.talvario.drivewell.features.userConsent.data.model.ConsentConfig
import com.talvario.drivewell.features.userConsent.data.model.ConsentUserState
import com.talvario.drivewell.features.userConsent.data.model.LocalConsentListItem
import com.talvario.drivewell.features.userConsent.data.model.PreviousUserConsentState
import com.talvario.drivewell.util.ConfigUtils

import java.util.ArrayList

class UserConsentRecyclerAdapter(
    private val iUserConsentRecyclerAdapter: IUserConsentRecyclerAdapter,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigned in every UserConsentItemHolder init, so it is only set once an item row has been
     * created, and each new holder overwrites it.
     */
    private lateinit var consentConfig: ConsentConfig
    private val consentListArray = ArrayList<LocalConsentListItem>()
    /**
     * Holds changes made on the settings screen, at most one entry per consentId, with the latest
     * change last; emptied by updateConsentList and clearChangesArray.
     */
    private val consentChangesArray: MutableList<LocalConsentListItem> = ArrayList()
    /**
     * Only written when a mandatory consent is rejected outside the settings screen, so reading it
     * before such a rejection throws UninitializedPropertyAccessException.
     */
    private lateinit var previousUserConsentState: PreviousUserConsentState
    /**
     * When true, toggles are collected and the continue button is enabled without checking the
     * whole list.
     */
    private var isSettingScreen = false

    interface IUserConsentRecyclerAdapter {
        fun showMandatoryConsentDialog()
        fun shouldDisableContinueButton()
        fun canEnableContinueButton()
        fun logToggleState(
            userChoice: String,
            consentId: String,
        )
        fun logConsentUrlTouchEvent(consentId: String)
        fun displayConsentDescription(
            consentTitle: String,
            consentDescription: String,
            consentId: String
        )
    }

    /**
     * true applies the pending DECLINED choice and false restores the earlier choice. The row is
     * then rebound so its radio buttons, which already show Reject from the tap, match the stored
     * choice again.
     */
    fun hasUserAcceptedMandatoryRejection(hasUserAccepted: Boolean) {
        if (hasUserAccepted) {
            consentListArray[previousUserConsentState.adapterPosition].userChoice = previousUserConsentState.currentUserChoice
        } else {
            consentListArray[previousUserConsentState.adapterPosition].userChoice = previousUserConsentState.previousUserChoice
        }
        enableDisableContinueButton()
        notifyItemChanged(previousUserConsentState.adapterPosition)
    }

    inner class ConsentLinkMovementMethod constructor(
        private val localConsentListItem: LocalConsentListItem
    ) : LinkMovementMethod() {
        override fun onTouchEvent(
            widget: TextView?,
            buffer: Spannable?,
            event: MotionEvent?
        ): Boolean {
            // Logging only on ACTION_UP records a tap once rather than for every touch event. The
            // event is still passed on so the base class can open the link span.
            if (event?.action == MotionEvent.ACTION_UP)
                iUserConsentRecyclerAdapter.logConsentUrlTouchEvent(localConsentListItem.consentId)
            return super.onTouchEvent(widget, buffer, event)
        }
    }

    // A consent is missing when a mandatory one is not accepted or an optional one is still unset
    private fun enableDisableContinueButton() {
        // Header rows never count. For example, [header, mandatory ACCEPTED, optional UNSET] is
        // missing a consent because of the optional row, so the button is disabled. An empty list
        // enables it.
        val isAnyConsentNotProvided = consentListArray.any {
            if (!it.isHeader) {
                if (it.isMandatory) it.userChoice != ConsentUserState.ACCEPTED
                else it.userChoice == ConsentUserState.UNSET
            } else
                false
        }
        if (isAnyConsentNotProvided) {
            iUserConsentRecyclerAdapter.shouldDisableContinueButton()
        } else {
            iUserConsentRecyclerAdapter.canEnableContinueButton()
        }
    }

    private fun logAnalytics(
        userChoice: String,
        consentId: String
    ) {
        iUserConsentRecyclerAdapter.logToggleState(
            userChoice = userChoice,
            consentId = consentId,
        )
    }

    /**
     * Drops the earlier entry for the same consentId and appends the new one, so changes [A, B]
     * followed by a toggle of A become [B, A]. The break stops the loop right after the removal,
     * before indices shift.
     */
    private fun addUserChanges(item: LocalConsentListItem) {
        if (consentChangesArray.isNotEmpty()) {
            for (i in consentChangesArray.indices) {
                val changesItem = consentChangesArray[i]
                if (changesItem.consentId == item.consentId) {
                    consentChangesArray.removeAt(i)
                    break
                }
            }
            consentChangesArray.add(item)
        } else {
            consentChangesArray.add(item)
        }
    }

    fun clearChangesArray() {
        consentChangesArray.clear()
    }

    /**
     * Returns the backing list itself, so later toggles and clearChangesArray are visible through
     * the returned reference.
     */
    fun getChangedConsents(): List<LocalConsentListItem> {
        return consentChangesArray
    }

    inner class UserConsentItemHolder(
        private val userConsentBinding: UserConsentItemBinding,
        context: Context
    ) : RecyclerView.ViewHolder(userConsentBinding.root) {
        init {
            consentConfig = ConfigUtils.getConsentConfigEnabled(context)
            userConsentBinding.userConsentTitle.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
            // The listener is set once per holder and reads adapterPosition at click time, so a
            // recycled holder uses the row it currently shows. It does nothing unless
            // enableServerContent is exactly true.
            userConsentBinding.userConsentTitle.setOnClickListener {
                if(consentConfig.enableServerContent == true) {
                    iUserConsentRecyclerAdapter.displayConsentDescription(
                        consentTitle = consentListArray[adapterPosition].consentTitle,
                        consentDescription = consentListArray[adapterPosition].consentServerContent,
                        consentId = consentListArray[adapterPosition].consentId
                    )
                }
            }
        }

        @SuppressWarnings("HardCodedLinks")
        fun bind(localConsentListItem: LocalConsentListItem) {
            // enableServerContent is nullable, and when it is null neither branch runs.
            if (consentConfig.enableServerContent == true) {
                userConsentBinding.userConsentTitle.text =
                    localConsentListItem.consentTitle
            } else if (consentConfig.enableServerContent == false) {
                // consentURL is parsed as HTML so its anchors become clickable spans handled by
                // ConsentLinkMovementMethod.
                userConsentBinding.userConsentTitle.text =
                    Html.fromHtml(localConsentListItem.consentURL, Html.FROM_HTML_MODE_LEGACY)
                userConsentBinding.userConsentTitle.movementMethod =
                    ConsentLinkMovementMethod(localConsentListItem = localConsentListItem)
            }
            // The listener is removed before the check state is set from the data, so these
            // programmatic changes don't record a choice or log analytics. It is attached again
            // below.
            userConsentBinding.userConsentRadioGroup.setOnCheckedChangeListener(null)
            when (localConsentListItem.userChoice) {
                ConsentUserState.ACCEPTED -> {
                    userConsentBinding.userConsentAccept.isChecked = true
                }

                ConsentUserState.DECLINED -> {
                    userConsentBinding.userConsentReject.isChecked = true
                }

                else -> {
                    // UNSET or any other state leaves both buttons unchecked.
                    userConsentBinding.userConsentRadioGroup.clearCheck()
                }
            }

            userConsentBinding.userConsentRadioGroup.setOnCheckedChangeListener { _, checkId ->
                if (checkId == R.id.user_consent_reject) {
                    // On the settings screen a rejection is recorded even for mandatory consents,
                    // and the continue button is enabled without validation.
                    if (isSettingScreen) {
                        consentListArray[adapterPosition].userChoice = ConsentUserState.DECLINED
                        addUserChanges(consentListArray[adapterPosition])
                        iUserConsentRecyclerAdapter.canEnableContinueButton()
                    } else if (consentListArray[adapterPosition].isMandatory) {
                        // For example, a mandatory row at position 3 that was ACCEPTED stores (3,
                        // ACCEPTED, DECLINED) while its item stays ACCEPTED until the host answers
                        // the dialog.
                        val oldUserChoice = consentListArray[adapterPosition].userChoice
                        previousUserConsentState = PreviousUserConsentState(
                            adapterPosition = adapterPosition,
                            previousUserChoice = oldUserChoice,
                            currentUserChoice = ConsentUserState.DECLINED,
                        )
                        iUserConsentRecyclerAdapter.showMandatoryConsentDialog()
                    } else {
                        // An optional rejection is applied right away, then the whole list is
                        // checked again.
                        consentListArray[adapterPosition].userChoice = ConsentUserState.DECLINED
                        enableDisableContinueButton()
                    }
                    // The rejection is logged in all three branches, including a pending mandatory
                    // one the user may later undo.
                    logAnalytics(
                        userChoice = ConsentUserState.DECLINED.userChoice,
                        consentId = consentListArray[adapterPosition].consentId,
                    )
                }
                if (checkId == R.id.user_consent_accept) {
                    // Acceptance needs no confirmation, so it is written before branching on the
                    // screen type.
                    consentListArray[adapterPosition].userChoice = ConsentUserState.ACCEPTED
                    if (isSettingScreen) {
                        addUserChanges(consentListArray[adapterPosition])
                        iUserConsentRecyclerAdapter.canEnableContinueButton()
                    } else {
                        enableDisableContinueButton()
                    }
                    logAnalytics(
                        userChoice = ConsentUserState.ACCEPTED.userChoice,
                        consentId = consentListArray[adapterPosition].consentId,
                    )
                }
            }
        }
    }

    companion object {
        private const val CONSENT_HEADER_TYPE = 1
        private const val CONSENT_ITEM_TYPE = 2
    }

    override fun getItemViewType(position: Int): Int {
        // The view type comes only from isHeader.
        return if (consentListArray[position].isHeader) {
            CONSENT_HEADER_TYPE
        } else {
            CONSENT_ITEM_TYPE
        }
    }

    override fun getItemCount(): Int {
        return consentListArray.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any viewType other than CONSENT_ITEM_TYPE produces a header holder.
        return if (viewType == CONSENT_ITEM_TYPE) {
            UserConsentItemHolder(
                userConsentBinding = UserConsentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                context = parent.context,
            )
        } else {
            UserConsentHeaderHolder(
                userConsentItemHeaderBinding = UserConsentItemHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Dispatch is by holder class, so each row uses the bind that matches the holder created
        // for its view type.
        when (holder) {
            is UserConsentHeaderHolder -> {
                holder.bind(
                    localConsentListItem = consentListArray[position],
                )
            }

            is UserConsentItemHolder -> {
                holder.bind(
                    localConsentListItem = consentListArray[position],
                )
            }
        }
    }

    fun updateConsentList(
        consentItems: List<LocalConsentListItem>,
        isSettingScreen: Boolean,
    ) {
        this.isSettingScreen = isSettingScreen
        // Changes collected for the previous list are dropped along with it.
        consentChangesArray.clear()
        consentListArray.clear()
        consentListArray.addAll(consentItems)
        // Every row is rebound because the whole list may have changed.
        notifyDataSetChanged()
    }

    fun getUserConsentList(): List<LocalConsentListItem> {
        // Returns the live list with header rows included and choices as they stand now.
        return consentListArray
    }

    inner class UserConsentHeaderHolder(
        private val userConsentItemHeaderBinding: UserConsentItemHeaderBinding
    ) : RecyclerView.ViewHolder(userConsentItemHeaderBinding.root) {
        /**
         * Header rows show only the title, with no choice controls.
         */
        fun bind(localConsentListItem: LocalConsentListItem) {
            userConsentItemHeaderBinding.consentItemHeaderTitle.text =
                localConsentListItem.consentTitle
        }
    }
}
