// Stand-in for the B4A Phone library (served by no registry): the phone's data state and settings.
package anywheresoftware.b4a.phone;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import anywheresoftware.b4a.BA;

public class Phone {
    public String GetDataState() {
        switch (((TelephonyManager) BA.applicationContext.getSystemService(Context.TELEPHONY_SERVICE)).getDataState()) {
            case TelephonyManager.DATA_CONNECTED:
                return "CONNECTED";
            case TelephonyManager.DATA_CONNECTING:
                return "CONNECTING";
            case TelephonyManager.DATA_SUSPENDED:
                return "SUSPENDED";
            default:
                return "DISCONNECTED";
        }
    }

    /** A setting of Settings.System; "" when it is not set. */
    public String GetSettings(String setting) {
        String value = Settings.System.getString(BA.applicationContext.getContentResolver(), setting);
        return value == null ? "" : value;
    }
}
