// Stand-in for Play services' measurement callback type (obfuscated, not served); the files call none of its members.
package com.google.android.gms.internal.measurement;

public interface da {
}
