// Stands in for Firebase Installations' registrar (its server is a host, not reached): a makes the installations component.
package com.google.firebase.installations;

public final class FirebaseInstallationsRegistrar {
    public static Object a(a5.f container) {
        return new Object();
    }
}
