/*
 * Shows the user's emergency contacts in a RecyclerView and adds new ones picked from the device's
 * contacts. ContactViewModel owns the list and the error text. The fragment collects both through
 * runInLifecycle, asks for a fetch once the view exists, and forwards removals from the adapter by
 * phone number. Adding a contact goes through a contacts permission check and then the picker. The
 * picker's result is accepted only under PICK_CONTACT and is looked up for a name and a number
 * before it reaches the view model.
 */
package com.talvario.drivewell.features.crashAssist.ui.emergencycontactflow

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talvario.drivewell.R
import com.talvario.drivewell.app.DwFragment
import com.talvario.drivewell.app.UserContactsService
import com.talvario.drivewell.common.util.runInLifecycle
import com.talvario.drivewell.common.util.startPickContactActivity
import com.talvario.drivewell.features.crashAssist.ui.emergencycontactflow.adapter.EmergencyContactRecyclerAdapter
import com.talvario.drivewell.features.crashAssist.ui.shared.ContactViewModel
import com.talvario.drivewell.features.crashAssist.util.checkContactPermissionForAction

/**
 * The user's emergency contacts: the list, each with its remove mark, and a contact added from the
 * device's contacts.
 */
class EmergencyContactsFragment : DwFragment(), EmergencyContactRecyclerAdapter.IEmergencyContactRecyclerAdapter {
    /**
     * Scoped to this fragment, so the list and error state survive view recreation.
     */
    private val viewModel: ContactViewModel by viewModels()
    /**
     * Created with the fragment, so one adapter instance is reattached to each new RecyclerView in
     * onViewCreated.
     */
    private val adapter = EmergencyContactRecyclerAdapter(this)

    init {
        mLayoutResId = R.layout.fragment_emergency_contacts
        mTitleResId = R.string.crash_assist_more_contacts
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.emergency_contacts_list)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        val error = view.findViewById<TextView>(R.id.emergency_contacts_error)
        // The picker is started only through the permission check, which is given PICK_CONTACT as
        // the request code for this action.
        view.findViewById<View>(R.id.emergency_contacts_add).setOnClickListener {
            mActivity.checkContactPermissionForAction(PICK_CONTACT, { mActivity.startPickContactActivity() })
        }
        // Each emitted list replaces the adapter's contents, and each error message replaces the
        // error text.
        runInLifecycle { viewModel.contacts.collect { adapter.updateContactList(it) } }
        runInLifecycle { viewModel.error.collect { error.text = it } }
        // Requested after both collectors are set up, and again on every view creation.
        viewModel.fetchContacts()
    }

    /**
     * Called from the adapter's remove mark; the phone number is the only key used for removal.
     */
    override fun removeContact(phoneNumber: String) = viewModel.removeContact(phoneNumber)

    /**
     * The contact picked in the device's contacts app (startPickContactActivity asks under 103),
     * handed on with its name and first number.
     */
    @Deprecated("The picker answers the activity, which hands the result on.")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The picked contact's URI; null when nothing was returned.
        val picked = data?.data
        // A different request code, a cancelled pick or a missing URI ends here with no change.
        if (requestCode != PICK_CONTACT || resultCode != Activity.RESULT_OK || picked == null) return
        // The contact is found by its id, the last path segment of the picked URI. The projection
        // makes column 0 the name and column 1 the number. Only the first matching row is used, so
        // a contact with several numbers adds just one. A null cursor or no row adds nothing, and
        // use closes the cursor.
        requireContext().contentResolver.query(
            Phone.CONTENT_URI, arrayOf(Phone.DISPLAY_NAME, Phone.NUMBER), "${Phone.CONTACT_ID} = ?", arrayOf(picked.lastPathSegment), null
        )?.use { if (it.moveToFirst()) viewModel.addDeviceContact(UserContactsService.ContactInfo(it.getString(0), it.getString(1), null)) }
    }

    companion object {
        /**
         * Shared by the permission check and the result filter, so both must keep the same value.
         */
        private const val PICK_CONTACT = 103
    }
}
