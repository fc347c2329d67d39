package app.plugin;

import app.tasks.ChannelBridge;
import app.tasks.ListenerHandle;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.hardware.biometrics.BiometricManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.StrictMode;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;

import androidx.lifecycle.k0_2;

import app.tasks2.CancelledException;
import app.tasks2.ManagerListener;
import app.tasks2.TaskRunnable;

import app.camera.task.WindowLayoutInfo;

import com.google.android.gms.internal.measurement.ba_2;
import com.google.android.gms.internal.measurement.c1_2;
import com.google.android.gms.internal.measurement.da;
import com.google.android.gms.internal.measurement.ea_2;
import com.google.android.gms.internal.measurement.ec_2;
import com.google.android.gms.internal.measurement.fa_2;
import com.google.android.gms.internal.measurement.ff;
import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.gms.internal.measurement.i2;
import com.google.android.gms.internal.measurement.ia_2;
import com.google.android.gms.internal.measurement.j1_2;
import com.google.android.gms.internal.measurement.jd;
import com.google.android.gms.internal.measurement.k1_2;
import com.google.android.gms.internal.measurement.k5_2;
import com.google.android.gms.internal.measurement.kc_2;
import com.google.android.gms.internal.measurement.lc_2;
import com.google.android.gms.internal.measurement.ld;
import com.google.android.gms.internal.measurement.lg;
import com.google.android.gms.internal.measurement.m0_2;
import com.google.android.gms.internal.measurement.md;
import com.google.android.gms.internal.measurement.o5_2;
import com.google.android.gms.internal.measurement.od;
import com.google.android.gms.internal.measurement.q5_2;
import com.google.android.gms.internal.measurement.qb_2;
import com.google.android.gms.internal.measurement.ra_2;
import com.google.android.gms.internal.measurement.rb_2;
import com.google.android.gms.internal.measurement.rd;
import com.google.android.gms.internal.measurement.u5_2;
import com.google.android.gms.internal.measurement.ub_2;
import com.google.android.gms.internal.measurement.ue;
import com.google.android.gms.internal.measurement.v0_2;
import com.google.android.gms.internal.measurement.zd;
import com.google.common.util.concurrent.ListenableFuture;

import app.flow.pipeline.ScopedComponent;
import app.flow.pipeline.ScopedWorker;
import app.flow.pipeline.ServiceBoundComponent;
import app.flow.pipeline.ServiceComponent;

import app.dispatch.BiometricMigration;
import app.dispatch.KeyResolver;
import channels.MethodResult;
import app.dispatch.ResultCallback;
import app.dispatch.SecureStorage;
import app.dispatch.StorageOptions;

import app.messaging.EventSinkAdapter;
import messaging.EventStreamHandler;

import app.lazy.LazyValue;
import app.lazy.OptionalValue;

import app.webview.bridge.WallClock;
import app.webview.bridge.PigeonHandler;
import app.webview.bridge.UptimeClock;

import io.flutter.embedding.engine.FlutterJNI;

import app.transport.BackendContext;
import app.transport.TransportService;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.spec.AlgorithmParameterSpec;
import java.util.AbstractCollection;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;
import java.util.logging.Level;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.x500.X500Principal;

import app.coroutines.CoroutineBuilders;
import app.coroutines.DispatcherProvider;

import app.bridge.Atomics;
import app.bridge.BindingRegistry;
import com.google.common.util.concurrent.MoreExecutors;
import app.bridge.FutureChecks;
import app.bridge.Memoizer;
import app.bridge.ResourceDrawables;

import org.xmlpull.v1.XmlPullParserException;

import app.codec.ContextCombiner;

import app.collections.EmptyList;
import app.collections.Lists;
import app.collections.ReversedIterator;
import app.collections.ReversedList;

import app.errors.ErrorReporter;

import channels.ChannelHandler;

import app.cache.MemoryCache;
import app.callbacks.MultiCallback;
import app.completer.Completer;
import app.encoders.Encoder;
import app.encoders.EncodingException;
import app.encoders.ObjectEncoder;
import app.encoding.EncoderContext;
import app.env.SnapshotDirectories;
import app.fonts.FontCallback;
import app.fragments.FragmentEntry;
import app.fragments.ManagerCallback;
import com.google.common.util.concurrent.FutureCallback;
import app.futures.FutureUtils;
import javax.inject.Provider;
import app.layout.LayoutListener;
import app.layout.LayoutListenerRegistry;
import app.paths.PathProvider;
import app.priority.SendPriority;
import app.providers.LazyProvider;
import app.registry.ObjectRegistry;
import remote.RemoteCall;
import app.reports.EncodableReport;
import app.res.FontFamilyEntry;
import app.res.FontXmlParser;
import app.scheduling.EventScheduler;
import app.scopes.JobScope;
import app.sequences.ReverseView;
import app.storage.AndroidUriBuilder;
import app.typeface.TypefaceHelper;
import app.upload.EventUploader;
import app.validation.Failures;
import app.vpn.SidecarWindowBackend;
import app.webview.FragmentLayoutInflaterFactory;
import app.work.ManagerTask;

/**
 * One class serves many unrelated roles, chosen by tag. The three untyped slots hold different
 * objects per tag, so each method works only for the tags whose constructor filled the slots it
 * casts.
 */
