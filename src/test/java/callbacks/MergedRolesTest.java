package callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import ac.d_2;
import channels.MethodResult;
import descriptors.SerialDescriptor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import json.Json;
import json.JsonNames;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSystemProperties;
import scan.ScanSession;
import stdlib.EmptyMap;

@RunWith(RobolectricTestRunner.class)
public class MergedRolesTest {
    @JsonNames(names = {"a", "b"}) static int first;
    @JsonNames(names = {"b"}) static int clash;

    private static SerialDescriptor descriptor(String... fields) {
        return new SerialDescriptor() {
            public int getElementsCount() { return fields.length; }
            public List<Object> getElementAnnotations(int i) {
                try {
                    return fields[i].isEmpty() ? List.of() : List.of(MergedRolesTest.class.getDeclaredField(fields[i]).getAnnotation(JsonNames.class));
                } catch (NoSuchFieldException e) {
                    throw new AssertionError(e);
                }
            }
            public Object getKind() { return d_2.c; }
            public String getElementName(int i) { return "e" + i; }
        };
    }

    @Test
    public void deferredActionsHandOnTheValueAndMapEachAliasToItsElement() {
        List<Object> taken = new ArrayList<>();
        new DeferredAction(new ValueConsumer(taken::add), "extra", 2).invoke();
        assertEquals(List.of("extra"), taken);
        Json json = new Json(new Object());
        assertEquals(Map.of("a", 0, "b", 0), new DeferredAction(descriptor("first", ""), json, 3).invoke());
        assertEquals(EmptyMap.INSTANCE, new DeferredAction(descriptor(""), json, 3).invoke());
        Exception e = assertThrows(Exception.class, () -> new DeferredAction(descriptor("first", "clash"), json, 3).invoke());
        assertTrue(e.getMessage(), e.getMessage().startsWith("The suggested name 'b' for enum value e1 is already one of the names for enum value e0"));
    }

    @Test
    public void providersReadTheBrandAndTheBackportedFixesBitSet() {
        ShadowBuild.setBrand("google");
        assertEquals(true, new ProviderSupplier(2).invoke());
        ShadowBuild.setBrand("Google");
        assertEquals(false, new ProviderSupplier(2).invoke());
        ShadowSystemProperties.override("ro.build.backported_fixes.alias_bitset.long_list", "5,3,x,7");
        assertEquals(Set.of(0, 2, 64, 65), new HashSet<>((Collection<?>) new ProviderSupplier(3).invoke()));
        ShadowSystemProperties.override("ro.build.backported_fixes.alias_bitset.long_list", "");
        assertEquals(Set.of(), new HashSet<>((Collection<?>) new ProviderSupplier(3).invoke()));
    }

    @Test
    public void theScannersCameraPermissionAnswerRestartsScanningOnceOrReportsNoActivity() {
        ScanSession session = new ScanSession();
        List<Object> answers = new ArrayList<>();
        MethodResult result = new MethodResult() {
            public void success(Object value) { answers.add(value); }
            public void error(String code, String message, Object details) { answers.add(code); }
            public void notImplemented() { }
        };
        PermissionDispatcher scanner = new PermissionDispatcher(session, 1);
        String[] camera = {Manifest.permission.CAMERA};
        session.pendingResult = result;
        assertEquals(false, scanner.onRequestPermissionsResult(1002, camera, new int[] {0}));
        assertEquals(true, scanner.onRequestPermissionsResult(1001, camera, new int[] {0}));
        session.pendingResult = result;
        session.activity = Robolectric.buildActivity(Activity.class).setup().get();
        org.robolectric.Shadows.shadowOf(session.activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        assertEquals(true, scanner.onRequestPermissionsResult(1001, camera, new int[] {0}));
        assertEquals(false, scanner.onRequestPermissionsResult(1001, camera, new int[] {0}));
        assertEquals(List.of("UNAVAILABLE", 0), answers);
        assertTrue(session.scanning);
    }
}
