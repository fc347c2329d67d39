/*
 * Holds the camera-wide bindings that a CameraComponents receives, together with the ValueHolder
 * config and the CameraThreadConfig. Most bindings come from BindingRegistry.bind with this and a
 * number. Numbers 4, 7 and 18 instead use an ef with second argument 11, and 7 and 18 are wrapped
 * in a CachedProvider set up by hand. The fields are then copied into the single-letter fields of
 * w.d_2, and getAppContext reads the Android Context out of the config.
 */
package camera;

import android.content.Context;

import com.google.android.gms.internal.measurement.ef;

import app.bridge.BindingRegistry;
import app.bridge.Checks;

import core.DetectionCounter;

import s8.ValueHolder;

import providers.CachedProvider;
import providers.Lazy;

public final class CameraContext extends w.d_2 {

    public final CameraContext self;
    public final ValueHolder config;
    public final CameraThreadConfig threadConfig;

    public final Lazy lazy0;
    public final Lazy lazy1;
    public final Lazy lazy2;
    public final Lazy lazy3;
    public final Lazy lazy5;
    public final Lazy providerA;
    public final Lazy lazy6;
    public final Lazy lazy8;
    public final Lazy lazy9;
    public final Lazy lazy10;
    public final Lazy lazy11;
    public final Lazy lazy12;
    public final Lazy lazy13;
    public final Lazy lazy14;
    public final Lazy lazy15;
    public final Lazy lazy17;
    public final Lazy lazy16;
    public final Lazy providerB;
    public final Lazy lazy19;
    public final Lazy lazy20;
    public final Lazy lazy21;
    public final Lazy lazy22;
    public final Lazy lazy23;

    public final ef factory;

    public CameraContext(ValueHolder config, CameraThreadConfig threadConfig) {
        Object uninitialized = CachedProvider.UNINITIALIZED;
        this.self = this;
        this.config = config;
        this.threadConfig = threadConfig;
        // Binding numbers match the lazyN field names, not the order of the calls; lazy6, for
        // example, is bound after lazy10.
        this.lazy1 = BindingRegistry.bind(this, 1);
        this.lazy0 = BindingRegistry.bind(this, 0);
        this.lazy5 = BindingRegistry.bind(this, 5);
        ef factoryA = new ef(this, 7, 11);
        // Both CachedProviders start with instance set to the UNINITIALIZED marker and delegate
        // set to their ef.
        CachedProvider cachedA = new CachedProvider();
        cachedA.instance = uninitialized;
        cachedA.delegate = factoryA;
        this.providerA = cachedA;
        this.lazy8 = BindingRegistry.bind(this, 8);
        this.lazy9 = BindingRegistry.bind(this, 9);
        this.lazy10 = BindingRegistry.bind(this, 10);
        this.lazy6 = BindingRegistry.bind(this, 6);
        this.lazy12 = BindingRegistry.bind(this, 12);
        this.lazy13 = BindingRegistry.bind(this, 13);
        this.lazy11 = BindingRegistry.bind(this, 11);
        this.lazy17 = BindingRegistry.bind(this, 17);
        this.lazy16 = BindingRegistry.bind(this, 16);
        ef factoryB = new ef(this, 18, 11);
        CachedProvider cachedB = new CachedProvider();
        cachedB.instance = uninitialized;
        cachedB.delegate = factoryB;
        this.providerB = cachedB;
        this.lazy19 = BindingRegistry.bind(this, 19);
        this.lazy15 = BindingRegistry.bind(this, 15);
        this.lazy20 = BindingRegistry.bind(this, 20);
        this.lazy14 = BindingRegistry.bind(this, 14);

        // Unlike numbers 7 and 18, the ef for number 4 is kept bare, with no CachedProvider around
        // it, and is what field A receives.
        this.factory = new ef(this, 4, 11);
        this.lazy3 = BindingRegistry.bind(this, 3);
        this.lazy2 = BindingRegistry.bind(this, 2);
        this.lazy21 = BindingRegistry.bind(this, 21);
        this.lazy22 = BindingRegistry.bind(this, 22);
        this.lazy23 = BindingRegistry.bind(this, 23);
        // The bindings under the names that TaskHolder reads, in the order they are declared.
        d = lazy0; f = lazy2; g = lazy3; m = lazy10; n = lazy11; o = lazy12; p = lazy13;
        r = lazy15; u = providerB; w = lazy20; y = lazy22; z = lazy23; A = factory;
    }

    public final Context getAppContext() {
        // config.value has to be a DetectionCounter, or the cast throws ClassCastException; its
        // context goes through Checks.checkNotNull before it is returned.
        Context context = ((DetectionCounter) this.config.value).context;
        Checks.checkNotNull(context);
        return context;
    }

}
