package allavex.jello.com.simdetails.fragments;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.jello.simdetailsinfo.R;

import java.util.ArrayList;

import allavex.jello.com.simdetails.adapters.ContactData;
import allavex.jello.com.simdetails.adapters.ContactsAdapter;

/**
 * Shows the contacts stored on the SIM, read each time the view is created.
 */
public class ContactsTab extends Fragment {

    /**
     * No arguments are set; the fragment keeps no state between views.
     */
    public static Fragment getInstance() {
        return new ContactsTab();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // With a null parent, the root's layout_ attributes are not applied against the container.
        View view = View.inflate(getActivity(), R.layout.frag_contacts, null);
        ListView contacts = (ListView) view.findViewById(R.id.list_contacts);
        contacts.setAdapter(new ContactsAdapter(getActivity(), getSimContacts()));
        return view;
    }

    // Returns the contacts of the SIM's phonebook in SIM order; none when the phone gives no cursor

    public ArrayList<ContactData> getSimContacts() {
        ArrayList<ContactData> contacts = new ArrayList<>();
        // Null projection, selection and sort ask for every column and row in the provider's own
        // order, which keeps the SIM's order.
        Cursor cursor = getActivity().getContentResolver()
                .query(Uri.parse("content://icc/adn"), null, null, null, null);
        if (cursor == null) {
            return contacts;
        }
        // The cursor starts before its first row, so each row is visited once and an empty cursor
        // adds none.
        while (cursor.moveToNext()) {
            ContactData contact = new ContactData();
            contact.contactName = cursor.getString(cursor.getColumnIndex("name"));
            contact.contactNumber = cursor.getString(cursor.getColumnIndex("number"));
            contacts.add(contact);
        }
        cursor.close();
        return contacts;
    }
}
