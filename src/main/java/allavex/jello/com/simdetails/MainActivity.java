/*
 * Builds the app's one screen: inflates activity_main, finds its ViewPager and gives it a
 * TabsAdapter on the support fragment manager, which holds the page fragments.
 */
package allavex.jello.com.simdetails;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.jello.simdetailsinfo.R;

import allavex.jello.com.simdetails.adapters.TabsAdapter;

/**
 * The start: a pager over the three pages that TabsAdapter gives.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, or findViewById returns null and setAdapter throws.
        setContentView(R.layout.activity_main);
        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new TabsAdapter(getSupportFragmentManager()));
    }
}
