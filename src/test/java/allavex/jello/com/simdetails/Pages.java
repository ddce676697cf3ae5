/*
 * Shared helper for the page tests. start grants every permission the manifest requests, then
 * builds MainActivity through its lifecycle. show turns the pager and drains the main looper so
 * the page's fragment exists before it is looked up by tag, and text reads a TextView's content.
 */
package allavex.jello.com.simdetails;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.jello.simdetailsinfo.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as a phone does, with the manifest's permissions granted, and turns its pages. */
public final class Pages {

    public static MainActivity start() {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the activity starts, so permission checks made while pages are built
        // pass.
        shadowOf(app).grantPermissions(shadowOf(app.getPackageManager())
                .getInternalMutablePackageInfo(app.getPackageName()).requestedPermissions);
        return Robolectric.setupActivity(MainActivity.class);
    }

    public static Fragment show(MainActivity activity, int position) {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        pager.setCurrentItem(position);
        // Fragment work from the page change is posted to the main looper; without idle the lookup
        // below can find nothing.
        shadowOf(Looper.getMainLooper()).idle();
        // The tag has the form support FragmentPagerAdapter gives its fragments,
        // android:switcher:<pager id>:<position>; a page not added gives null.
        return activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + position);
    }

    public static String text(View view, int id) {
        // A view that is missing or isn't a TextView makes this throw.
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
