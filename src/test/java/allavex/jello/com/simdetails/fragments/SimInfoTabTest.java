/*
 * Tests the SIM page against a ShadowTelephonyManager primed before each test with a ready SIM
 * roaming on a connected LTE network. The first test reads every label off the built page. The
 * second changes the shadow after the page exists and calls the tab's getters directly, so it
 * relies on them reading the phone on each call rather than keeping values from when the view was
 * built.
 */
package allavex.jello.com.simdetails.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.view.View;

import com.jello.simdetailsinfo.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;

import allavex.jello.com.simdetails.Pages;

@RunWith(RobolectricTestRunner.class)
public class SimInfoTabTest {

    /**
     * The same shadow the started page reads, so changes made through it show in later getter
     * calls.
     */
    private ShadowTelephonyManager phone;

    @Before
    public void setUp() {
        // Robolectric gives each test a fresh application, so these values are set again before
        // every test.
        phone = shadowOf((TelephonyManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.TELEPHONY_SERVICE));
        phone.setSimSerialNumber("8991101200003204510");
        phone.setSimState(TelephonyManager.SIM_STATE_READY);
        phone.setSimCountryIso("in");
        phone.setSimOperatorName("Vodafone IN");
        phone.setSubscriberId("404450123456789");
        phone.setIsNetworkRoaming(true);
        phone.setNetworkOperatorName("Vodafone");
        phone.setNetworkType(TelephonyManager.NETWORK_TYPE_LTE);
        phone.setDataState(TelephonyManager.DATA_CONNECTED);
        phone.setNetworkCountryIso("in");
        phone.setNetworkOperator("40445");
    }

    @Test
    public void showsSimAndNetworkDetails() {
        View page = Pages.show(Pages.start(), 0).getView();

        assertEquals("8991101200003204510", Pages.text(page, R.id.txt_sim_serial_number));
        assertEquals("READY", Pages.text(page, R.id.txt_sim_state));
        // The SIM country is expected in upper case while the network country below stays as
        // given, so the page upper-cases only the SIM field.
        assertEquals("IN", Pages.text(page, R.id.txt_sim_country_iso));
        assertEquals("Vodafone IN", Pages.text(page, R.id.txt_sim_operator));
        assertEquals("404450123456789", Pages.text(page, R.id.txt_sim_imsi));
        // Roaming set true must read YES; false gives NO, checked in the second test.
        assertEquals("YES", Pages.text(page, R.id.txt_roaming));
        assertEquals("Vodafone", Pages.text(page, R.id.txt_operator_name));
        assertEquals("LTE", Pages.text(page, R.id.txt_network_type));
        // DATA_CONNECTED is expected as Connected, in mixed case unlike the SIM and network
        // labels.
        assertEquals("Connected", Pages.text(page, R.id.txt_data_cocnnection));
        assertEquals("in", Pages.text(page, R.id.txt_network_country_iso));
        assertEquals("40445", Pages.text(page, R.id.txt_operator_id));
    }

    @Test
    public void labelsOtherStates() {
        SimInfoTab page = (SimInfoTab) Pages.show(Pages.start(), 0);

        int[] simStates = {TelephonyManager.SIM_STATE_ABSENT, TelephonyManager.SIM_STATE_NETWORK_LOCKED,
                TelephonyManager.SIM_STATE_PIN_REQUIRED, TelephonyManager.SIM_STATE_PUK_REQUIRED,
                TelephonyManager.SIM_STATE_UNKNOWN, TelephonyManager.SIM_STATE_PERM_DISABLED};
        // Paired by index with simStates; SIM_STATE_PERM_DISABLED has no label of its own and is
        // expected to fall back to UNKNOWN.
        String[] simLabels = {"ABSENT", "NETWORK LOCKED", "PIN REQUIRED", "PUK REQUIRED", "UNKNOWN", "UNKNOWN"};
        for (int i = 0; i < simStates.length; i++) {
            phone.setSimState(simStates[i]);
            assertEquals(simLabels[i], page.getSimState());
        }

        phone.setNetworkType(TelephonyManager.NETWORK_TYPE_HSPAP);
        assertEquals("HSPAP", page.getNetworkType());
        // NETWORK_TYPE_NR is outside the page's known types, so it is expected as UNKNOWN.
        phone.setNetworkType(TelephonyManager.NETWORK_TYPE_NR);
        assertEquals("UNKNOWN", page.getNetworkType());

        phone.setDataState(TelephonyManager.DATA_DISCONNECTED);
        assertEquals("Disconnected", page.getDataConnection());
        phone.setDataState(TelephonyManager.DATA_SUSPENDED);
        assertEquals("Suspended", page.getDataConnection());
        phone.setDataState(TelephonyManager.DATA_CONNECTING);
        // DATA_CONNECTING has no label of its own and falls back to Unknown.
        assertEquals("Unknown", page.getDataConnection());

        phone.setIsNetworkRoaming(false);
        assertEquals("NO", page.getIsRoaming());
    }
}
