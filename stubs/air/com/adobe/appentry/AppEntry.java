// Plain stand-in for the Adobe AIR runtime's entry activity, which no registry serves.
package air.com.adobe.appentry;

import android.app.Activity;

public class AppEntry extends Activity {
}
