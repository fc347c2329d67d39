// Stand-in for protobuf's ExtensionRegistryLite as shaded into Play services (not served): the generated registry.
package com.google.android.gms.internal.measurement;

public final class c1_2 {
    public static final c1_2 b = new c1_2();
}
