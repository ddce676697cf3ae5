/*
 * Turns a list of ContactData into rows of the row_contact layout for a ListView, filling each
 * row's name and number views from the item at that position.
 */
package allavex.jello.com.simdetails.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jello.simdetailsinfo.R;

import java.util.List;

/**
 * One row a SIM contact: its name and its number.
 */
public class ContactsAdapter extends ArrayAdapter<ContactData> {

    public ContactsAdapter(Context context, List<ContactData> contacts) {
        super(context, R.layout.row_contact, contacts);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // A row handed back for reuse still holds an older contact's text, so both fields are set
        // on every call and a row is inflated only when none is offered.
        if (view == null) {
            view = View.inflate(getContext(), R.layout.row_contact, null);
        }
        // A null name or number shows as empty text, since TextView treats null as an empty
        // string.
        ContactData contact = getItem(position);
        ((TextView) view.findViewById(R.id.txt_contact_name)).setText(contact.contactName);
        ((TextView) view.findViewById(R.id.txt_contact_number)).setText(contact.contactNumber);
        return view;
    }
}
