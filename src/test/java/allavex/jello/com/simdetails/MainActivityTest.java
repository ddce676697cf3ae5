/*
 * Checks the pager's wiring: after Pages.start, the adapter holds three pages with fixed titles,
 * and turning to each position yields the expected tab fragment class.
 */
package allavex.jello.com.simdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import com.jello.simdetailsinfo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import allavex.jello.com.simdetails.fragments.ContactsTab;
import allavex.jello.com.simdetails.fragments.DeviceInfoTab;
import allavex.jello.com.simdetails.fragments.SimInfoTab;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnThreeTitledPages() {
        MainActivity activity = Pages.start();
        PagerAdapter adapter = ((ViewPager) activity.findViewById(R.id.pager)).getAdapter();

        assertEquals(3, adapter.getCount());
        assertEquals("SIM INFO", adapter.getPageTitle(0));
        // This title ends in a space, and assertEquals compares exactly, so the space must stay.
        assertEquals("DEVICE INFO ", adapter.getPageTitle(1));
        assertEquals("SIM CONTACTS", adapter.getPageTitle(2));
        // Pages.show also creates the fragment; an unmade page would give null and fail
        // instanceof.
        assertTrue(Pages.show(activity, 0) instanceof SimInfoTab);
        assertTrue(Pages.show(activity, 1) instanceof DeviceInfoTab);
        assertTrue(Pages.show(activity, 2) instanceof ContactsTab);
    }
}
