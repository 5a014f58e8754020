/*
 * Declares the application's entry class, which inherits all behavior from AppEntry unchanged.
 */
package air.jp.ne.hap.mom2;

import air.com.adobe.appentry.AppEntry;

public class AIRAppEntry extends AppEntry
{
}
