/*
 * Supplies a three-page fragment pager. Position 0 is SIM details, 1 is device details and 2 is
 * contacts, and each position has a fixed title.
 */
package allavex.jello.com.simdetails.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import allavex.jello.com.simdetails.fragments.ContactsTab;
import allavex.jello.com.simdetails.fragments.DeviceInfoTab;
import allavex.jello.com.simdetails.fragments.SimInfoTab;

public class TabsAdapter extends FragmentPagerAdapter {

    public TabsAdapter(FragmentManager supportFragmentManager) {
        super(supportFragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        // Each call builds a new fragment through getInstance. FragmentPagerAdapter calls getItem
        // only when it has no fragment kept for that position.
        switch (position) {
            case 0:
                return SimInfoTab.getInstance();
            case 1:
                return DeviceInfoTab.getInstance();
            case 2:
                return ContactsTab.getInstance();
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        // Must match the cases in getItem and getPageTitle. A larger count would reach the default
        // branches.
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "SIM INFO";
            case 1:
                return "DEVICE INFO ";
            case 2:
                return "SIM CONTACTS";
            default:
                return super.getPageTitle(position);
        }
    }


}
