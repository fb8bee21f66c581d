// Stand-in for the B4A runtime: PackageManagerWrapper over android.content.pm.PackageManager.
package anywheresoftware.b4a.phone;

import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class PackageManagerWrapper {
	/** The label of an installed package; throws when the package is not installed. */
	public String GetApplicationLabel(String packageName) throws PackageManager.NameNotFoundException {
		PackageManager pm = BA.applicationContext.getPackageManager();
		return String.valueOf(pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)));
	}
}
