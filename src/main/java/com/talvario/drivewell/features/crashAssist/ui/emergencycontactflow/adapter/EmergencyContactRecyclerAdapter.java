/*
 * Shows emergency contacts in a RecyclerView, one row per contact labelled with
 * CrashAssistUtilsKt.getFullName. A tap on a row's remove mark reports that contact's phone number
 * to the owner through IEmergencyContactRecyclerAdapter. The adapter never removes entries itself.
 * Its list changes only through updateContactList, which replaces the whole content and redraws
 * every row. Binding and clicks both index the same contactList by adapter position.
 */
package com.talvario.drivewell.features.crashAssist.ui.emergencycontactflow.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talvario.drivewell.databinding.EmergencyContactItemBinding;
import com.talvario.drivewell.features.crashAssist.data.model.Contact;
import com.talvario.drivewell.features.crashAssist.util.CrashAssistUtilsKt;

import java.util.ArrayList;
import java.util.List;


public final class EmergencyContactRecyclerAdapter extends RecyclerView.Adapter<EmergencyContactRecyclerAdapter.ContactsHolder> {
    public static final int $stable = 8;
    /**
     * Owned by the adapter. updateContactList copies the caller's elements in, so later edits to
     * the caller's list show only after another updateContactList call.
     */
    private final ArrayList<Contact> contactList;
    private final IEmergencyContactRecyclerAdapter iEmergencyContactRecyclerAdapter;

    /**
     * Callback the owner implements to act on a remove tap. It receives the phone number, not the
     * position or the Contact.
     */
    public interface IEmergencyContactRecyclerAdapter {
        void removeContact(String phoneNumber);
    }

    public final class ContactsHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final EmergencyContactItemBinding emergencyContactItemBinding;

        public ContactsHolder(EmergencyContactItemBinding emergencyContactItemBinding) {
            super(emergencyContactItemBinding.getRoot());
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emergencyContactItemBinding, "emergencyContactItemBinding");
            this.emergencyContactItemBinding = emergencyContactItemBinding;
            // The holder itself is the click listener, set once when the holder is created. A
            // recycled holder keeps working because onClick reads its current position.
            emergencyContactItemBinding.removeMark.setOnClickListener(this);
        }

        public final EmergencyContactItemBinding getEmergencyContactItemBinding() {
            return this.emergencyContactItemBinding;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            int position = getAdapterPosition();
            // NO_POSITION (-1) comes back while the row is being removed or a data change is
            // pending. Returning here avoids contactList.get(-1), which would throw.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            String phoneNumber = ((Contact) EmergencyContactRecyclerAdapter.this.contactList.get(position)).getPhoneNumber();
            // A contact without a phone number cannot be reported, so tapping its remove mark does
            // nothing.
            if (phoneNumber != null) {
                EmergencyContactRecyclerAdapter.this.iEmergencyContactRecyclerAdapter.removeContact(phoneNumber);
            }
        }
    }

    public EmergencyContactRecyclerAdapter(IEmergencyContactRecyclerAdapter iEmergencyContactRecyclerAdapter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iEmergencyContactRecyclerAdapter, "iEmergencyContactRecyclerAdapter");
        this.iEmergencyContactRecyclerAdapter = iEmergencyContactRecyclerAdapter;
        this.contactList = new ArrayList<>();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.contactList.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public ContactsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        EmergencyContactItemBinding inflate = EmergencyContactItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new ContactsHolder(inflate);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(ContactsHolder holder, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        // Only the name is bound. For example, position 2 with three contacts shows the full name
        // of the third entry.
        holder.getEmergencyContactItemBinding().contactName.setText(CrashAssistUtilsKt.getFullName(this.contactList.get(position)));
    }

    public final void updateContactList(List<Contact> contacts) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contacts, "contacts");
        // Clear then addAll replaces the content. An empty list empties the view.
        // notifyDataSetChanged then rebinds every visible row, since no finer change events are
        // sent.
        this.contactList.clear();
        this.contactList.addAll(contacts);
        notifyDataSetChanged();
    }
}
