package compat;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;

/**
 * Reads the installed applications a user can launch, other than this app and the system.
 */
public final class PackageReader {
    private final Lazy<? extends PackageContext> context;

    public PackageReader(Lazy<? extends PackageContext> context) {
        this.context = context;
    }

    /** The package names among packages that keep the filter and have an enabled, exported launcher activity. */
    public Object launchableApps(Object packages) {
        PackageContext packageContext = context.getValue();
        Set<String> launchable = new LinkedHashSet<>();
        for (Object info : (List<?>) new PackageFilterFunction(packageContext, 1).apply("android.intent.category.LAUNCHER")) {
            ActivityInfo activity = (ActivityInfo) new ReceiverFilterFunction(3).apply((ResolveInfo) info);
            if ((Boolean) new ReceiverFilterFunction(0).apply(activity)) {
                launchable.add(activity.packageName);
            }
        }
        PackageFilterFunction keep = new PackageFilterFunction(packageContext, 0);
        List<String> apps = new ArrayList<>();
        for (Object info : (List<?>) packages) {
            PackageInfo packageInfo = (PackageInfo) info;
            if ((Boolean) keep.apply(packageInfo) && launchable.contains(packageInfo.packageName)) {
                apps.add(packageInfo.packageName);
            }
        }
        return apps;
    }
}
