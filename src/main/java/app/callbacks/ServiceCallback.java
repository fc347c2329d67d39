/*
 * Implements a function-reference callback that takes one value and holds a receiver in Y. The
 * class id picks one of several unrelated behaviours. Some branches pass the value to a receiver
 * method, such as socket protection, job cancellation or adding an activity-result listener.
 * Others map a uid to a package name through a concurrent cache, create a barcode scanner client,
 * or launch coroutines. The largest branch reorders a request list in place, then drops entries
 * that are covered by a later entry. Completions are linked through CompletionListener.
 */
package app.callbacks;

import android.util.Log;

import com.mivario.clash.service.VpnService;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.coroutines.CoroutineBuilders;
import app.coroutines.DispatcherProvider;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.JobSupport;
import kotlin.collections.CollectionsKt;

import app.core.a3_2;
import app.core.b3;
import app.core.c3_2;
import app.core.i1_2;
import app.core.z2_2;

public final class ServiceCallback extends eb.j_2 implements db.l_2 {
    public final int $r8$classId;

    public ServiceCallback(int arity, Object receiver, Class owner, String name, String signature, int flags, int options, int classId) {
        super(arity, receiver, owner, name, signature, flags, options);
        this.$r8$classId = classId;
    }

    @Override
    public final Object g(Object value) {
        // The receiver and value casts differ by branch, so the class id must match the receiver
        // type the instance was built with.
        int classId = this.$r8$classId;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object receiver = this.Y;
        switch (classId) {
            case 0:
                ((fa.n_2) receiver).c(value);
                return unit;
            case 1: {
                String answer = (String) value;
                ScopeHolder holder = (ScopeHolder) receiver;
                CoroutineScope scope = holder.scope;
                if (scope == null) {
                    // Throws when the scope was never assigned; the following throw null is never
                    // reached.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("scope");
                    throw null;
                }
                // Hands the answer to a ScopeTask on the main dispatcher, so this call returns
                // before that work runs.
                CoroutineBuilders.launch(scope, DispatcherProvider.MAIN, null, new ScopeTask(holder, answer, null, 2), 2);
                return unit;
            }
            case 2:
                // The int value is used as the socket descriptor for VpnService.protect, and its
                // boolean result is boxed.
                return Boolean.valueOf(((VpnService) receiver).protect(((Number) value).intValue()));
            case 3: {
                int uid = ((Number) value).intValue();
                VpnService vpnService = (VpnService) receiver;
                ConcurrentHashMap packageNames = vpnService.packageNameCache;
                String packageName = (String) packageNames.get(Integer.valueOf(uid));
                if (packageName == null) {
                    String candidate = null;
                    String[] packagesForUid = vpnService.getPackageManager().getPackagesForUid(uid);
                    // Takes only the first package for the uid. A null or empty array, or an empty
                    // first name, ends up as "". That "" is cached, so later lookups for the same
                    // uid return "" without asking PackageManager again.
                    if (packagesForUid != null && packagesForUid.length != 0) {
                        candidate = packagesForUid[0];
                    }
                    if (candidate == null || candidate.length() <= 0) {
                        candidate = null;
                    }
                    if (candidate == null) {
                        candidate = "";
                    }
                    // If another thread cached this uid first, putIfAbsent returns that thread's
                    // value and it wins, so all callers see one name per uid.
                    String existing = (String) packageNames.putIfAbsent(Integer.valueOf(uid), candidate);
                    packageName = existing != null ? existing : candidate;
                }
                return packageName;
            }
            case 4:
                ((JobSupport) receiver).cancelInternal((Throwable) value);
                return unit;
            case 5: {
                BarcodeScannerOptions options = (BarcodeScannerOptions) value;
                BarcodeScanner client;
                // With null options the default client is returned instead of a configured one.
                if (options == null) {
                    client = BarcodeScanning.getClient();
                } else {
                    client = BarcodeScanning.getClient(options);
                }
                return client;
            }
            case 6:
                ((embedding.ActivityPluginBinding) receiver).addActivityResultListener((plugin.ActivityResultListener) value);
                return unit;
            case 7: {
                List requests = (List) value;
                ArrayList barriers = new ArrayList<>();
                Iterator iterator = requests.iterator();
                while (iterator.hasNext()) {
                    Object request = iterator.next();
                    if (request instanceof z2_2) {
                        barriers.add(request);
                    }
                }
                // Moves every z2_2 entry to the front and keeps their relative order. For [A, Z1,
                // B, Z2] the barriers [Z1, Z2] are reversed to [Z2, Z1] and each is inserted at
                // index 0, giving [Z1, Z2, A, B].
                requests.removeAll(barriers);
                List ordered;
                if (barriers.size() <= 1) {
                    ordered = CollectionsKt.toList(barriers);
                } else {
                    ordered = CollectionsKt.toMutableList(barriers);
                    Collections.reverse(ordered);
                }
                for (i1_2 barrier : (List<i1_2>) ordered) {
                    requests.add(0, barrier);
                }
                // Find the last a3_2 entry; everything before it is completed through it.
                ListIterator reverseIterator = requests.listIterator(requests.size());
                int lastIndex;
                while (true) {
                    if (!reverseIterator.hasPrevious()) {
                        lastIndex = -1;
                        break;
                    }
                    if (reverseIterator.previous() instanceof a3_2) {
                        // After previous(), nextIndex() is the index of the element just returned,
                        // which is the last a3_2.
                        lastIndex = reverseIterator.nextIndex();
                        break;
                    }
                }
                // When lastIndex is -1 (no a3_2) or 0 (nothing before it), no entry is removed.
                if (lastIndex > 0) {
                    a3_2 lastEntry = (a3_2) requests.get(lastIndex);
                    // Removing index 0 lastIndex times drops exactly the entries before the last
                    // a3_2 and leaves it at the head. For lastIndex 2, two removals run.
                    for (int removedCount = 0; removedCount < lastIndex; removedCount++) {
                        i1_2 removed = (i1_2) requests.remove(0);
                        CompletableDeferred deferred;
                        if (removed instanceof b3) {
                            deferred = ((b3) removed).b;
                        } else if (removed instanceof a3_2) {
                            deferred = ((a3_2) removed).a;
                        } else {
                            deferred = null;
                        }
                        if (deferred != null) {
                            // The removed entry's deferred is tied to completion of the surviving
                            // a3_2's deferred instead of being dropped.
                            lastEntry.a.invokeOnCompletion(new CompletionListener(deferred, 9));
                        }
                        if (removed instanceof c3_2) {
                            ((c3_2) removed).a.a(null);
                        }
                    }
                }
                // Collect the indices of entries superseded by a later entry.
                LinkedHashSet prunedIndices = new LinkedHashSet<>();
                Iterator entries = requests.iterator();
                int index = 0;
                while (entries.hasNext()) {
                    // The search for a superseding entry starts after the current index, so only a
                    // later entry can prune an earlier one.
                    int nextIndex = index + 1;
                    i1_2 entry = (i1_2) entries.next();
                    Integer replacementIndex;
                    // A break out of this labelled block keeps the found index; running off the
                    // end of a loop falls through and sets it to null.
                    search: {
                        if (entry instanceof c3_2) {
                            c3_2 entryGroup = (c3_2) entry;
                            String entryName = entryGroup.a.a;
                            // The entry's identity set is its b collection plus its own name as a
                            // CameraIdentifier.
                            Set entryIds = CollectionsKt.toSet(CollectionsKt.plus(entryGroup.b, new app.tasks2.CameraIdentifier(entryName)));
                            int size = requests.size();
                            for (int otherIndex = nextIndex; otherIndex < size; otherIndex++) {
                                i1_2 other = (i1_2) requests.get(otherIndex);
                                boolean contains;
                                if (other instanceof b3) {
                                    String otherName = ((b3) other).a;
                                    contains = entryIds.contains(new app.tasks2.CameraIdentifier(otherName));
                                } else if (other instanceof c3_2) {
                                    c3_2 otherGroup = (c3_2) other;
                                    String otherName = otherGroup.a.a;
                                    Set otherIds = CollectionsKt.toSet(CollectionsKt.plus(otherGroup.b, new app.tasks2.CameraIdentifier(otherName)));
                                    // A later c3_2 counts as superseding when it has the same name
                                    // or a different identity set. For entry "x" with an empty b
                                    // and a later "y" with an empty b, {x} and {y} differ, so the
                                    // result is true.
                                    if (kotlin.jvm.internal.Intrinsics.areEqual(entryName, otherName) || !entryIds.equals(otherIds)) {
                                        contains = true;
                                    } else {
                                        contains = false;
                                    }
                                } else {
                                    contains = false;
                                }
                                if (contains) {
                                    replacementIndex = otherIndex;
                                    break search;
                                }
                            }
                        } else if (entry instanceof b3) {
                            int size = requests.size();
                            for (int otherIndex = nextIndex; otherIndex < size; otherIndex++) {
                                i1_2 other = (i1_2) requests.get(otherIndex);
                                // A b3 is pruned only by a later b3 whose a field is equal.
                                if (other instanceof b3 && kotlin.jvm.internal.Intrinsics.areEqual(((b3) other).a, ((b3) entry).a)) {
                                    replacementIndex = otherIndex;
                                    break search;
                                }
                            }
                        }
                        replacementIndex = null;
                    }
                    if (replacementIndex != null) {
                        i1_2 replacement = (i1_2) requests.get(replacementIndex);
                        Log.d("CXCP", entry + " is pruned by " + replacement);
                        prunedIndices.add(index);
                        if (entry instanceof b3 && replacement instanceof b3) {
                            ((b3) replacement).b.invokeOnCompletion(new CompletionListener((b3) entry, 10));
                        }
                    }
                    index = nextIndex;
                }
                ArrayList pruned = new ArrayList<>();
                for (Number prunedIndex : (List<Number>) CollectionsKt.sorted(prunedIndices)) {
                    // Each earlier removal shifts the later indices left by one, so the index is
                    // reduced by the count already removed; the sorting makes this exact. For
                    // indices {1, 3}, index 1 is removed and then index 3 - 1 = 2.
                    pruned.add(requests.remove(prunedIndex.intValue() - pruned.size()));
                }
                int prunedCount = pruned.size();
                int position = 0;
                while (position < prunedCount) {
                    Object prunedEntry = pruned.get(position);
                    position++;
                    i1_2 prunedItem = (i1_2) prunedEntry;
                    // Pruned c3_2 entries get the same a.a(null) call as the c3_2 entries removed
                    // ahead of the last a3_2.
                    if (prunedItem instanceof c3_2) {
                        ((c3_2) prunedItem).a.a(null);
                    }
                }
                return unit;
            }
            default: {
                List events = (List) value;
                y.t_2 target = (y.t_2) receiver;
                for (y.o_2 event : (List<y.o_2>) events) {
                    // A y.i_2 event calls target.c(null), a y.m_2 event launches a task, and any
                    // other event type is skipped.
                    if (event instanceof y.i_2) {
                        target.c(null);
                        continue;
                    }
                    if (event instanceof y.m_2) {
                        // UNDISPATCHED starts the task on the current thread until it first
                        // suspends, so it begins in event order.
                        CoroutineBuilders.launch(target.j0, null, CoroutineStart.UNDISPATCHED, new CoroutineTask((y.m_2) event, null, 19), 1);
                    }
                }
                return unit;
            }
        }
    }
}
