/*
 * Builds the device-details page. onCreateView inflates frag_deviceinfo and fills each text field
 * once from android.os.Build constants, from the IMEI read through TelephonyManager, and from a
 * release name chosen by getAndroidVerdsion. Values are read only when the view is created, so
 * they do not refresh while it is shown. getDeviceName and capitalize work together to compose a
 * display name from the manufacturer and model.
 */
package allavex.jello.com.simdetails.fragments;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jello.simdetailsinfo.R;

public class DeviceInfoTab extends Fragment {

    /**
     * Returns new instance of DeviceInfoTab
     *
     * @return DeviceInfoTab
     */
    public static Fragment getInstance() {
        return new DeviceInfoTab();
    }

    /*
       Inflaing all device specific layout
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflates without a parent, so container supplies no layout params; the returned tree is
        // the whole page.
        View view = View.inflate(getActivity(), R.layout.frag_deviceinfo, null);

        TextView imeino = (TextView) view.findViewById(R.id.txt_imei_number);
        // getImeiNumber needs the activity; onCreateView runs while the fragment is attached, so
        // getActivity() is available here.
        imeino.setText(getImeiNumber());

        TextView devicetype = (TextView) view.findViewById(R.id.txt_device_type);
        devicetype.setText(Build.DEVICE);

        TextView model = (TextView) view.findViewById(R.id.txt_model);
        model.setText(Build.MODEL);

        TextView mfr = (TextView) view.findViewById(R.id.txt_manufacturer);
        mfr.setText(Build.MANUFACTURER);

        TextView hardware = (TextView) view.findViewById(R.id.txt_hardware);
        hardware.setText(Build.HARDWARE);

        TextView brand = (TextView) view.findViewById(R.id.txt_brand);
        brand.setText(Build.BRAND);

        TextView os = (TextView) view.findViewById(R.id.txt_os_installed);
        os.setText(Build.VERSION.RELEASE);

        TextView androidversion = (TextView) view.findViewById(R.id.txt_android_version);
        // The OS field above shows the raw release string. This field shows a release name where
        // getAndroidVerdsion maps the API level, and the same release string otherwise.
        androidversion.setText(getAndroidVerdsion(getActivity()));

        TextView sdk = (TextView) view.findViewById(R.id.txt_sdk_version);
        // Build.VERSION.SDK is the API level as a string, e.g. "19" on KitKat.
        sdk.setText(Build.VERSION.SDK);

        TextView binarytype = (TextView) view.findViewById(R.id.txt_binary_type);
        binarytype.setText(Build.TYPE);
        return view;
    }


    //Getting Android version of device

    public String getAndroidVerdsion(Context mContext) {
        // Maps the API level to a release name for 14-15, 16-18, 19 and 21-22. Any other level,
        // such as 20 or 23, shows its release version, e.g. "6.0".
        String version;
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.ICE_CREAM_SANDWICH ||
                Build.VERSION.SDK_INT == Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            version = "Ice Cream Sandwitch";
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.JELLY_BEAN ||
                Build.VERSION.SDK_INT == Build.VERSION_CODES.JELLY_BEAN_MR1 ||
                Build.VERSION.SDK_INT == Build.VERSION_CODES.JELLY_BEAN_MR2) {
            version = "Jelly Bean";
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            version = "Kitkat";
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP ||
                Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
            version = "Lolipop";
        } else {
            version = Build.VERSION.RELEASE;
        }
        return version;
    }

    // Returns the consumer friendly device name
    public String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // startsWith is case-sensitive. Manufacturer "motorola" with model "moto g" gives
        // "Motorola moto g", while a model that already begins with the manufacturer is shown
        // alone, capitalized.
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    private String capitalize(String s) {
        // Null or empty input yields an empty string instead of failing on charAt(0).
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        // Only the first character changes. A string that already starts upper-case is returned as
        // is, and "lge" becomes "Lge".
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    //returns Imei Number of device

    public String getImeiNumber() {
        // Needs an attached activity to reach the telephony service; it is called from
        // onCreateView, where one is present.
        TelephonyManager tm = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        return tm.getDeviceId();
    }

}