public class TaggedHandler implements FutureCallback, RemoteCall, com.it_nomads.fluttersecurestorage.ciphers.a_2,
        ResultCallback, fa.d_2, Provider {
    public static Boolean isIsolated;
    public final int tag;
    public Object slotOne;
    public Object slotTwo;
    public Object slotThree;

    public TaggedHandler(int tag) {
        this.tag = tag;
        switch (tag) {
            case 7:
                slotOne = new AtomicBoolean(false);
                new ConcurrentHashMap<>();
                slotTwo = new ConcurrentHashMap<>();
                new ConcurrentHashMap<>();
                slotThree = new ConcurrentHashMap<>();
                return;
            case 12:
                {
                    slotOne = new ArrayList<>();
                    slotTwo = new MultiCallback(10);
                    new ArrayList<>();
                    new FragmentLayoutInflaterFactory();
                    slotThree = new AtomicInteger();
                    Collections.synchronizedMap(new HashMap<>());
                    Collections.synchronizedMap(new HashMap<>());
                    Collections.synchronizedMap(new HashMap<>());
                    new ArrayList<>();
                    new ObjectRegistry(this);
                    new CopyOnWriteArrayList<>();
                    new ManagerCallback(this, 0);
                    new ManagerCallback(this, 1);
                    new ManagerListener(this, 1);
                    new ManagerListener(this, 2);
                    new ArrayDeque<>();
                    new ManagerTask(this, 2);
                    return;
                }
            case 15:
                slotOne = new ConcurrentLinkedQueue<>();
                return;
            default:
                slotOne = new com.google.android.gms.internal.measurement.b_2("", 0L, null);
                slotTwo = new com.google.android.gms.internal.measurement.b_2("", 0L, null);
                slotThree = new ArrayList<>();
                return;
        }
    }

    public static boolean isFragmentLoggable(int level) {
        if (Log.isLoggable("FragmentManager", level)) {
            return true;
        }
        return false;
    }

    /**
     * Idempotent: a second start while a scope exists does nothing. Components start in list
     * order.
     */
    public synchronized void start() {
        if (slotTwo != null) {
            return;
        }
        JobScope scope = CoroutineBuilders.createScope(
                ContextCombiner.combine(CoroutineBuilders.newJob(), DispatcherProvider.DEFAULT));
        Iterable components = Lists.listOf(new ServiceComponent[]{new ScopedComponent((Service) slotOne, scope),
                new ServiceBoundComponent((Service) slotOne), new ScopedWorker((Service) slotOne, scope)});
        ArrayList started = new ArrayList<>();
        try {
            for (ServiceComponent component : (Iterable<ServiceComponent>) components) {
                component.start();
                started.add(component);
            }
            // Scope and components are stored only after every component started. A failed start
            // therefore leaves the handler stopped and it can be started again.
            slotTwo = scope;
            slotThree = components;
            return;
        } catch (Throwable throwable) {
            // On failure the scope is cancelled, and the components already started are stopped in
            // reverse. Errors from stop are swallowed so the original throwable is the one
            // rethrown.
            CoroutineBuilders.cancel(scope);
            // Stop the components that did start, newest first.
            Iterator iterator = new ReversedList(started).iterator();
            while (((ReversedIterator) iterator).delegate.hasPrevious()) {
                ServiceComponent component = (ServiceComponent) ((ReversedIterator) iterator).delegate.previous();
                try {
                    component.stop();
                } catch (Throwable ignored) {}
            }
            throw throwable;
        }
    }

    /**
     * A repeat stop returns at once, because the scope slot is cleared first.
     */
    public synchronized void stop() {
        JobScope scope = (JobScope) slotTwo;
        if (scope == null) {
            return;
        }
        List components = (List) slotThree;
        // Fields are reset before components are stopped, so a start issued while stopping sees a
        // stopped handler.
        slotTwo = null;
        slotThree = EmptyList.INSTANCE;
        CoroutineBuilders.cancel(scope);
        // Components stop in the reverse of their start order, and one failing stop does not
        // prevent the rest.
        Iterator iterator = new ReverseView(components, 1).iterator();
        while (((ReversedIterator) iterator).delegate.hasPrevious()) {
            ServiceComponent component = (ServiceComponent) ((ReversedIterator) iterator).delegate.previous();
            try {
                component.stop();
            } catch (Throwable ignored) {}
        }
    }

    /**
     * Returns a snapshot plus a status. The order is fixed: context check, then isolated-process
     * check, then the shared-storage read, then the local file as a fallback.
     */
    public md loadSnapshot() {
        String packageName = (String) slotThree;
        ra_2 factory = (ra_2) slotOne;
        LazyValue storageSupplier = factory.f;
        // Without a usable context a fixed empty snapshot is returned, and no storage is touched.
        if (!ia_2.s(factory.b)) {
            od snapshot = od.A();
            ld status = new ld(3, 17);
            return new md(snapshot, status);
        }
        // The isolated flag is computed once per process and kept in a static. Below API 28 it is
        // read by reflection, and a reflection failure counts as not isolated.
        if (isIsolated == null) {
            if (Build.VERSION.SDK_INT >= 28) {
                isIsolated = android.os.Process.isIsolated();
            } else {
                try {
                    Object result = android.os.Process.class.getMethod("isIsolated", null)
                            .invoke(android.os.Process.class, null);
                    isIsolated = (Boolean) result;
                } catch (ReflectiveOperationException e1) {
                    isIsolated = Boolean.FALSE;
                }
            }
        }
        if (!isIsolated) {
            jd config = factory.g.b();
            v0_2 flags = config.c;
            m0_2 storageType = m0_2.FILE;
            // Only the part before '#' is matched against the allow and deny lists. With no '#', a
            // name containing '@' is rejected.
            int separatorIndex = packageName.indexOf("#");
            String basePackage;
            if (separatorIndex < 0) {
                if (packageName.contains("@")) {
                    Failures.invalidArgument("Invalid package name: ".concat(packageName));
                    return null;
                }
                basePackage = packageName;
            } else {
                basePackage = packageName.substring(0, separatorIndex);
            }
            // A non-zero reason means shared storage must not be read.
            int reason;
            // Each gate sets its own reason. Only when every condition passes is reason 0 and the
            // shared file read.
            if (config.h) {
                if (config.a && config.b.contains(storageType)) {
                    if (flags.b() != 0) {
                        List allowed = config.f;
                        // An empty allow list admits every package. The deny list is only
                        // consulted for packages the allow list admits.
                        if (!allowed.isEmpty() && !allowed.contains(basePackage)) {
                            reason = 5;
                        } else if (config.g.contains(basePackage)) {
                            reason = 6;
                        } else {
                            reason = 0;
                        }
                    } else {
                        reason = 4;
                    }
                } else {
                    reason = 3;
                }
            } else {
                reason = 14;
            }
            ec_2 sharedResult;
            readShared: {
                if (reason != 0) {
                    ld status = new ld(reason);
                    sharedResult = new ec_2(null, status);
                } else {
                    try {
                        String dataDir = config.e;
                        // An empty configured directory falls back to the app's data directory. If
                        // that is unavailable, defaults are returned and the local file is not
                        // consulted.
                        if (dataDir.isEmpty()) {
                            OptionalValue appInfo = (OptionalValue) factory.h.get();
                            if (!appInfo.isPresent()) {
                                com.google.android.gms.internal.measurement.h_2.h(Level.WARNING, factory.a(), null,
                                        "Unable to get GMS application info, using defaults.");
                                rb_2 defaults = rb_2.c;
                                ld status = new ld(3, 7);
                                sharedResult = new ec_2(defaults, status);
                                break readShared;
                            }
                            dataDir = ((ApplicationInfo) appInfo.getValue()).dataDir;
                        }
                        String separator = File.separator;
                        String relativeDir = config.d;
                        // String.valueOf keeps the capacity sum valid when a part is null, since
                        // it counts the text "null" that append would write.
                        int capacity = String.valueOf(dataDir).length() + String.valueOf(separator).length()
                                + String.valueOf(relativeDir).length();
                        String baseDir = new StringBuilder(capacity).append(dataDir).append(separator)
                                .append(relativeDir).toString();
                        TaggedHandler snapshotPath = new TaggedHandler(flags, packageName);
                        Uri.Builder builder = new Uri.Builder().scheme("file");
                        String fileName = snapshotPath.snapshotFile().toString();
                        int pathCapacity = String.valueOf(separator).length() + baseDir.length()
                                + String.valueOf(separator).length() + fileName.length();
                        Uri uri = builder.appendEncodedPath(new StringBuilder(pathCapacity).append(separator)
                                .append(baseDir).append(separator).append(fileName).toString()).build();
                        // Disk reads are permitted only for this read. The finally block restores
                        // the caller's thread policy even when the read throws.
                        StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
                        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitDiskReads()
                                .build());
                        try {
                            zd storage = (zd) storageSupplier.get();
                            boolean lenient = config.k.t();
                            qb_2 options = new qb_2();
                            options.X = lenient;
                            rb_2 shared = (rb_2) storage.a(uri, options);
                            ld status = new ld(5, 2);
                            sharedResult = new ec_2(shared, status);
                        } catch (FileNotFoundException e3) {
                            com.google.android.gms.internal.measurement.h_2.h(Level.INFO, factory.a(), null,
                                    "Shared storage file not found for %s", packageName);
                            ld status = new ld(8);
                            sharedResult = new ec_2(null, status);
                        } catch (com.google.android.gms.internal.measurement.v1_2 parseError) {
                            com.google.android.gms.internal.measurement.h_2.h(Level.SEVERE, factory.a(), parseError,
                                    "Failed to parse snapshot from shared storage for %s", packageName);
                            ld status = new ld(9);
                            sharedResult = new ec_2(null, status);
                        } finally {
                            StrictMode.setThreadPolicy(threadPolicy);
                        }
                    } catch (Exception e1) {
                        // Any other failure while reading shared storage yields the defaults with
                        // a non-null snapshot. Like a successful read, this stops the method
                        // before the local fallback.
                        com.google.android.gms.internal.measurement.h_2.h(Level.WARNING, factory.a(), e1,
                                "Failed to read shared file for %s", packageName);
                        rb_2 defaults = rb_2.c;
                        ld status = new ld(3, 10);
                        sharedResult = new ec_2(defaults, status);
                    }
                }
            }
            ld sharedStatus = sharedResult.b;
            rb_2 shared = sharedResult.a;
            // A non-null shared snapshot wins. Only a missing shared snapshot (gated off, file not
            // found, parse error) leads to the local file.
            if (shared != null) {
                return new md(shared, sharedStatus);
            }
            // The shared status code is carried into the local result's status, so the caller can
            // tell why the shared read was skipped.
            int sharedCode = sharedStatus.b;
            md snapshot;
            try {
                zd storage = (zd) storageSupplier.get();
                Uri uri = (Uri) slotTwo;
                i2 parser = (i2) od.A().s(7);
                c1_2 registry = c1_2.b;
                k1_2 message;
                // try-with-resources closes the stream whether or not parsing throws.
                try (InputStream stream = lg.d(storage.b(uri))) {
                    message = ((j1_2) parser).a(stream, registry);
                }
                od local = (od) message;
                ld status = new ld(4, sharedCode);
                snapshot = new md(local, status);
            } catch (IOException | RuntimeException e1) {
                com.google.android.gms.internal.measurement.h_2.h(Level.INFO, factory.a(), null,
                        "Unable to retrieve flag snapshot for %s, using defaults.", packageName);
                // The fallback after a failed local read depends on whether file-backed storage is
                // enabled.
                if (isFileBacked()) {
                    rb_2 defaults = rb_2.c;
                    ld status = new ld(3, 16);
                    snapshot = new md(defaults, status);
                } else {
                    od empty = od.A();
                    ld status = new ld(3, 11);
                    snapshot = new md(empty, status);
                }
            }
            return snapshot;
        }
        od snapshot = od.A();
        ld status = new ld(3, 18);
        return new md(snapshot, status);
    }

    /**
     * Builds directory/name.pb from the two memoized values.
     */
    public File snapshotFile() {
        String directory = (String) ((LazyValue) slotTwo).get();
        String name = (String) ((LazyValue) slotThree).get();
        // The 1 counts the "/" and the 3 counts ".pb". For directory "d" and name "p" the capacity
        // is 6 and the path is "d/p.pb".
        int capacity = String.valueOf(directory).length() + 1 + String.valueOf(name).length() + 3;
        String path = new StringBuilder(capacity).append(directory).append("/").append(name).append(".pb").toString();
        return new File(path);
    }

    /**
     * Records a flag payload for one owner and attaches it to every listed package. Per package
     * the reference holds either a single lc_2 or an array of lc_2 ordered by owner, and it is
     * updated lock-free.
     */
    public void updateFlags(v0_2 flags, Set packages, String owner) {
        // The listener registration below runs at most once per instance, on the first call with a
        // non-empty package set. Later calls only update entries.
        if (!packages.isEmpty() && !((AtomicBoolean) slotOne).getAndSet(true)) {
            // Double-checked lazy creation of the shared u5_2.Z instance under the class lock, so
            // concurrent first callers build it once.
            if (u5_2.Z == null) {
                synchronized (u5_2.class) {
                    if (u5_2.Z == null) {
                        u5_2.Z = new u5_2(0);
                    }
                }
            }
            u5_2 listeners = u5_2.Z;
            h1_2 listener = new h1_2(15);
            ((CopyOnWriteArrayList) listeners.Y).add(0, listener);
        }
        // The same byte array is shared by the owner map and by every package entry written in
        // this call.
        byte[] bytes = flags.n();
        ((ConcurrentHashMap) slotTwo).compute(owner, new kc_2(bytes));
        // The labelled continue moves to the next package once a compare-and-set succeeds. An
        // in-place update on an existing owner ends the retry loop with break instead.
        nextPackage: for (String packageName : (Set<String>) packages) {
            AtomicReference reference = (AtomicReference) ((ConcurrentHashMap) slotThree)
                    .putIfAbsent(packageName, new AtomicReference<>(new lc_2(bytes, owner)));
            // A null here means putIfAbsent installed a fresh single entry for this owner, so
            // nothing more is needed for this package.
            if (reference != null) {
                while (true) {
                    Object current = reference.get();
                    lc_2[] entries;
                    if (current instanceof lc_2) {
                        lc_2 single = (lc_2) current;
                        // An existing entry for the same owner is updated in place, without
                        // replacing the reference.
                        if (owner.equals(single.X)) {
                            single.a(bytes);
                            break;
                        }
                        lc_2 added = new lc_2(bytes, owner);
                        // Two entries are stored in owner order, the same order the array form
                        // keeps for binary search.
                        if (owner.compareTo(single.X) < 0) {
                            entries = new lc_2[]{added, single};
                        } else {
                            entries = new lc_2[]{single, added};
                        }
                    } else {
                        lc_2[] existing = (lc_2[]) current;
                        // This relies on the array staying sorted by owner. A negative result
                        // encodes the insertion point as -(insertAt) - 1.
                        int found = Arrays.binarySearch(existing, owner);
                        if (found >= 0) {
                            existing[found].a(bytes);
                            break;
                        }
                        // Example: three existing entries where the owner belongs between the
                        // first and second. found is -2, insertAt is 1, tail is 2. Elements 0..0
                        // stay put, elements 1..2 shift to 2..3, and the new entry lands at 1.
                        int insertAt = ~found;
                        int length = existing.length;
                        int newLength = length + 1;
                        int tail = length - insertAt;
                        if (tail == 0) {
                            entries = Arrays.copyOf(existing, newLength);
                        } else {
                            entries = new lc_2[newLength];
                            System.arraycopy(existing, 0, entries, 0, insertAt);
                            System.arraycopy(existing, insertAt, entries, insertAt + 1, tail);
                        }
                        entries[insertAt] = new lc_2(bytes, owner);
                    }
                    // If the compare-and-set fails and the reference has moved on, the outer loop
                    // re-reads it and rebuilds from the new value. The other owners' changes are
                    // not overwritten.
                    do {
                        if (reference.compareAndSet(current, entries)) {
                            continue nextPackage;
                        }
                    } while (reference.get() == current);
                }
            }
        }
    }

    /**
     * True only when the storage flag is set and its set contains FILE.
     */
    public boolean isFileBacked() {
        rd config = ((ra_2) slotOne).g;
        m0_2 storageType = m0_2.FILE;
        ub_2 storage = config.c();
        return storage.v() && ((AbstractCollection) storage.A()).contains(storageType);
    }

    @Override
    public void onSuccess(Object o) {
        // Tag 2 passes a future's outcome to a completer. Tag 17 stores the opened preferences and
        // forwards. Tag 18 finishes a biometric migration. Every other tag dispatches a
        // secure-storage method call.
        switch (tag) {
            case 2:
                {
                    FutureUtils.propagate(true, (ListenableFuture) slotOne, (Completer) slotTwo,
                            MoreExecutors.directExecutor());
                    return;
                }
            case 17:
                {
                    ((SecureStorage) slotThree).preferences = (SharedPreferences) slotOne;
                    ((TaggedHandler) slotTwo).onSuccess(null);
                    return;
                }
            case 18:
                {
                    kotlin.ResultKt.throwOnFailure(o);
                    BiometricMigration migration = (BiometricMigration) slotThree;
                    ChannelBridge completer = migration.completer;
                    try {
                        Log.d("FlutterSecureStorage", "Step 6/7: Initializing current biometric cipher...");
                        SecureStorage storage = migration.storage;
                        com.it_nomads.fluttersecurestorage.ciphers.g_2 cipher = storage.cipherFactory
                                .createBiometricCipher(storage.context, (Cipher) slotOne);
                        Log.d("FlutterSecureStorage", "Step 7/7: Encrypting all data with current biometric cipher...");
                        // The new cipher is installed only after all data is re-encrypted. A
                        // failure leaves the previous cipher in place and reports through the
                        // completer.
                        SecureStorage.reencryptAll((HashMap) slotTwo, migration.preferences, cipher);
                        storage.storageCipher = cipher;
                        Log.i("FlutterSecureStorage",
                                "Biometric\u2192Biometric migration completed! Data now uses new biometric cipher.");
                        completer.onSuccess(null);
                    } catch (Exception e1) {
                        Log.e("FlutterSecureStorage", "Failed to complete migration after second authentication", e1);
                        completer.onError(e1);
                    }
                    return;
                }
            default:
                {
                    SecureStorage storage = (SecureStorage) slotOne;
                    ff call = (ff) slotThree;
                    MethodResult result = (MethodResult) call.Z;
                    try {
                        ChannelHandler methodCall = (ChannelHandler) call.Y;
                        String method = (String) methodCall.primary;
                        // The switch uses the method name's hash, and equals confirms the match. A
                        // name that only shares a hash breaks out to notImplemented.
                        int hashCode = method.hashCode();
                        boolean available = false;
                        String value = null;
                        switch (hashCode) {
                            case -1703690313:
                                if (method.equals("isDeviceSecure")) {
                                    result.success(storage.isDeviceSecure());
                                    return;
                                }
                                break;
                            case -1413382213:
                                if (method.equals("isBiometricAvailable")) {
                                    if (Build.VERSION.SDK_INT >= 30) {
                                        BiometricManager biometricManager = storage.context
                                                .getSystemService(BiometricManager.class);
                                        // The device must also be secure.
                                        if (biometricManager != null
                                                && biometricManager.canAuthenticate(storage.options.biometricOnly
                                                        ? BiometricManager.Authenticators.BIOMETRIC_STRONG
                                                        : BiometricManager.Authenticators.BIOMETRIC_STRONG
                                                                | BiometricManager.Authenticators.DEVICE_CREDENTIAL)
                                                        == BiometricManager.BIOMETRIC_SUCCESS
                                                && storage.isDeviceSecure()) {
                                            available = true;
                                        }
                                    } else {
                                        // Below API 30 only device security decides availability.
                                        available = storage.isDeviceSecure();
                                    }
                                    result.success(available);
                                    return;
                                }
                                break;
                            case -1335458389:
                                if (method.equals("delete")) {
                                    String key = KeyResolver.resolveKey(storage, methodCall);
                                    // apply writes asynchronously, so success is reported before
                                    // the change reaches disk.
                                    SharedPreferences.Editor editor = storage.preferences.edit();
                                    editor.remove(key);
                                    editor.apply();
                                    result.success(null);
                                    return;
                                }
                                break;
                            case -358737930:
                                if (method.equals("deleteAll")) {
                                    SharedPreferences.Editor editor = storage.preferences.edit();
                                    editor.clear();
                                    editor.apply();
                                    result.success(null);
                                    return;
                                }
                                break;
                            case 3496342:
                                if (method.equals("read")) {
                                    String key = KeyResolver.resolveKey(storage, methodCall);
                                    if (storage.preferences.contains(key)) {
                                        try {
                                            String stored = storage.preferences.getString(key, null);
                                            StorageOptions options = storage.options;
                                            // Legacy mode without forced encryption stores plain
                                            // strings. Otherwise the value is Base64 text of
                                            // ciphertext, and a missing value reads as null.
                                            if (options.legacyMode && !options.forceEncryption) {
                                                value = stored;
                                            } else if (stored != null) {
                                                byte[] encrypted = Base64.decode(stored, Base64.DEFAULT);
                                                byte[] decrypted = storage.storageCipher.g(encrypted);
                                                value = new String(decrypted, SecureStorage.CHARSET);
                                            }
                                        } catch (Exception e1) {
                                            // recoverFrom decides whether one retry is allowed. A
                                            // second failure goes to the outer catch.
                                            if (!storage.recoverFrom("read", key, e1)) {
                                                throw e1;
                                            }
                                            String stored = storage.preferences.getString(key, null);
                                            StorageOptions options = storage.options;
                                            if (options.legacyMode && !options.forceEncryption) {
                                                value = stored;
                                            } else if (stored != null) {
                                                byte[] encrypted = Base64.decode(stored, Base64.DEFAULT);
                                                byte[] decrypted = storage.storageCipher.g(encrypted);
                                                value = new String(decrypted, SecureStorage.CHARSET);
                                            }
                                        }
                                        result.success(value);
                                        return;
                                    }
                                    result.success(null);
                                    return;
                                }
                                break;
                            case 113399775:
                                if (method.equals("write")) {
                                    String key = KeyResolver.resolveKey(storage, methodCall);
                                    String newValue = (String) ((Map) methodCall.secondary).get("value");
                                    // A missing or null "value" argument is reported as an error
                                    // with code "null", and nothing is written.
                                    if (newValue != null) {
                                        try {
                                            storage.write(key, newValue);
                                        } catch (Exception e1) {
                                            if (!storage.recoverFrom("write", key, e1)) {
                                                throw e1;
                                            }
                                            storage.write(key, newValue);
                                        }
                                        result.success(null);
                                        return;
                                    }
                                    result.error("null", null, null);
                                    return;
                                }
                                break;
                            case 208013248:
                                if (method.equals("containsKey")) {
                                    String key = KeyResolver.resolveKey(storage, methodCall);
                                    result.success(storage.preferences.contains(key));
                                    return;
                                }
                                break;
                            case 1080375339:
                                if (method.equals("readAll")) {
                                    HashMap all;
                                    try {
                                        all = storage.readAll();
                                    } catch (Exception e1) {
                                        if (!storage.recoverFrom("readAll", null, e1)) {
                                            throw e1;
                                        }
                                        all = storage.readAll();
                                    }
                                    result.success(all);
                                    return;
                                }
                                break;
                            default:
                                break;
                        }
                        result.notImplemented();
                    } catch (Exception e1) {
                        // With resetOnError, any failure clears all stored entries and reports
                        // success with a message instead of the error.
                        if (((StorageOptions) slotTwo).resetOnError) {
                            try {
                                SharedPreferences.Editor editor = storage.preferences.edit();
                                editor.clear();
                                editor.apply();
                                result.success("Data has been reset");
                            } catch (Exception e3) {
                                call.a(e3);
                            }
                        } else {
                            call.a(e1);
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public void accept(Object client, Object taskSource) throws android.os.RemoteException {
        // The parcel is filled in order: name first, then the callback. The receiving side must
        // read them in the same order.
        o5_2 service = (ea_2) ((fa_2) client).t();
        ba_2 callback = new ba_2((da) slotOne, (ListenerHandle) slotThree);
        String name = (String) slotTwo;
        Parcel parcel = service.E();
        parcel.writeString(name);
        q5_2.c(parcel, callback);
        service.G(parcel, 28);
    }

    /**
     * Handles the event channel protocol: "listen" opens a stream and "cancel" closes it. Any
     * other method gets a null reply.
     */
    @Override
    public void b(ByteBuffer buffer, w9.f reply) {
        AtomicReference activeSink = (AtomicReference) slotTwo;
        EventStreamHandler handler = (EventStreamHandler) slotOne;
        TaggedHandler channel = (TaggedHandler) slotThree;
        String name = (String) channel.slotTwo;
        fa.o_2 codec = (fa.o_2) channel.slotThree;
        String method = (String) codec.d(buffer).primary;
        if (method.equals("listen")) {
            EventSinkAdapter sink = new EventSinkAdapter(this);
            // A new listen replaces the active sink. The old stream is cancelled first, and a
            // failure there is only logged.
            if (activeSink.getAndSet(sink) != null) {
                try {
                    handler.onCancel();
                } catch (RuntimeException e1) {
                    Log.e("EventChannel#" + name, "Failed to close existing event stream", e1);
                }
            }
            try {
                handler.setListener(sink);
                reply.a(codec.encodeSuccessEnvelope(null));
            } catch (RuntimeException e1) {
                // If onListen throws, the sink slot is cleared so a later cancel reports that no
                // stream is active.
                activeSink.set(null);
                Log.e("EventChannel#" + name, "Failed to open event stream", e1);
                reply.a(codec.encodeErrorEnvelope("error", e1.getMessage(), null));
            }
        } else {
            if (!method.equals("cancel")) {
                reply.a(null);
                return;
            }
            if (activeSink.getAndSet(null) != null) {
                try {
                    handler.onCancel();
                    reply.a(codec.encodeSuccessEnvelope(null));
                } catch (RuntimeException e1) {
                    Log.e("EventChannel#" + name, "Failed to close event stream", e1);
                    reply.a(codec.encodeErrorEnvelope("error", e1.getMessage(), null));
                }
            } else {
                // A cancel without an active stream is answered with an error envelope, not
                // success.
                reply.a(codec.encodeErrorEnvelope("error", "No active stream to cancel", null));
            }
        }
    }

    @Override
    public Cipher c(Context context) {
        return null;
    }

    /**
     * Tag 3 makes a deep copy: its constructor clones the current element again, and each list
     * entry is cloned into the copy.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        switch (tag) {
            case 3:
                {
                    TaggedHandler copy = new TaggedHandler(
                            ((com.google.android.gms.internal.measurement.b_2) slotOne).clone());
                    ArrayList items = (ArrayList) slotThree;
                    int size = items.size();
                    int index = 0;
                    while (index < size) {
                        Object item = items.get(index);
                        index++;
                        com.google.android.gms.internal.measurement.b_2 entry = (com.google.android.gms.internal.measurement.b_2) item;
                        ((ArrayList) copy.slotThree).add(entry.clone());
                    }
                    return copy;
                }
            default:
                return super.clone();
        }
    }

    /**
     * Unwraps an AES key with the RSA private key stored under the alias. It fails if the alias
     * has no entry or the entry is not a private key.
     */
    @Override
    public Key d(byte[] wrappedKey) throws Exception {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        String alias = (String) slotOne;
        Key key = keyStore.getKey(alias, null);
        if (key == null) {
            throw new Exception(BindingRegistry.concat("No key found under alias: ", alias));
        }
        if (!(key instanceof PrivateKey)) {
            throw new Exception("Not an instance of a PrivateKey");
        }
        PrivateKey privateKey = (PrivateKey) key;
        Cipher rsaCipher = createRsaCipher();
        rsaCipher.init(Cipher.UNWRAP_MODE, privateKey, getAlgorithmSpec());
        return rsaCipher.unwrap(wrappedKey, "AES", Cipher.SECRET_KEY);
    }

    /**
     * Wraps a secret key with the public key from the alias's certificate. It needs both the
     * certificate and its key.
     */
    @Override
    public byte[] e(SecretKeySpec secretKeySpec) throws Exception {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        String alias = (String) slotOne;
        Certificate certificate = keyStore.getCertificate(alias);
        if (certificate == null) {
            throw new Exception(BindingRegistry.concat("No certificate found under alias: ", alias));
        }
        PublicKey publicKey = certificate.getPublicKey();
        if (publicKey == null) {
            throw new Exception(BindingRegistry.concat("No key found under alias: ", alias));
        }
        Cipher rsaCipher = createRsaCipher();
        rsaCipher.init(Cipher.WRAP_MODE, publicKey, getAlgorithmSpec());
        return rsaCipher.wrap(secretKeySpec);
    }

    @Override
    public void onError(Exception e1) {
        switch (tag) {
            case 17:
                ((TaggedHandler) slotTwo).onError(e1);
                return;
            case 18:
                {
                    Log.e("FlutterSecureStorage", "Second biometric authentication failed for migration", e1);
                    ((BiometricMigration) slotThree).completer
                            .onError(new Exception("Migration cancelled: Second biometric authentication failed", e1));
                    return;
                }
            default:
                ((ff) slotThree).a(e1);
                return;
        }
    }

    @Override
    public void g() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        keyStore.deleteEntry((String) slotOne);
    }

    /**
     * Each call builds a new service with new clocks and resolves the providers again.
     */
    @Override
    public Object get() {
        WallClock wallClock = new WallClock(19);
        UptimeClock uptimeClock = new UptimeClock(18);
        EventScheduler scheduler = (EventScheduler) ((ue) slotOne).get();
        EventUploader uploader = (EventUploader) ((LazyProvider) slotTwo).get();
        ChannelBridge initializer = (ChannelBridge) ((ChannelBridge) slotThree).get();
        return new TransportService(wallClock, uptimeClock, scheduler, uploader, initializer);
    }

    /**
     * Every missing required property is listed in one report. With both missing the message is
     * "Missing required properties: backendName priority". The byte array may be null.
     */
    public BackendContext buildConfig() {
        String missing;
        if (slotOne == null) {
            missing = " backendName";
        } else {
            missing = "";
        }
        if (slotThree == null) {
            missing = missing.concat(" priority");
        }
        if (missing.isEmpty()) {
            return new BackendContext((String) slotOne, (byte[]) slotTwo, (SendPriority) slotThree);
        }
        ErrorReporter.reportIllegalState("Missing required properties:".concat(missing));
        return null;
    }

    /**
     * Changing any part of this name, or the suffix from the options, points to a different key
     * entry. Data wrapped under the old key then cannot be unwrapped with the new one.
     */
    public String keyAlias() {
        return ((Context) slotTwo).getPackageName() + ".FlutterSecureStoragePluginKey"
                + ((StorageOptions) slotThree).keySuffix();
    }

    public void pauseAll(boolean enabled) {
        for (FragmentEntry entry : (List<FragmentEntry>) ((MultiCallback) slotTwo).snapshot()) {
            // Null entries are skipped, and nothing happens when enabled is false.
            if (entry != null && enabled) {
                entry.childManager.pauseAll(true);
            }
        }
    }

    public void resumeAll(boolean enabled) {
        for (FragmentEntry entry : (List<FragmentEntry>) ((MultiCallback) slotTwo).snapshot()) {
            if (entry != null && enabled) {
                entry.childManager.resumeAll(true);
            }
        }
    }

    public void dispatchSemanticsAction(int id, io.flutter.view.h_2 action) {
        ((FlutterJNI) slotTwo).dispatchSemanticsAction(id, action);
    }

    public void dispatchSemanticsActionWithArgs(int id, io.flutter.view.h_2 action, Serializable args) {
        ((FlutterJNI) slotTwo).dispatchSemanticsAction(id, action, args);
    }

    public void encodeMessage(EncodableReport encodable, ByteArrayOutputStream byteArrayOutputStream)
            throws IOException {
        HashMap encoders;
        EncoderContext context = new EncoderContext(byteArrayOutputStream, encoders = (HashMap) slotOne,
                (HashMap) slotTwo, (ObjectEncoder) slotThree);
        Encoder encoder = (ObjectEncoder) encoders.get(EncodableReport.class);
        // An encoder must be registered for EncodableReport, or EncodingException is thrown before
        // anything is written.
        if (encoder == null) {
            throw new EncodingException("No encoder for " + String.valueOf(EncodableReport.class));
        }
        encoder.encode(encodable, context);
    }

    /**
     * A null spec makes Cipher.init use its defaults for the padding.
     */
    public AlgorithmParameterSpec getAlgorithmSpec() {
        return null;
    }

    /**
     * Prefers loading by resource id through the context. It falls back to the array's own
     * drawable when there is no value or the id is 0.
     */
    public Drawable loadDrawable(int index) {
        TypedArray typedArray = (TypedArray) slotTwo;
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                return ResourceDrawables.getDrawable((Context) slotOne, resourceId);
            }
        }
        return typedArray.getDrawable(index);
    }

    /**
     * Returns null when there is no font resource id or the context is restricted. Callbacks run
     * on the main looper.
     */
    public Typeface loadFont(int index, int style, FontCallback callback) {
        int resourceId = ((TypedArray) slotTwo).getResourceId(index, 0);
        Typeface typeface = null;
        if (resourceId != 0) {
            // One TypedValue is created lazily and reused on every call.
            if (slotThree == null) {
                slotThree = new TypedValue();
            }
            Context context = (Context) slotOne;
            TypedValue typedValue = (TypedValue) slotThree;
            if (!context.isRestricted()) {
                Resources resources = context.getResources();
                resources.getValue(resourceId, typedValue, true);
                CharSequence string = typedValue.string;
                if (string == null) {
                    throw new Resources.NotFoundException("Resource \"" + resources.getResourceName(resourceId) + "\" ("
                            + Integer.toHexString(resourceId) + ") is not a Font: " + typedValue);
                }
                String path = string.toString();
                // Only paths under "res/" are loaded. Anything else fails through the callback and
                // returns null.
                if (!path.startsWith("res/")) {
                    callback.onFailed();
                } else {
                    int assetCookie = typedValue.assetCookie;
                    MemoryCache cache = TypefaceHelper.CACHE;
                    Typeface cached = (Typeface) cache.get(
                            TypefaceHelper.createCacheKey(resources, resourceId, path, assetCookie, style));
                    // A cache hit is returned at once, and the callback is still posted to the
                    // main thread.
                    if (cached != null) {
                        new Handler(Looper.getMainLooper()).post(new TaskRunnable(callback, cached, 13));
                        typeface = cached;
                    } else {
                        try {
                            // An XML resource is a font family and is handled by createFromFamily.
                            // Other paths load a single font file.
                            if (path.toLowerCase().endsWith(".xml")) {
                                FontFamilyEntry family = FontXmlParser.parse(resources.getXml(resourceId), resources);
                                if (family == null) {
                                    Log.e("ResourcesCompat", "Failed to find font-family tag");
                                    callback.onFailed();
                                    return typeface;
                                }
                                return TypefaceHelper.createFromFamily(context, family, resources, resourceId, path,
                                        typedValue.assetCookie, style, callback);
                            }
                            int fileCookie = typedValue.assetCookie;
                            Typeface loaded = TypefaceHelper.IMPL.createFromFontFile(context, resources, resourceId,
                                    path, style);
                            // Only fonts that loaded are cached, keyed by resource, path, asset
                            // cookie and style.
                            if (loaded != null) {
                                cache.put(TypefaceHelper.createCacheKey(resources, resourceId, path, fileCookie, style),
                                        loaded);
                            }
                            if (loaded != null) {
                                new Handler(Looper.getMainLooper()).post(new TaskRunnable(callback, loaded, 13));
                            } else {
                                callback.onFailed();
                            }
                            return loaded;
                        } catch (XmlPullParserException e1) {
                            Log.e("ResourcesCompat", "Failed to parse xml resource ".concat(path), e1);
                        } catch (IOException e1) {
                            Log.e("ResourcesCompat", "Failed to read xml resource ".concat(path), e1);
                        }
                        // Parse and read errors end in onFailed and a null result.
                        callback.onFailed();
                    }
                }
                return typeface;
            }
        }
        return null;
    }

    /**
     * The transformation must match the ECB mode and PKCS1 padding that buildKeySpec allows for
     * the key.
     */
    public Cipher createRsaCipher() throws NoSuchAlgorithmException, NoSuchProviderException, NoSuchPaddingException {
        return Cipher.getInstance("RSA/ECB/PKCS1Padding", "AndroidKeyStoreBCWorkaround");
    }

    /**
     * The certificate subject is CN=alias with serial 1, valid from start to end.
     */
    public KeyGenParameterSpec buildKeySpec(Calendar start, Calendar end) {
        String alias;
        return new KeyGenParameterSpec.Builder(alias = (String) slotOne,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setCertificateSubject(new X500Principal(BindingRegistry.concat("CN=", alias))).setDigests("SHA-256")
                .setBlockModes("ECB").setEncryptionPaddings("PKCS1Padding")
                .setCertificateSerialNumber(BigInteger.valueOf(1L)).setCertificateNotBefore(start.getTime())
                .setCertificateNotAfter(end.getTime()).build();
    }

    @Override
    public String toString() {
        switch (tag) {
            case 12:
                return new StringBuilder(128).append("FragmentManager{")
                        .append(Integer.toHexString(System.identityHashCode(this))).append(" in ").append("null")
                        .append("}}").toString();
            case 26:
                {
                    StringBuilder sb = new StringBuilder(32);
                    sb.append((String) slotOne);
                    sb.append('{');
                    // slotTwo is a head node whose second field starts the list. Entries are
                    // joined with ", ".
                    ChannelHandler node = (ChannelHandler) ((ChannelHandler) slotTwo).secondary;
                    String separator = "";
                    while (node != null) {
                        Object value = node.primary;
                        sb.append(separator);
                        // Arrays are printed through deepToString on a one-element wrapper, with
                        // the outer brackets removed. For example, int[]{1, 2} becomes "[[1, 2]]"
                        // and then "[1, 2]".
                        if (value != null && value.getClass().isArray()) {
                            String s2 = Arrays.deepToString(new Object[]{value});
                            sb.append(s2, 1, s2.length() - 1);
                        } else {
                            sb.append(value);
                        }
                        node = (ChannelHandler) node.secondary;
                        separator = ", ";
                    }
                    return sb.append('}').toString();
                }
            default:
                return super.toString();
        }
    }

    /**
     * A cancellation fails the completer with a CancelledException that names slotThree. Any other
     * failure completes it with null.
     */
    @Override
    public void onFailure(Throwable th) {
        boolean cancelled = th instanceof CancellationException;
        Completer completer = (Completer) slotTwo;
        if (cancelled) {
            FutureChecks.checkState(null,
                    completer.setException(new CancelledException(((String) slotThree).concat(" cancelled."), th)));
            return;
        }
        completer.set(null);
    }

    /**
     * The lock guards only the per-activity map. Listeners are notified outside it, and repeated
     * identical info for an activity is dropped.
     */
    public void onLayoutInfoChanged(Activity activity, WindowLayoutInfo info) {
        WeakHashMap lastInfos = (WeakHashMap) slotThree;
        ReentrantLock lock = (ReentrantLock) slotTwo;
        lock.lock();
        try {
            if (info.equals(lastInfos.get(activity))) {
                return;
            }
            lastInfos.put(activity, info);
        } finally {
            lock.unlock();
        }
        // Only listeners for this activity are told, and each records the info before its consumer
        // runs.
        for (LayoutListener listener : (CopyOnWriteArrayList<LayoutListener>) ((LayoutListenerRegistry) ((SidecarWindowBackend) slotOne).registry).listeners) {
            if (!listener.activity.equals(activity)) {
                continue;
            }
            listener.lastInfo = info;
            listener.consumer.accept(info);
        }
    }

    public void recycleAttributes() {
        ((TypedArray) slotTwo).recycle();
    }

    /**
     * A null name is reported and leaves the current value unchanged.
     */
    public void setBackendName(String backendName) {
        if (backendName != null) {
            slotOne = backendName;
            return;
        }
        PigeonHandler.throwNullPointer("Null backendName");
    }

    /**
     * Changes the JVM default locale as well as the context configuration.
     */
    public void setLocale(Locale newLocale) {
        Locale.setDefault(newLocale);
        Context context = (Context) slotTwo;
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(newLocale);
        context.createConfigurationContext(configuration);
    }

    /**
     * A null handler removes the channel's message handler. Otherwise the stream handler is
     * wrapped in a tag-20 handler.
     */
    public void setHandler(EventStreamHandler streamHandler) {
        String name = (String) slotTwo;
        ((w9.b_2) slotOne).setMessageHandler(name,
                streamHandler == null ? null : new TaggedHandler(this, streamHandler));
    }

    public TaggedHandler(int tag, boolean unused) {
        this.tag = tag;
    }

    public TaggedHandler(Object first, Object second, Object third, int tag) {
        this.tag = tag;
        slotOne = first;
        slotTwo = second;
        slotThree = third;
    }

    public TaggedHandler(int tag, Object third, Object first, Object second, boolean unused) {
        this.tag = tag;
        slotThree = third;
        slotOne = first;
        slotTwo = second;
    }

    public TaggedHandler(v0_2 serializedFlags, String packageName) {
        tag = 6;
        slotOne = SnapshotDirectories.DEFAULT;
        slotTwo = Memoizer.memoize(new k5_2(this, serializedFlags, 4));
        slotThree = Memoizer.memoize(new k5_2(this, packageName, 3));
    }

    public TaggedHandler(ra_2 persistedFlagCacheFactory, String packageName) {
        tag = 8;
        slotOne = persistedFlagCacheFactory;
        slotThree = packageName;
        Context context = persistedFlagCacheFactory.b;
        AndroidUriBuilder holder = new AndroidUriBuilder(context);
        holder.setModule("phenotype");
        // The 4 counts the leading "/" and the ".pb" suffix.
        int length = String.valueOf(packageName).length();
        holder.setPath(new StringBuilder(length + 4).append("/").append(packageName).append(".pb").toString());
        slotTwo = holder.build();
    }

    public TaggedHandler(com.google.android.gms.internal.measurement.b_2 current) {
        tag = 3;
        slotOne = current;
        slotTwo = current.clone();
        slotThree = new ArrayList<>();
    }

    public TaggedHandler(Service service) {
        tag = 10;
        slotOne = service;
        slotThree = EmptyList.INSTANCE;
    }

    /**
     * Generates an RSA key pair under the alias only when the key or its certificate is missing.
     * An existing pair is reused.
     */
    public TaggedHandler(Context context, StorageOptions options) throws IOException, InvalidAlgorithmParameterException,
            KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException,
            CertificateException {
        tag = 9;
        slotTwo = context;
        slotThree = options;
        // keyAlias reads slotTwo and slotThree, so they must be set before this line.
        String alias = keyAlias();
        slotOne = alias;
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        Key key = keyStore.getKey(alias, null);
        Certificate certificate = keyStore.getCertificate(alias);
        // The default locale is restored in the finally block, even if generation fails.
        if (key == null || certificate == null) {
            Locale previousLocale = Locale.getDefault();
            try {
                // Key generation runs under an English locale; the previous one is restored afterwards.
                setLocale(Locale.ENGLISH);
                Calendar start = Calendar.getInstance();
                Calendar end = Calendar.getInstance();
                end.add(Calendar.YEAR, 25);
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
                generator.initialize(buildKeySpec(start, end));
                generator.generateKeyPair();
            } finally {
                setLocale(previousLocale);
            }
        }
    }

    public TaggedHandler(k0_2 owner, ObjectRegistry registry, PathProvider pathProvider) {
        tag = 24;
        slotOne = registry;
        slotTwo = pathProvider;
        slotThree = new ObjectRegistry(27);
    }

    public TaggedHandler(HandlerOwner owner) {
        tag = 0;
        slotOne = owner;
        slotTwo = Atomics.intOf(1);
        slotThree = Atomics.refOf(Defaults.INITIAL);
    }

    public TaggedHandler(w9.b_2 messenger, String name) {
        tag = 21;
        fa.t_2 codec = fa.t_2.a;
        slotOne = messenger;
        slotTwo = name;
        slotThree = codec;
    }

    public TaggedHandler(Context context, TypedArray typedArray) {
        tag = 22;
        slotOne = context;
        slotTwo = typedArray;
    }

    /**
     * Registers this handler's content callback on the "flutter/accessibility" channel. The JNI
     * handle is used to dispatch semantics actions.
     */
    public TaggedHandler(w9.b_2 messenger, FlutterJNI flutterJNI) {
        tag = 14;
        MultiCallback contentHandler = new MultiCallback(this, 12);
        a2.w_2 channel = new a2.w_2(messenger, "flutter/accessibility", fa.s_2.a, null, 7,
                false);
        slotOne = channel;
        channel.y(contentHandler);
        slotTwo = flutterJNI;
    }

    /**
     * Both slots start at the same node: the head, and the node that new entries follow.
     */
    public TaggedHandler(String name) {
        tag = 26;
        slotThree = slotTwo = new ChannelHandler(28, false);
        slotOne = name;
    }

    /**
     * The sink reference starts empty, so a cancel before any listen is answered with an error.
     */
    public TaggedHandler(TaggedHandler channel, EventStreamHandler eventHandler) {
        tag = 20;
        slotThree = channel;
        slotTwo = new AtomicReference<>(null);
        slotOne = eventHandler;
    }

    /**
     * A WeakHashMap keyed by activity does not keep finished activities alive.
     */
    public TaggedHandler(SidecarWindowBackend backend) {
        tag = 16;
        slotOne = backend;
        slotTwo = new ReentrantLock();
        slotThree = new WeakHashMap<>();
    }
}
