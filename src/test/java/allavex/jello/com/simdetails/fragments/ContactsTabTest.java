package allavex.jello.com.simdetails.fragments;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.jello.simdetailsinfo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import allavex.jello.com.simdetails.Pages;
import allavex.jello.com.simdetails.stubs.SimPhonebookProvider;

@RunWith(RobolectricTestRunner.class)
public class ContactsTabTest {

    @Test
    public void showsSimContactsInSimOrder() {
        // The provider must be registered before Pages.start, since the tab queries while its view
        // is built.
        SimPhonebookProvider sim = Robolectric.setupContentProvider(SimPhonebookProvider.class, "icc");
        sim.addContact("Ravi", "+919812345678");
        sim.addContact("Anna", "0123456789");
        ListView list = contacts(Pages.show(Pages.start(), 2));

        // getChildCount counts the row views the ListView has laid out, here one per contact.
        assertEquals(2, list.getChildCount());
        assertEquals("Ravi", Pages.text(list.getChildAt(0), R.id.txt_contact_name));
        assertEquals("+919812345678", Pages.text(list.getChildAt(0), R.id.txt_contact_number));
        assertEquals("Anna", Pages.text(list.getChildAt(1), R.id.txt_contact_name));
        assertEquals("0123456789", Pages.text(list.getChildAt(1), R.id.txt_contact_number));
    }

    @Test
    public void showsNoContactsForAnEmptySimOrNoPhonebook() {
        // No provider answers icc yet, covering a phone with no SIM phonebook.
        assertEquals(0, contacts(Pages.show(Pages.start(), 2)).getCount());

        Robolectric.setupContentProvider(SimPhonebookProvider.class, "icc");
        // Now a provider answers with a cursor that has no rows.
        assertEquals(0, contacts(Pages.show(Pages.start(), 2)).getCount());
    }

    private static ListView contacts(android.support.v4.app.Fragment page) {
        // getView is non-null only after onCreateView ran, which Pages.show brings about.
        return (ListView) page.getView().findViewById(R.id.list_contacts);
    }
}
