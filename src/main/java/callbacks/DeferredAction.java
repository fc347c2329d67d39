/*
 * Runs one of several deferred actions chosen by kind, casting target and extra to the types that
 * case expects, so a wrong pairing fails with ClassCastException when invoke runs. Kind 0 drives
 * the VPN controller's notification-permission request, and PermissionDispatcher delivers its
 * answer. Kind 1 clears a pending order, kind 3 builds a JSON alias map and kind 4 tests camera
 * stream use cases. The remaining kinds forward extra to a consumer or dispatcher, or unregister a
 * callback or receiver. Most kinds return Unit.INSTANCE, but kind 3 returns a map and kind 4 a
 * Boolean.
 */
package callbacks;

import android.Manifest;
import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;

import background.PendingAnswer;
import bridge.PermissionCompat;
import capture.CameraInfoWrapper;
import core.ActionCallback;
import core.AvailabilityCallback;
import core.CameraAvailabilityRegistry;
import core.CharacteristicsReader;
import core.ExtendedAvailabilityCallback;
import app.nativeshim.MultiRoleHandler;

import descriptors.SerialDescriptor;

import json.Json;
import json.JsonNames;

import kotlin.jvm.internal.Intrinsics;

import functions.Function0;

import channels.MethodResult;

import camera.Quirk;
import camera.StreamOption;

import receivers.Receiver;

import kotlin.Unit;

import quirks.QuirkHolder;

import stdlib.EmptyMap;

import camerainfo.CameraProperties;

import application.AppContext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Deferred actions selected by kind; each holds the objects its action needs.
 */
public final class DeferredAction implements Function0 {

    /**
     * Selects the case in invoke; any value other than 0 to 8 takes the default branch, which
     * unregisters a receiver from a Service.
     */
    public final int kind;

    /**
     * Object the action works on; its expected type depends on kind, e.g. VpnController for 0 and
     * 1, CameraManager for 6 and 8.
     */
    public final Object target;

    /**
     * Second argument of the action, such as the MethodResult for kind 0 or the callback to
     * unregister for kinds 6 to 8 and the default.
     */
    public final Object extra;

