package callbacks;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Looper;
import android.os.PowerManager;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSigningInfo;
import org.robolectric.shadows.ShadowVpnService;

import app.callbacks.CoroutineTaskTest;
import app.vpn.ServiceHolder;
import channels.ChannelHandler;
import com.mivario.clash.MainActivity;
import com.mivario.clash.VpnHost;
import com.mivario.clash.core.Core;
import com.mivario.clash.service.VpnService;
import com.mivario.clash.service.models.VpnOptions;
import fa.t_2;

@RunWith(RobolectricTestRunner.class)
public class VpnControllerTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final List<ByteBuffer> replies = new ArrayList<>();

    /** Calls the controller's channel as the Dart side does and runs the main thread until idle. */
    private void call(String method, Map<String, Object> arguments) {
        ChannelHandler call = new ChannelHandler(method);
        call.secondary = arguments;
        activity.getFlutterEngine().dartExecutor.handleMessageFromDart(VpnController.CHANNEL,
                t_2.a.encodeMethodCall(call), replies::add);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Object reply(int index) {
        return t_2.a.decodeEnvelope(replies.get(index));
    }

    @Test
    public void vpnConsentOpensTheSystemScreenAndAnswersItsResult() {
        call("vpnPermission", Collections.singletonMap("vpnEnabled", false));
        assertEquals(true, reply(0));

        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.PREPARE"));
        call("vpnPermission", Collections.singletonMap("vpnEnabled", true));
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult consent = shadow.getNextStartedActivityForResult();
        assertEquals(1001, consent.requestCode);
        assertEquals(1, replies.size());
        shadow.receiveResult(consent.intent, Activity.RESULT_CANCELED, null);
        assertEquals(false, reply(1));
    }

    private void awaitReplies(int count) throws InterruptedException {
        for (int i = 0; i < 100 && replies.size() < count; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The service start the controller sent, as Android hands it to the service. */
    private static Intent startedService() throws InterruptedException {
        Intent start = null;
        for (int i = 0; i < 100 && start == null; i++) {
            Thread.sleep(20);
            start = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService();
        }
        return start;
    }

    @Test
    public void anUpdateIsCheckedThenInstalledAndTheInstallersResultAnswers() throws Exception {
        ShadowPackageManager packages = shadowOf(activity.getPackageManager());
        Signature signer = new Signature("0a0b0c");
        PackageInfo installed = packages.getInternalMutablePackageInfo(activity.getPackageName());
        installed.setLongVersionCode(3);
        installed.signingInfo = new SigningInfo();
        ((ShadowSigningInfo) Shadow.extract(installed.signingInfo)).setSignatures(new Signature[]{signer});
        File apk = new File(activity.getCacheDir(), "acme-app-updates/update.apk");
        apk.getParentFile().mkdirs();
        Files.write(apk.toPath(), new byte[]{'P', 'K'});
        PackageInfo update = new PackageInfo();
        update.packageName = activity.getPackageName();
        update.setLongVersionCode(4);
        update.signingInfo = installed.signingInfo;
        packages.setPackageArchiveInfo(apk.getPath(), update);
        packages.setCanRequestPackageInstalls(true);

        call("installApk", Collections.singletonMap("path", activity.getCacheDir() + "/other/update.apk"));
        awaitReplies(1);
        call("installApk", Collections.singletonMap("path", apk.getPath()));
        awaitReplies(2);
        ShadowActivity.IntentForResult installer = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(41002, installer.requestCode);
        assertEquals(1, replies.size());
        shadowOf(activity).receiveResult(installer.intent, Activity.RESULT_OK, null);
        assertEquals(Arrays.asList("invalidPackage", "opened"), Arrays.asList(reply(0), reply(1)));
    }

    @Test
    public void appLabelIsTheInstalledAppsLabelAndEmptyWithoutAPackageName() throws Exception {
        ApplicationInfo app = new ApplicationInfo();
        app.packageName = "org.example.notes";
        app.nonLocalizedLabel = "Notes";
        PackageInfo info = new PackageInfo();
        info.packageName = app.packageName;
        info.applicationInfo = app;
        shadowOf(activity.getPackageManager()).installPackage(info);

        call("appLabel", Collections.singletonMap("packageName", "org.example.notes"));
        awaitReplies(1);
        call("appLabel", Collections.emptyMap());
        awaitReplies(2);
        assertEquals(Arrays.asList("Notes", ""), Arrays.asList(reply(0), reply(1)));
    }

    @Test
    public void startRunsTheServiceWithTheOptionsAndStopEndsIt() throws Exception {
        VpnHost.install();
        ShadowVpnService.setPrepareResult(null);
        String options = "{\"ipv4Address\":\"172.19.0.1/30\"}";
        call("start", Collections.singletonMap("options", options));
        Intent start = startedService();
        assertEquals("172.19.0.1/30", VpnOptions.fromJson(start.getStringExtra(VpnService.EXTRA_OPTIONS)).ipv4Address);
        VpnService service = Robolectric.buildService(VpnService.class, start).create().startCommand(0, 1).get();
        awaitReplies(1);
        call("status", null);
        awaitReplies(2);
        call("stop", null);
        for (int i = 0; i < 100 && shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService() == null; i++) {
            Thread.sleep(20);
        }
        service.onDestroy();
        awaitReplies(3);
        call("status", null);
        awaitReplies(4);
        call("stop", null);
        awaitReplies(5);
        assertEquals(Arrays.asList(true, true, true, false, false),
                Arrays.asList(reply(0), reply(1), reply(2), reply(3), reply(4)));
        // Each order's job, once done, is no longer the controller's running one.
        for (int i = 0; i < 100 && ServiceHolder.controller.job != null; i++) {
            Thread.sleep(20);
        }
        assertEquals(null, ServiceHolder.controller.job);
    }

    @Test
    public void aRestartWithOptionsTheServiceCannotUseAnswersFalse() throws Exception {
        VpnHost.install();
        ShadowVpnService.setPrepareResult(null);
        Intent first = new Intent(activity, VpnService.class).putExtra(VpnService.EXTRA_OPTIONS, "{\"ipv4Address\":\"172.19.0.1/30\"}");
        org.robolectric.android.controller.ServiceController<VpnService> service =
                Robolectric.buildService(VpnService.class, first).create().startCommand(0, 1);
        call("start", Collections.singletonMap("options", "{\"ipv4Address\":\"nohost.invalid/30\"}"));
        service.withIntent(startedService()).startCommand(0, 2);
        awaitReplies(1);
        service.destroy();
        assertEquals(false, reply(0));
    }

    @Test
    public void theRunningVpnTellsItsTrafficLineAndOptionsAndCloseTellsTheStateItEndsIn() throws Exception {
        VpnHost.install();
        ShadowVpnService.setPrepareResult(null);
        // The screen is on: the notification reads the same second's traffic as the Dart side.
        shadowOf(activity.getSystemService(PowerManager.class)).setIsInteractive(true);
        ShadowNotificationManager notifications = shadowOf(activity.getSystemService(NotificationManager.class));
        String options = "{\"ipv4Address\":\"172.19.0.1/30\"}";
        call("start", Collections.singletonMap("options", options));
        VpnService service = Robolectric.buildService(VpnService.class, startedService()).create().startCommand(0, 1).get();
        awaitReplies(1);
        VpnHost.flow(() -> Core.INSTANCE.onTraffic(2048, 1024, false));
        String line = "2.0KB/s\u2191  1.0KB/s\u2193";
        CoroutineTaskTest.await(() -> notifications.size() > 0 && line.equals(String.valueOf(
                notifications.getAllNotifications().get(0).extras.getCharSequence(Notification.EXTRA_TEXT))));
        call("load", null);
        awaitReplies(2);
        call("invoke", Collections.singletonMap("action", "traffic"));
        awaitReplies(3);
        String[] calls = {"config", "refresh"};
        for (int i = 0; i < calls.length; i++) {
            call(calls[i], null);
            awaitReplies(i + 4);
        }
        call("close", null);
        for (int i = 0; i < 100 && shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService() == null; i++) {
            Thread.sleep(20);
        }
        service.onDestroy();
        awaitReplies(6);
        assertEquals(Arrays.asList(true, line, "{\"up\":2048,\"down\":1024}", VpnOptions.fromJson(options).toJson(), true, "STOPPED"),
                Arrays.asList(reply(0), reply(1), reply(2), reply(3), reply(4), reply(5)));
    }

    @Test
    public void theCoreAnswersAnActionFromWhatItHolds() throws Exception {
        Core.INSTANCE.startTun(3);
        VpnHost.flow(() -> Core.INSTANCE.onTraffic(2048, 1024, false));
        call("invoke", Collections.singletonMap("action", "traffic"));
        awaitReplies(1);
        call("invoke", Collections.singletonMap("action", "running"));
        awaitReplies(2);
        Core.INSTANCE.stopTun();
        assertEquals(Arrays.asList("{\"up\":2048,\"down\":1024}", "true"), Arrays.asList(reply(0), reply(1)));
    }

    @Test
    public void notificationPermissionIsAskedOnceAndEveryOutcomeAnswers() {
        call("notificationPermission", null);
        assertEquals(1002, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(0, replies.size());
        activity.onRequestPermissionsResult(1002, new String[]{Manifest.permission.POST_NOTIFICATIONS},
                new int[]{PackageManager.PERMISSION_DENIED});
        call("notificationPermission", null);
        assertEquals(Arrays.asList(true, true), Arrays.asList(reply(0), reply(1)));
    }

    @Test
    public void installedAppsAreTheLaunchableOnesBesideThisAppAndAndroid() throws Exception {
        PackageManager pm = activity.getPackageManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        for (String name : new String[]{"com.example.browser", "com.example.daemon", "android", activity.getPackageName()}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            shadowOf(pm).installPackage(info);
            if (!name.equals("com.example.daemon")) {
                ResolveInfo resolve = new ResolveInfo();
                resolve.activityInfo = new ActivityInfo();
                resolve.activityInfo.packageName = name;
                resolve.activityInfo.name = name + ".Main";
                resolve.activityInfo.exported = true;
                resolve.activityInfo.applicationInfo = new ApplicationInfo();
                shadowOf(pm).addResolveInfoForIntent(launcher, resolve);
            }
        }
        call("packages", null);
        awaitReplies(1);
        assertEquals(Collections.singletonList("com.example.browser"), reply(0));
    }
}
