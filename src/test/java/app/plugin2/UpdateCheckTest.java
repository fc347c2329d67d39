/*
 * Checks the app's self-update: which downloaded files findValidUpdate accepts, and what
 * installApk starts. download writes a small file and registers PackageInfo for its path with
 * ShadowPackageManager, so the package name, version and signatures come from that info and not
 * from the file's bytes. installed sets the running app's own version and signer, and every check
 * compares against it. findValidUpdate returns the canonical file when the update is accepted and
 * null in every rejected case shown.
 */
package app.plugin2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.net.Uri;
import android.provider.Settings;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSigningInfo;

import com.mivario.clash.MainActivity;

/** The app's self-update: the check of a downloaded APK (kind 5) and the start of its install. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    /**
     * Two distinct certificates; only whether they are equal matters.
     */
    private static final Signature OURS = new Signature("0a0b0c");
    private static final Signature ROTATED = new Signature("0d0e0f");

    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowPackageManager packages = shadowOf(app.getPackageManager());
    private final ChannelHandler updates = new ChannelHandler(app, 5);

    /**
     * The signers are the current signatures. history fills the past-certificate list only when it
     * is given, so a call without it leaves that list unset.
     */
    private static SigningInfo signing(Signature[] signers, Signature... history) {
        SigningInfo info = new SigningInfo();
        ShadowSigningInfo shadow = Shadow.extract(info);
        shadow.setSignatures(signers);
        if (history.length > 0) {
            shadow.setPastSigningCertificates(history);
        }
        return info;
    }

    private File download(String folder, String name, String packageName, long version, SigningInfo signing)
            throws Exception {
        // Written under the cache directory so the path exists and can be canonicalised.
        File apk = new File(new File(app.getCacheDir(), folder), name);
        apk.getParentFile().mkdirs();
        Files.write(apk.toPath(), new byte[] {'P', 'K'});
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.setLongVersionCode(version);
        info.signingInfo = signing;
        packages.setPackageArchiveInfo(apk.getPath(), info);
        return apk;
    }

    private void installed(long version, Signature signer) {
        PackageInfo self = packages.getInternalMutablePackageInfo(app.getPackageName());
        self.setLongVersionCode(version);
        self.signingInfo = signing(new Signature[] {signer});
    }

    @Test
    public void anUpdateIsAcceptedOnlyFromTheUpdatesFolderForThisAppNewerAndTrusted() throws Exception {
        installed(3, OURS);
        String me = app.getPackageName();
        File good = download("acme-app-updates", "update.apk", me, 4, signing(new Signature[] {OURS}));

        // An accepted update comes back as its canonical file, not as the path it was given.
        assertEquals(good.getCanonicalFile(), updates.findValidUpdate(good.getPath()));
        File outside = download("other", "update.apk", me, 4, signing(new Signature[] {OURS}));
        assertNull(updates.findValidUpdate(outside.getPath()));
        // The ".." climbs out of the updates folder into "other", and is rejected just like the
        // direct path above.
        assertNull(updates.findValidUpdate(new File(app.getCacheDir(), "acme-app-updates/../other/update.apk").getPath()));
        // A valid package with an .apk-less name is still refused.
        File notApk = download("acme-app-updates", "update.zip", me, 4, signing(new Signature[] {OURS}));
        assertNull(updates.findValidUpdate(notApk.getPath()));
        // Version 3 equals the installed version, and only a strictly newer version passes.
        File sameVersion = download("acme-app-updates", "same.apk", me, 3, signing(new Signature[] {OURS}));
        assertNull(updates.findValidUpdate(sameVersion.getPath()));
        File otherApp = download("acme-app-updates", "other.apk", "org.example.other", 4, signing(new Signature[] {OURS}));
        assertNull(updates.findValidUpdate(otherApp.getPath()));
        // Same package and version as the good update, but signed only by a certificate the
        // installed app doesn't have.
        File stranger = download("acme-app-updates", "stranger.apk", me, 4, signing(new Signature[] {ROTATED}));
        assertNull(updates.findValidUpdate(stranger.getPath()));
    }

    @Test
    public void aRotatedKeyIsTrustedThroughItsSigningHistory() throws Exception {
        installed(3, OURS);
        // The one current signer is ROTATED, and its history OURS then ROTATED contains the
        // installed signer, so the update is trusted.
        File rotated = download("acme-app-updates", "rotated.apk", app.getPackageName(), 4,
                signing(new Signature[] {ROTATED}, OURS, ROTATED));
        File twoSigners = download("acme-app-updates", "two.apk", app.getPackageName(), 4,
                signing(new Signature[] {ROTATED, OURS}, OURS, ROTATED));

        assertEquals(rotated.getCanonicalFile(), updates.findValidUpdate(rotated.getPath()));
        // Two current signers are refused even though they carry the same history.
        assertNull(updates.findValidUpdate(twoSigners.getPath()));
    }

    @Test
    public void installingStartsTheInstallerOrAsksForThePermissionFirst() throws Exception {
        // setup() takes the activity through its lifecycle, so it can start other activities.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        File apk = download("acme-app-updates", "update.apk", app.getPackageName(), 4, null);

        packages.setCanRequestPackageInstalls(false);
        // Without permission to request installs, installApk returns "permissionRequired" and
        // opens the unknown-sources settings for this package, not the installer.
        assertEquals("permissionRequired", updates.installApk(activity, apk, 41007));
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
        assertEquals(Uri.parse("package:" + app.getPackageName()), settings.getData());

        packages.setCanRequestPackageInstalls(true);
        // With permission, installApk returns null and starts ACTION_INSTALL_PACKAGE for a result
        // with the given request code. The data is a content URI whose authority is the package
        // name plus ".app_updates" and whose path is the folder and the file name. The read grant
        // lets the installer open it.
        assertNull(updates.installApk(activity, apk, 41007));
        ShadowActivity.IntentForResult install = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(41007, install.requestCode);
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.intent.getAction());
        assertEquals(Uri.parse("content://" + app.getPackageName() + ".app_updates/acme-app-updates/update.apk"),
                install.intent.getData());
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION,
                install.intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
}