    public DeferredAction(Object target, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                VpnController vpn = (VpnController) target;
                MethodResult result = (MethodResult) extra;

                vpn.notificationPermissionCallback.m(result, false);
                // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices
                // resolve as granted at once.
                if (Build.VERSION.SDK_INT >= 33) {
                    AppContext.instance.getClass();
                    Context context = AppContext.getContext();
                    boolean granted = PermissionCompat.checkPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
                    // notificationPermissionRequested is set by PermissionDispatcher after the 1002 answer, so
                    // a user who declined is not asked again.
                    if (granted || vpn.notificationPermissionRequested) {
                        vpn.resolveNotificationPermission(true);
                    } else if (!vpn.notificationPermissionPending) {
                        // Set before asking so a second invoke while the dialog is open does not
                        // send another request.
                        vpn.notificationPermissionPending = true;
                        Activity activity = vpn.activity;
                        if (activity != null) {
                            PermissionCompat.requestPermissions(activity, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1002);
                        } else {
                            // Without an activity no dialog can be shown, so the permission is
                            // resolved as true without asking.
                            vpn.resolveNotificationPermission(true);
                        }
                    }
                } else {
                    vpn.resolveNotificationPermission(true);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                VpnController vpn = (VpnController) target;
                PendingAnswer order = (PendingAnswer) extra;
                MultiRoleHandler handler = vpn.orderHolder;
                handler.getClass();
                // Identity check under orderLock: pendingOrder is cleared only if it is
                // still this order, so a newer value set meanwhile survives.
                synchronized (handler.orderLock) {
                    if (handler.pendingOrder == order) {
                        handler.pendingOrder = null;
                    }
                }
                break;
            }
            case 2:
                ValueConsumer valueConsumer = (ValueConsumer) target;
                // Passes extra unchanged to the wrapped consumer; no cast is applied to it.
                valueConsumer.consumer.accept(extra);
                break;
            case 3: {
                SerialDescriptor descriptor = (SerialDescriptor) target;
                Json options = (Json) extra;
                // Maps each alias to the index of the element declaring it; LinkedHashMap keeps
                // aliases in declaration order.
                Map<String, Integer> result = new LinkedHashMap<>();
                options.a.getClass();
                ec.i_2.e(descriptor, options);

                for(int i = 0, c = descriptor.getElementsCount(); i < c; i++) {
                    Iterable collection = descriptor.getElementAnnotations(i);
                    ArrayList repeated = new ArrayList();
                    for(Object element : collection) {
                        if(element instanceof JsonNames) {
                            repeated.add(element);
                        }
                    }
                    // Only an element with exactly one JsonNames annotation contributes aliases;
                    // none or several leave it out.
                    JsonNames aliases = (JsonNames) (repeated.size() == 1 ? repeated.get(0) : null);
                    if(aliases != null) {
                        String[] names = aliases.names();
                        if (names != null) {
                            for(String alias : names) {
                                // Label used only in the error text: "enum value" when the
                                // descriptor's kind equals ac.d_2.c, otherwise "property".
                                String elementKind = Intrinsics.areEqual(descriptor.getKind(), ac.d_2.c) ? "enum value" : "property";
                                // A repeated alias throws, whether it repeats within one element
                                // or across elements; e.g. element 0 named {"a","b"} and element 1
                                // named {"b"} fail on "b" while processing element 1.
                                if(result.containsKey(alias)) {
                                    int other = ((Number) sa.w_2.b(alias, result)).intValue();
                                    throw new ec.h_2("The suggested name '" + alias + "' for " + elementKind + " " + descriptor.getElementName(i) + " is already one of the names for " + elementKind + " " + descriptor.getElementName(other) + " in " + descriptor);
                                }
                                result.put(alias, Integer.valueOf(i));
                            }
                        }
                    }
                }
                // With no aliases the shared EmptyMap.INSTANCE is returned instead of the new map.
                return result.isEmpty() ? EmptyMap.INSTANCE : result;
            }
            case 4: {
                CameraInfoWrapper info = (CameraInfoWrapper) target;
                List opts = (List) extra;
                Quirk heic = QuirkHolder.DEFAULT;
                CameraProperties properties = info.properties;
                properties.getClass();
                // SCALER_AVAILABLE_STREAM_USE_CASES exists only from API 33; below that, and when
                // the key is missing or empty, the answer is false.
                if (Build.VERSION.SDK_INT >= 33) {
                    android.hardware.camera2.CameraCharacteristics.Key key = CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES;
                    key.getClass();

                    long[] hints = (long[]) ((CharacteristicsReader) properties).get(key);
                    if (hints != null && hints.length != 0) {
                        // Hints go into a set so each requested option is a single lookup; an
                        // empty opts list yields true here.
                        java.util.Set cached = new java.util.HashSet();
                        for (long hint : hints) {
                            cached.add(hint);
                        }
                        // Supported only when every requested stream use case is available.
                        Iterator iterator = opts.iterator();
                        while (iterator.hasNext()) {
                            Object opt = iterator.next();
                            if (!cached.contains(((StreamOption) opt).spec.key())) {
                                return false;
                            }
                        }
                        return true;
                    }

                    return false;
                }

                return false;
            }
            case 5:
                ((ActionDispatcher) target).dispatch((ActionCallback) extra);
                break;
            case 6: {
                // Kinds 6 and 8 unregister from a CameraManager passed directly, kind 7 from the
                // manager held by a registry; they differ in the callback type cast from extra.
                CameraManager manager = (CameraManager) target;
                ExtendedAvailabilityCallback callback = (ExtendedAvailabilityCallback) extra;
                manager.unregisterAvailabilityCallback(callback);
                break;
            }
            case 7:
                CameraAvailabilityRegistry registry = (CameraAvailabilityRegistry) target;
                AvailabilityCallback callback2 = (AvailabilityCallback) extra;
                registry.manager.unregisterAvailabilityCallback(callback2);
                break;
            case 8: {
                CameraManager manager = (CameraManager) target;
                AvailabilityCallback callback = (AvailabilityCallback) extra;
                manager.unregisterAvailabilityCallback(callback);
                break;
            }
            default: {
                // Every kind not matched above is treated as a Service receiver unregistration.
                Service service = (Service) target;
                Receiver callback = (Receiver) extra;
                service.unregisterReceiver(callback);
                break;
            }
        }
        return Unit.INSTANCE;
    }

}
