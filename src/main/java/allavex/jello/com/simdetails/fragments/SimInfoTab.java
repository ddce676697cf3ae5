/*
 * Builds the SIM and network page. onCreateView first stores the TelephonyManager in phoneManager,
 * then inflates frag_siminfo and fills each text field from one getter. Each getter reads the
 * telephony service when it is called. Several pass the value through unchanged, while the state,
 * network-type and data-connection getters turn integer constants into labels through a switch.
 * Every getter uses phoneManager, so they work only after onCreateView has set it.
 */
package allavex.jello.com.simdetails.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jello.simdetailsinfo.R;

public class SimInfoTab extends Fragment {

    /**
     * Null until onCreateView assigns it; every getter dereferences it, so calling one earlier
     * throws NullPointerException.
     */
    TelephonyManager phoneManager;

    public static Fragment getInstance() {
        return new SimInfoTab();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // Assigned before any setText call below, because each getter reads phoneManager.
        phoneManager = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        //getting Sim serial number
        View view = View.inflate(getActivity(), R.layout.frag_siminfo, null);
        TextView simserial = (TextView) view.findViewById(R.id.txt_sim_serial_number);
        simserial.setText(getSimSerialNumber());

        TextView simstate = (TextView) view.findViewById(R.id.txt_sim_state);
        // Each field pairs one view ID with one getter; once phoneManager is set, the order of
        // these calls does not change the result.
        simstate.setText(getSimState());

        TextView simcountry = (TextView) view.findViewById(R.id.txt_sim_country_iso);
        simcountry.setText(getSimCountryISO());

        TextView simoperator = (TextView) view.findViewById(R.id.txt_sim_operator);
        simoperator.setText(getSimOperatorName());

        TextView simimsi = (TextView) view.findViewById(R.id.txt_sim_imsi);
        simimsi.setText(getSimImsiNumber());

        TextView roaming = (TextView) view.findViewById(R.id.txt_roaming);
        roaming.setText(getIsRoaming());

        TextView operatorName = (TextView) view.findViewById(R.id.txt_operator_name);
        operatorName.setText(getNetworkOperatorName());

        TextView network = (TextView) view.findViewById(R.id.txt_network_type);
        network.setText(getNetworkType());

        TextView data = (TextView) view.findViewById(R.id.txt_data_cocnnection);
        data.setText(getDataConnection());

        TextView countryiso = (TextView) view.findViewById(R.id.txt_network_country_iso);
        countryiso.setText(getNetworkCountryIso());

        TextView operatorId = (TextView) view.findViewById(R.id.txt_operator_id);
        operatorId.setText(getNetworkOperatorId());
        return view;
    }

    //returning sim serial num

    public String getSimSerialNumber() {
        // Passes through whatever string the telephony service returns, unchanged.
        return phoneManager.getSimSerialNumber();
    }


    public String getSimState() {

        String status;
        // Maps each listed SIM_STATE constant to a label. SIM_STATE_UNKNOWN shares the default
        // branch, so any state without its own case, e.g. SIM_STATE_NOT_READY, also shows
        // "UNKNOWN".
        int simstate = phoneManager.getSimState();
        switch (simstate) {
            case (TelephonyManager.SIM_STATE_ABSENT):
                status = "ABSENT";
                break;
            case (TelephonyManager.SIM_STATE_NETWORK_LOCKED):
                status = "NETWORK LOCKED";
                break;
            case (TelephonyManager.SIM_STATE_PIN_REQUIRED):
                status = "PIN REQUIRED";
                break;
            case (TelephonyManager.SIM_STATE_PUK_REQUIRED):
                status = "PUK REQUIRED";
                break;
            case (TelephonyManager.SIM_STATE_READY):
                status = "READY";
                break;
            case (TelephonyManager.SIM_STATE_UNKNOWN):
            default:
                status = "UNKNOWN";
                break;
        }
        return status;

    }

    //returning sim country iso

    public String getSimCountryISO() {
        // Upper-cases the ISO code, e.g. "us" becomes "US"; toUpperCase uses the default locale.
        return phoneManager.getSimCountryIso().toUpperCase();
    }


