package allavex.jello.com.simdetails.stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jello.simdetailsinfo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowTelephonyManager;

import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Properties;

import allavex.jello.com.simdetails.MainActivity;
import allavex.jello.com.simdetails.Pages;

/**
 * The stand-in phone's launcher, not a test: puts the phone that -Dphone=FILE describes (default
 * stubs/phone.properties) on Robolectric, grants the manifest's permissions as a phone does on
 * installing an app that targets SDK 22, starts MainActivity and prints each page: its title,
 * then the text of every TextView on it, one a line. Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Properties phone = new Properties();
        try (Reader in = Files.newBufferedReader(Paths.get(System.getProperty("phone", "stubs/phone.properties")))) {
            phone.load(in);
        }
        Application app = RuntimeEnvironment.getApplication();
        ShadowTelephonyManager tm = shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE));
        tm.setSimSerialNumber(phone.getProperty("sim.serial"));
        tm.setSimState(Integer.parseInt(phone.getProperty("sim.state")));
        tm.setSimCountryIso(phone.getProperty("sim.country"));
        tm.setSimOperatorName(phone.getProperty("sim.operator"));
        tm.setSubscriberId(phone.getProperty("sim.imsi"));
        tm.setIsNetworkRoaming(Boolean.parseBoolean(phone.getProperty("network.roaming")));
        tm.setNetworkOperatorName(phone.getProperty("network.operator"));
        tm.setNetworkType(Integer.parseInt(phone.getProperty("network.type")));
        tm.setDataState(Integer.parseInt(phone.getProperty("network.data")));
        tm.setNetworkCountryIso(phone.getProperty("network.country"));
        tm.setNetworkOperator(phone.getProperty("network.operator.id"));
        tm.setDeviceId(phone.getProperty("device.id"));
        ShadowBuild.setDevice(phone.getProperty("build.device"));
        ShadowBuild.setModel(phone.getProperty("build.model"));
        ShadowBuild.setManufacturer(phone.getProperty("build.manufacturer"));
        ShadowBuild.setHardware(phone.getProperty("build.hardware"));
        ShadowBuild.setBrand(phone.getProperty("build.brand"));
        ShadowBuild.setVersionRelease(phone.getProperty("build.release"));
        ShadowBuild.setType(phone.getProperty("build.type"));

        SimPhonebookProvider sim = Robolectric.setupContentProvider(SimPhonebookProvider.class, "icc");
        for (int i = 1; phone.getProperty("contact." + i) != null; i++) {
            String[] contact = phone.getProperty("contact." + i).split(",", 2);
            sim.addContact(contact[0], contact[1]);
        }

        MainActivity activity = Pages.start();
        PagerAdapter pages = ((ViewPager) activity.findViewById(R.id.pager)).getAdapter();
        for (int i = 0; i < pages.getCount(); i++) {
            View page = Pages.show(activity, i).getView();
            System.out.println("== " + pages.getPageTitle(i));
            print(page);
        }
    }

    private static void print(View view) {
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
