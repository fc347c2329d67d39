/*
 * Returns a value chosen by kind on each invoke call: package information from the application
 * context, a device brand check, a set of backported-fix bit indices read from a system property,
 * several BridgeHandler variants, two lists of camera stream combinations, and assorted caches and
 * queues. No state is kept between calls beyond kind, so each call builds its result anew.
 */
package callbacks;

import android.content.pm.PackageManager;
import android.os.Build;

import androidx.camera.core.internal.compat.quirk.BackportedFixQuirk;

import background.TaskQueue;
import app.bridge.ListUtils;
import capture.CaptureSizes;
import capture.SizeRules;
import webview.BridgeHandler;

import descriptors.SerialDescriptor;

import compat.PackageContext;

import functions.Function0;

import cache.Cache;

import camera.ImageFormat;
import camera.Range;
import camera.Resolution;
import camera.SelectorBuilder;
import camera.StreamOption;

import codec.Factory;

import kotlin.Lazy;

import stdlib.EmptySet;

import builders.ListBuilder;
import builders.MapBuilder;
import builders.SetBuilder;

import application.AppContext;

import support.WebViewClientType;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

public final class ProviderSupplier implements Function0 {
    /**
     * Any value outside 0 to 12 falls to the default and yields a new TaskQueue.
     */
    public final int kind;
    public ProviderSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                // Reading the static field forces class initialization of PackageContext. The
                // value itself is unused.
                Object provider = PackageContext.instance;
                AppContext.instance.getClass();
                // Package manager and package name both come from the application context, so the
                // result describes this app's own package.
                PackageManager packageManager = AppContext.getContext().getPackageManager();
                String packageName = AppContext.getContext().getPackageName();
                return new PackageContext(packageManager, packageName);
            }
            case 1: {
                // The list starts empty, so this case returns cc.k_2.a.
                Collection values = new ArrayList();
                if (values.isEmpty())
                    values = null;
                if (values != null) {
                    return values.toArray(new SerialDescriptor[0]);
                }
                return cc.k_2.a;
            }
            case 2:
                // Exact, case-sensitive match on the device brand; the result is a boxed Boolean.
                return Build.BRAND.equals("google");
            case 3: {
                // Reads the backported fix ids (comma-separated longs forming a bit set) into a set of bit indices.
                String csv = "";
                // android.os.SystemProperties is hidden API, so it is reached by reflection; any
                // failure, including a null result tripping getClass, leaves csv empty.
                try {
                    Class sysProps = Class.forName("android.os.SystemProperties");
                    Method get = sysProps.getMethod("get", String.class, String.class);
                    Object result = get.invoke(sysProps, "ro.build.backported_fixes.alias_bitset.long_list", "");
                    result.getClass();
                    csv = (String) result;
                } catch (Exception ignored) {
                }

                char[] delimiter = new char[]{','};
                String delimRaw = new String(delimiter);
                // csv and a single-comma string are passed to kb.f.p, whose returned list supplies
                // the tokens parsed below.
                List fromCsv = (List<String>) kb.f.p(csv, delimRaw);

                ListBuilder followed = new ListBuilder(10);
                // Tokens are parsed in order and the first one that is not a valid long stops
                // parsing, keeping only the values before it; tokens "5", "x", "7" keep just 5.
                for (Object token : fromCsv) {
                    try {
                        long value = Long.parseLong((String) token);
                        followed.add(value);
                    } catch (NumberFormatException e) {
                        break;
                    }
                }

                ListBuilder immutableList = ListUtils.asImmutable(followed);
                immutableList.getClass();

                long[] array = new long[immutableList.a()];
                ListIterator iterator = immutableList.listIterator(0);
                int i = 0;
                while (iterator.hasNext()) {
                    array[i++] = ((Number) iterator.next()).longValue();
                }

                // BitSet.valueOf reads the longs little-endian: bit n of word k is index 64*k+n,
                // so [5] gives indices 0 and 2 and [0, 1] gives index 64. Trailing zero words are
                // dropped, so an all-zero list yields size 0 and the empty set.
                BitSet bits = BitSet.valueOf(array);
                Set sorted = EmptySet.INSTANCE;
                // size() is the allocated bit count, a multiple of 64, and only sizes the builder;
                // membership comes from the bits themselves.
                int size = bits.size();
                if (size != 0) {
                    SetBuilder mutable = new SetBuilder(size);

                    // Starts at 0 because index 0 is tested directly; nextSetBit then jumps to
                    // each later set bit and returns -1 after the last, which ends the loop.
                    int next = 0;
                    while (next >= 0) {
                        if (bits.get(next))
                            mutable.add(next);
                        // Stops before next++ could overflow past Integer.MAX_VALUE.
                        if (next == Integer.MAX_VALUE)
                            break;
                        next++;
                        next = bits.nextSetBit(next);
                    }

                    MapBuilder backing = mutable.X;
                    backing.b();

                    return backing.n0 > 0 ? mutable : SetBuilder.Y;
                }
                return sorted;
            }
            case 4:
                // Each BridgeHandler case passes its own argument, and the numbering differs from
                // kind, e.g. kind 8 uses 3 and kind 9 uses 2.
                return new BridgeHandler(0);
            case 5:
                return new BridgeHandler(1);
            case 6: {

                Lazy sizesLazy = CaptureSizes.DEFAULT;
                // Combinations are appended in a fixed order: single PRIV streams at 1080p and
                // 720p 16:9 first, then the lists from CaptureSizes.sizesBetween for each size
                // pair, 16:9 pairs before the 4:3 ones.
                List combinations = new ArrayList();
                SelectorBuilder preview1080 = new SelectorBuilder();
                Range defRange = StreamOption.DEFAULT;
                ImageFormat imageFormat = ImageFormat.PRIV;
                Resolution size1080 = Resolution.S1080P_16_9;
                Range defRange2 = StreamOption.DEFAULT;

                preview1080.add(WebViewClientType.create(imageFormat, size1080, defRange2));
                combinations.add(preview1080);
                SelectorBuilder preview720 = new SelectorBuilder();
                Resolution size720 = Resolution.S720P_16_9;
                preview720.add(WebViewClientType.create(imageFormat, size720, defRange2));
                combinations.add(preview720);
                Resolution maximum169 = Resolution.MAXIMUM_16_9;
                // Each sizesBetween call passes the smaller size first and the larger second; one
                // call passes 1080p as both arguments.
                List pairs1080Max = CaptureSizes.sizesBetween(size1080, maximum169);

                combinations.addAll(pairs1080Max);
                Resolution uhd = Resolution.UHD;
                List pairs1080Uhd = CaptureSizes.sizesBetween(size1080, uhd);

                combinations.addAll(pairs1080Uhd);
                Resolution size1440 = Resolution.S1440P_16_9;
                List pairs1080To1440 = CaptureSizes.sizesBetween(size1080, size1440);

                combinations.addAll(pairs1080To1440);
                List pairs1080Same = CaptureSizes.sizesBetween(size1080, size1080);

                combinations.addAll(pairs1080Same);
                List pairs720Max = CaptureSizes.sizesBetween(size720, maximum169);

                combinations.addAll(pairs720Max);
                List pairs720Uhd = CaptureSizes.sizesBetween(size720, uhd);

                combinations.addAll(pairs720Uhd);
                List pairs720To1080 = CaptureSizes.sizesBetween(size720, size1080);

                combinations.addAll(pairs720To1080);
                Resolution xVga = Resolution.X_VGA;
                Resolution maximum43 = Resolution.MAXIMUM_4_3;
                List pairsVgaMax = CaptureSizes.sizesBetween(xVga, maximum43);

                combinations.addAll(pairsVgaMax);
                Resolution size1080x43 = Resolution.S1080P_4_3;
                List pairs1080x43Max = CaptureSizes.sizesBetween(size1080x43, maximum43);

                combinations.addAll(pairs1080x43Max);
                return combinations;
            }
            case 7: {
                // All streams here use PRIV format with the default StreamOption range, except one
                // YUV stream at 1080p in the last selector.
                List initial = new ArrayList();
                SelectorBuilder selectorBuilder = new SelectorBuilder();
                Range defRange = StreamOption.DEFAULT;
                ImageFormat imageFormat = ImageFormat.PRIV;
                Resolution size = Resolution.S1080P_16_9;
                Range opt = StreamOption.DEFAULT;

                // SizeRules.apply receives the created stream with its format, size and range;
                // addAndReturn then takes the list and this builder and returns the builder that
                // gets the 1080p and 1440p streams.
                SizeRules.apply(selectorBuilder, WebViewClientType.create(imageFormat, size, opt), imageFormat, size, opt);

                SelectorBuilder selectorBuilder2 = SizeRules.addAndReturn(initial, selectorBuilder);

                selectorBuilder2.add(WebViewClientType.create(imageFormat, size, opt));
                selectorBuilder2.add(WebViewClientType.create(imageFormat, Resolution.S1440P_16_9, opt));
                initial.add(selectorBuilder2);

                SelectorBuilder selectorBuilder3 = new SelectorBuilder();

                selectorBuilder3.add(WebViewClientType.create(imageFormat, size, opt));
                selectorBuilder3.add(WebViewClientType.create(imageFormat, Resolution.UHD, opt));
                initial.add(selectorBuilder3);

                SelectorBuilder selectorBuilder4 = new SelectorBuilder();
                selectorBuilder4.add(WebViewClientType.create(imageFormat, size, opt));
                SizeRules.apply(selectorBuilder4, WebViewClientType.create(ImageFormat.YUV, size, opt), imageFormat, size, opt);
                initial.add(selectorBuilder4);
                return initial;
            }
            case 8:
                return new BridgeHandler(3);
            case 9:
                return new BridgeHandler(2);
            case 10:
                return new BridgeHandler(4);
            case 11: {
                Lazy config = BackportedFixQuirk.a;
                return new Cache();
            }
            case 12: {
                cc.p_2 defaults = cc.p_2.a;
                Factory defaultCodec = Factory.INSTANCE;
                return new cc.h_2(defaultCodec);
            }
            default:
                // Default for every kind not listed, including negative values.
                return new TaskQueue();
        }
    }

    /**
     * owner is not stored; only kind affects invoke.
     */
    public ProviderSupplier(Object owner, int kind) {
        this.kind = kind;
    }
}
