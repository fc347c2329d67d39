/*
 * Collects static one-line wrappers around newer Android APIs: ImageReader builder settings,
 * PackageManager flag objects, typed parcelable lists, sync fences, SurfaceControl, and
 * handwriting. Callers can then reach these APIs from a version-guarded branch, as
 * PackageFilterFunction does with the resolve flags behind an SDK 33 check.
 */
package compat;

import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.HardwareBuffer;
import android.hardware.SyncFence;
import android.media.ImageReader;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.SurfaceControl;
import android.view.View;

import java.util.ArrayList;

public abstract class ApiCompat {
    public static void configurePrivateFormat(ImageReader.Builder builder) {
        builder.setImageFormat(ImageFormat.PRIVATE);
    }

    public static PackageManager.ApplicationInfoFlags getApplicationInfoFlags() {
        return PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA);
    }

    public static PackageManager.PackageInfoFlags getPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(PackageManager.GET_PERMISSIONS);
    }

    public static PackageManager.ResolveInfoFlags getResolveInfoFlagsDefaultOnly() {
        return PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY);
    }

    public static PackageManager.ResolveInfoFlags getResolveInfoFlagsDefault() {
        // Zero flags add no match restriction, unlike the default-only variant above.
        return PackageManager.ResolveInfoFlags.of(0L);
    }

    public static ImageReader.Builder createImageReaderBuilder(int width, int height) {
        return new ImageReader.Builder(width, height);
    }

    public static ArrayList getSelectedItems(Bundle bundle) {
        // The typed overload of getParcelableArrayList checks each element against Parcelable.
        return bundle.getParcelableArrayList("selectedItems", Parcelable.class);
    }

    public static void noOp() {
    }

    public static void awaitFence(SyncFence fence) {
        // awaitForever blocks the calling thread until the fence signals.
        fence.awaitForever();
    }

    public static void setHighMaxImages(ImageReader.Builder builder) {
        // setMaxImages caps how many images can be acquired from the reader at the same time. This
        // variant allows 7 and setLowMaxImages allows 4.
        builder.setMaxImages(7);
    }

    public static void showSurface(SurfaceControl.Builder builder) {
        builder.setHidden(false);
    }

    public static void setLowMaxImages(ImageReader.Builder builder) {
        builder.setMaxImages(4);
    }

    public static void setReaderUsage(ImageReader.Builder builder) {
        // GPU-sampled usage lets the reader's buffers be read as GPU textures.
        builder.setUsage(HardwareBuffer.USAGE_GPU_SAMPLED_IMAGE);
    }

    public static void setSurfaceCrop(SurfaceControl.Transaction transaction, SurfaceControl surfaceControl, Rect rect) {
        transaction.setCrop(surfaceControl, rect);
    }

    public static void disableAutoHandwriting(View view) {
        view.setAutoHandwritingEnabled(false);
    }
}
