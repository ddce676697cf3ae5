/*
 * Tests the device page with Robolectric's telephony shadow and ShadowBuild values. The page shows
 * each set value in its field, getAndroidVerdsion maps API levels to names, and getDeviceName
 * joins a capitalised manufacturer with the model.
 */
package allavex.jello.com.simdetails.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.View;

import com.jello.simdetailsinfo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.util.ReflectionHelpers;

import allavex.jello.com.simdetails.Pages;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTabTest {

    @Test
    public void showsDeviceDetails() {
        // Set before Pages.start so the values are in place when the page's view is built.
        shadowOf((TelephonyManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("356938035643809");
        ShadowBuild.setDevice("klte");
        ShadowBuild.setModel("SM-G900F");
        ShadowBuild.setManufacturer("samsung");
        ShadowBuild.setHardware("qcom");
        ShadowBuild.setBrand("samsung");
        ShadowBuild.setVersionRelease("5.0");
        ShadowBuild.setType("user");
        View page = Pages.show(Pages.start(), 1).getView();

        assertEquals("356938035643809", Pages.text(page, R.id.txt_imei_number));
        assertEquals("klte", Pages.text(page, R.id.txt_device_type));
        assertEquals("SM-G900F", Pages.text(page, R.id.txt_model));
        assertEquals("samsung", Pages.text(page, R.id.txt_manufacturer));
        assertEquals("qcom", Pages.text(page, R.id.txt_hardware));
        assertEquals("samsung", Pages.text(page, R.id.txt_brand));
        assertEquals("5.0", Pages.text(page, R.id.txt_os_installed));
        // Both fields are expected to show the release string set above.
        assertEquals("5.0", Pages.text(page, R.id.txt_android_version));
        // Not set by the test: the sdk field must match whatever SDK string the running
        // environment reports.
        assertEquals(Build.VERSION.SDK, Pages.text(page, R.id.txt_sdk_version));
        assertEquals("user", Pages.text(page, R.id.txt_binary_type));
    }

    @Test
    public void namesAndroidVersionsByLevel() {
        ShadowBuild.setVersionRelease("6.0");
        // Paired by index with names: level 18 expects Jelly Bean; levels 20 and 23 expect the
        // release 6.0 set above rather than a name.
        int[] levels = {14, 15, 16, 18, 19, 20, 21, 22, 23};
        String[] names = {"Ice Cream Sandwitch", "Ice Cream Sandwitch", "Jelly Bean", "Jelly Bean",
                "Kitkat", "6.0", "Lolipop", "Lolipop", "6.0"};
        int sdk = Build.VERSION.SDK_INT;
        try {
            for (int i = 0; i < levels.length; i++) {
                // SDK_INT is a static final field overwritten by reflection; the finally block
                // puts the real level back so later tests in this JVM don't see a forced one.
                ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", levels[i]);
                // Null is passed as the argument, so the name must come from SDK_INT and the
                // release alone.
                assertEquals(names[i], new DeviceInfoTab().getAndroidVerdsion(null));
            }
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void namesDeviceByManufacturerAndModel() {
        ShadowBuild.setManufacturer("samsung");
        ShadowBuild.setModel("SM-G900F");
        // The manufacturer's first letter is upper-cased and a space joins it to the model.
        assertEquals("Samsung SM-G900F", new DeviceInfoTab().getDeviceName());

        ShadowBuild.setManufacturer("htc");
        ShadowBuild.setModel("htc One");
        // The model already starts with the manufacturer, so it isn't repeated: Htc One, not Htc
        // htc One.
        assertEquals("Htc One", new DeviceInfoTab().getDeviceName());
    }
}