    public String getSimOperatorName() {
        return phoneManager.getSimOperatorName();
    }


    // Returns connected operator code.

    public String getNetworkOperatorId() {
        // The operator code is the MCC followed by the MNC, as digits in one string: three MCC
        // digits, then two or three MNC digits.
        return phoneManager.getNetworkOperator();
    }


    // Returns subscription ID
    // This is a unique number that identifies the subscription

    public String getSimImsiNumber() {
        // getSubscriberId returns the IMSI, which is why its result fills the txt_sim_imsi field.
        return phoneManager.getSubscriberId();
    }


    // Returns "YES" if device is considered roaming on current network, "NO" otherwise

    public String getIsRoaming() {
        String isRoaming;
        // Reads the flag only when called; the label does not update if roaming changes while the
        // view is shown.
        if (phoneManager.isNetworkRoaming()) {
            isRoaming = "YES";
        } else {
            isRoaming = "NO";
        }
        return isRoaming;
    }


    // Returns sim network provider name

    public String getNetworkOperatorName() {
        // Names the network the device is currently registered on, which can differ from the SIM's
        // operator name while roaming.
        return phoneManager.getNetworkOperatorName();
    }


    // Returns the ISO country code equivalent of the current registered
    // operator's MCC (Mobile Country Code).

    public String getNetworkCountryIso() {
        // Unlike getSimCountryISO, this value is not upper-cased, so the same country can show as
        // "us" here and "US" in the SIM field.
        return phoneManager.getNetworkCountryIso();
    }


    // Returns a constant indicating the radio technology (network type)
    // currently in use on the device for data transmission.

    public String getNetworkType() {
        String network;
        // Each listed NETWORK_TYPE constant maps to its own name, e.g. NETWORK_TYPE_LTE gives
        // "LTE". NETWORK_TYPE_UNKNOWN and any type without a case fall to "UNKNOWN".
        int networkType = phoneManager.getNetworkType();
        switch (networkType) {
            case TelephonyManager.NETWORK_TYPE_1xRTT:
                network = "1xRTT";
                break;
            case TelephonyManager.NETWORK_TYPE_CDMA:
                network = "CDMA";
                break;
            case TelephonyManager.NETWORK_TYPE_EDGE:
                network = "EDGE";
                break;
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                network = "EVDO_0";
                break;
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                network = "EVDO_A";
                break;
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                network = "EVDO_B";
                break;
            case TelephonyManager.NETWORK_TYPE_GPRS:
                network = "GPRS";
                break;
            case TelephonyManager.NETWORK_TYPE_HSDPA:
                network = "HSDPA";
                break;
            case TelephonyManager.NETWORK_TYPE_HSPA:
                network = "HSPA";
                break;
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                network = "HSPAP";
                break;
            case TelephonyManager.NETWORK_TYPE_HSUPA:
                network = "HSUPA";
                break;
            case TelephonyManager.NETWORK_TYPE_EHRPD:
                network = "EHRPD";
                break;
            case TelephonyManager.NETWORK_TYPE_IDEN:
                network = "IDEN";
                break;
            case TelephonyManager.NETWORK_TYPE_LTE:
                network = "LTE";
                break;
            case TelephonyManager.NETWORK_TYPE_UMTS:
                network = "UMTS";
                break;

            case TelephonyManager.NETWORK_TYPE_UNKNOWN:
            default:
                network = "UNKNOWN";
                break;

        }
        return network;
    }


    // GetDataConnectionState

    public String getDataConnection() {

        String dataConnect;
        // Connected, disconnected and suspended get labels. Any other state, such as
        // TelephonyManager.DATA_CONNECTING, reaches the default and shows "Unknown".
        int state = phoneManager.getDataState();
        switch (state) {
            case TelephonyManager.DATA_CONNECTED:
                dataConnect = "Connected";
                break;
            case TelephonyManager.DATA_DISCONNECTED:
                dataConnect = "Disconnected";
                break;
            case TelephonyManager.DATA_SUSPENDED:
                dataConnect = "Suspended";
                break;
            default:
                dataConnect = "Unknown";
                break;
        }

        return dataConnect;
    }
}
