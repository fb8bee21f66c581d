// Stand-in for the B4A runtime: B4AApplication (Application.VersionCode / VersionName from the package info).
package anywheresoftware.b4a.keywords;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class B4AApplication {
	private static PackageInfo info() {
		try {
			return BA.applicationContext.getPackageManager().getPackageInfo(BA.applicationContext.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			throw new RuntimeException(e);
		}
	}

	@SuppressWarnings("deprecation")
	public static int getVersionCode() {
		return info().versionCode;
	}

	public static String getVersionName() {
		String n = info().versionName;
		return n == null ? "" : n;
	}
}
