/*
 * A two-way function over a package context. Kind 0 is a predicate that keeps every package except
 * the context's own and the system "android" package. Any other kind turns a category into a MAIN
 * intent and returns the activities that resolve it, wrapped in a ResolveList.
 */
package compat;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;

import functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import lists.ResolveList;

import java.util.List;

public final class PackageFilterFunction implements Function1 {
    public final int kind;
    public final PackageContext context;

    public PackageFilterFunction(PackageContext packageContext, int i) {
        this.kind = i;
        this.context = packageContext;
    }

    @Override // functions.Function1
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                PackageInfo packageInfo = (PackageInfo) obj;
                return Boolean.valueOf((Intrinsics.areEqual(packageInfo.packageName, this.context.packageName) || Intrinsics.areEqual(packageInfo.packageName, "android")) ? false : true);
            default:
                String category = (String) obj;
                // getClass calls on the category, the intent and the result act as null checks
                // before use.
                category.getClass();
                Intent intent = new Intent("android.intent.action.MAIN").addCategory(category);
                intent.getClass();
                PackageManager packageManager = this.context.packageManager;
                List<ResolveInfo> activities;
                // From API 33, queryIntentActivities takes a flags object, so the zero-flag call
                // goes through ApiCompat. Older releases use the int overload with the same zero
                // flags.
                if (Build.VERSION.SDK_INT >= 33) {
                    activities = packageManager.queryIntentActivities(intent, ApiCompat.getResolveInfoFlagsDefault());
                } else {
                    activities = packageManager.queryIntentActivities(intent, 0);
                }
                activities.getClass();
                return new ResolveList(activities, 2);
        }
    }
}
