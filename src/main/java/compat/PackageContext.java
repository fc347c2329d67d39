package compat;

import android.content.pm.PackageManager;

/**
 * This app's package manager and name, the query that reads the installed packages.
 */
public final class PackageContext implements a4.j_2 {
    /** The class's static slot, which the app list's provider reads once before making one. */
    public static PackageContext instance;

    public final String packageName;
    public final PackageManager packageManager;

    public PackageContext(PackageManager packageManager, String packageName) {
        this.packageManager = packageManager;
        this.packageName = packageName;
    }

    @Override
    public Object a() {
        return packageManager.getInstalledPackages(0);
    }
}
