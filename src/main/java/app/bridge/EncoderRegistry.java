/*
 * Hands a fixed table of key-class-to-encoder pairs to a ConfigBuilder through configure, and
 * through apply returns its argument cast to byte[]. Objects differ only in kind: SHARED is made
 * with kind 1 when the class initializes, and instance is filled lazily with kind 0 by
 * ensureInstance. configure keeps no state between calls, so each call issues the same
 * registerEncoder calls in the same order. The INSTANCE reads in configure can be what first
 * initializes an encoder class, which in turn builds that encoder's field descriptors.
 */
package app.bridge;

import com.google.android.gms.internal.measurement.hg;
import encoderconfig.ConfigBuilder;
import functions.Configurator;

/**
 * configure only calls registerEncoder on the builder it receives; it reads nothing back from it
 * and returns nothing.
 */
public final class EncoderRegistry implements Configurator {

    /**
     * Starts null. ensureInstance replaces it only while it is null, so as a public non-final
     * field any value assigned directly elsewhere is kept by later ensureInstance calls.
     */
    public static EncoderRegistry instance;

    /**
     * Built during class initialization with kind 1, so it exists before any ensureInstance call
     * and is a separate object from instance.
     */
    public static final EncoderRegistry SHARED = new EncoderRegistry(1);

    /**
     * Only apply reads it, and every kind value ends in the same cast, so kind never changes a
     * result here.
     */
    public final int kind;

    public EncoderRegistry(int kind) {
        // The field is final, so an object's kind is fixed at construction; any int is accepted
        // without a range check.
        this.kind = kind;
    }

    /**
     * Being static synchronized, it locks EncoderRegistry.class, so concurrent first calls cannot
     * both see null and build two objects; later calls return without change.
     */
    public static synchronized void ensureInstance() {
        // The null check and the assignment run under the same lock, which keeps the check valid
        // at the moment the new object is stored.
        if (instance == null) {
            instance = new EncoderRegistry(0);
        }
    }

    /**
     * Registers 200 pairs, one per key class, and no class appears twice. Reading each INSTANCE
     * field initializes that encoder class on first use. So the field-descriptor static blocks
     * run during the first configure call, unless something touched them earlier.
     */
    public void configure(ConfigBuilder configBuilder) {
        // Class literal keys such as Message1.class do not initialize their classes; only the
        // INSTANCE reads run initializers. If an encoder's initializer throws, the error escapes
        // configure at that line, after every earlier registerEncoder call here has already run.
        configBuilder.registerEncoder(Message1.class, Encoder1.INSTANCE);
        // Unqualified keys such as Message2 are resolved in app.bridge, the file's own package,
        // since the file has no on-demand imports and imports only hg, ConfigBuilder and
        // Configurator.
        configBuilder.registerEncoder(Message2.class, Encoder2.INSTANCE);
        configBuilder.registerEncoder(Message3.class, Encoder3.INSTANCE);
        configBuilder.registerEncoder(Message4.class, Encoder4.INSTANCE);
        configBuilder.registerEncoder(Message5.class, Encoder5.INSTANCE);
        configBuilder.registerEncoder(Message6.class, Encoder6.INSTANCE);
        // Using HttpAuthHandlerSetup.class as a key does not initialize that class or run its
        // setUp.
        configBuilder.registerEncoder(HttpAuthHandlerSetup.class, Encoder7.INSTANCE);
        configBuilder.registerEncoder(Message8.class, Encoder8.INSTANCE);
        configBuilder.registerEncoder(Message9.class, Encoder9.INSTANCE);
        configBuilder.registerEncoder(Message10.class, Encoder10.INSTANCE);
        configBuilder.registerEncoder(Message11.class, Encoder11.INSTANCE);
        configBuilder.registerEncoder(Message12.class, Encoder12.INSTANCE);
        configBuilder.registerEncoder(Message13.class, Encoder13.INSTANCE);
        configBuilder.registerEncoder(Message14.class, Encoder14.INSTANCE);
        configBuilder.registerEncoder(Message15.class, Encoder15.INSTANCE);
        configBuilder.registerEncoder(Message16.class, Encoder16.INSTANCE);
        configBuilder.registerEncoder(Message17.class, Encoder17.INSTANCE);
        // The shared prefix selects Message18 from that package rather than from app.bridge;
        // dropping it would change which class is the key, or fail to compile.
        configBuilder.registerEncoder(shared.Message18.class, Encoder18.INSTANCE);
        configBuilder.registerEncoder(Message19.class, Encoder19.INSTANCE);
        configBuilder.registerEncoder(Message20.class, Encoder20.INSTANCE);
        configBuilder.registerEncoder(common.Message21.class, Encoder21.INSTANCE);
        configBuilder.registerEncoder(Message22.class, Encoder22.INSTANCE);
        configBuilder.registerEncoder(Message23.class, Encoder23.INSTANCE);
        configBuilder.registerEncoder(Message24.class, Encoder24.INSTANCE);
        configBuilder.registerEncoder(Message25.class, Encoder25.INSTANCE);
        configBuilder.registerEncoder(Message26.class, Encoder26.INSTANCE);
        configBuilder.registerEncoder(Message27.class, Encoder27.INSTANCE);
        configBuilder.registerEncoder(Message28.class, Encoder28.INSTANCE);
        configBuilder.registerEncoder(Message29.class, Encoder29.INSTANCE);
        configBuilder.registerEncoder(Message30.class, Encoder30.INSTANCE);
        configBuilder.registerEncoder(Message31.class, Encoder31.INSTANCE);
        configBuilder.registerEncoder(Message32.class, Encoder32.INSTANCE);
        // The vision prefix, not the simple name, fixes which Message33 is paired with Encoder33.
        configBuilder.registerEncoder(vision.Message33.class, Encoder33.INSTANCE);
        configBuilder.registerEncoder(Message34.class, Encoder34.INSTANCE);
        configBuilder.registerEncoder(Message35.class, Encoder35.INSTANCE);
        configBuilder.registerEncoder(Message36.class, Encoder36.INSTANCE);
        configBuilder.registerEncoder(Message37.class, Encoder37.INSTANCE);
        configBuilder.registerEncoder(Message38.class, Encoder38.INSTANCE);
        // Encoder39.INSTANCE is the encoder for Message39. The pairing comes from this call
        // alone, not from the names.
        configBuilder.registerEncoder(Message39.class, Encoder39.INSTANCE);
        configBuilder.registerEncoder(Message40.class, Encoder40.INSTANCE);
        configBuilder.registerEncoder(Message41.class, Encoder41.INSTANCE);
        configBuilder.registerEncoder(Message42.class, Encoder42.INSTANCE);
        configBuilder.registerEncoder(Message43.class, Encoder43.INSTANCE);
        configBuilder.registerEncoder(Message44.class, Encoder44.INSTANCE);
        // CameraIdSelector and the other app.bridge helpers used as keys, such as Closeables,
        // SegmentFactory and ChannelUtils, are passed only as Class objects, the same way as the
        // MessageN keys.
        configBuilder.registerEncoder(CameraIdSelector.class, Encoder45.INSTANCE);
        configBuilder.registerEncoder(Message46.class, Encoder46.INSTANCE);
        configBuilder.registerEncoder(Message47.class, Encoder47.INSTANCE);
        configBuilder.registerEncoder(Message48.class, Encoder48.INSTANCE);
        configBuilder.registerEncoder(Message49.class, Encoder49.INSTANCE);
        configBuilder.registerEncoder(Message50.class, Encoder50.INSTANCE);
        configBuilder.registerEncoder(Message51.class, Encoder51.INSTANCE);
        configBuilder.registerEncoder(Message52.class, Encoder52.INSTANCE);
        // hg is the one key brought in by the import at the top of the file rather than by package
        // or full name.
        configBuilder.registerEncoder(hg.class, Encoder53.INSTANCE);
        configBuilder.registerEncoder(Message54.class, Encoder54.INSTANCE);
        configBuilder.registerEncoder(Message55.class, Encoder55.INSTANCE);
        configBuilder.registerEncoder(Message56.class, Encoder56.INSTANCE);
        configBuilder.registerEncoder(Message57.class, Encoder57.INSTANCE);
        configBuilder.registerEncoder(Message58.class, Encoder58.INSTANCE);
        configBuilder.registerEncoder(Message59.class, Encoder59.INSTANCE);
        configBuilder.registerEncoder(Message60.class, Encoder60.INSTANCE);
        configBuilder.registerEncoder(Message61.class, Encoder61.INSTANCE);
        configBuilder.registerEncoder(Message62.class, Encoder62.INSTANCE);
        configBuilder.registerEncoder(Closeables.class, Encoder63.INSTANCE);
        configBuilder.registerEncoder(Message64.class, Encoder64.INSTANCE);
        configBuilder.registerEncoder(Message65.class, Encoder65.INSTANCE);
        configBuilder.registerEncoder(Message66.class, Encoder66.INSTANCE);
        configBuilder.registerEncoder(Message67.class, Encoder67.INSTANCE);
        configBuilder.registerEncoder(support.Message68.class, Encoder68.INSTANCE);
        // This key and the one paired with Encoder135 are written with full package names because
        // the file does not import them.
        configBuilder.registerEncoder(androidx.datastore.preferences.protobuf.p1_2.class, Encoder69.INSTANCE);
        configBuilder.registerEncoder(Message70.class, Encoder70.INSTANCE);
        configBuilder.registerEncoder(Message71.class, Encoder71.INSTANCE);
        configBuilder.registerEncoder(Message72.class, Encoder72.INSTANCE);
        configBuilder.registerEncoder(Message73.class, Encoder73.INSTANCE);
        configBuilder.registerEncoder(Message74.class, Encoder74.INSTANCE);
        configBuilder.registerEncoder(Message75.class, Encoder75.INSTANCE);
        // Encoder76 holds tags 1 to 5.
        configBuilder.registerEncoder(Message76.class, Encoder76.INSTANCE);
        configBuilder.registerEncoder(Message77.class, Encoder77.INSTANCE);
        configBuilder.registerEncoder(Message78.class, Encoder78.INSTANCE);
        // PathSegment is abstract, but its Class object still serves as a key like any other, here
        // paired with Encoder79.
        configBuilder.registerEncoder(PathSegment.class, Encoder79.INSTANCE);
        configBuilder.registerEncoder(Message80.class, Encoder80.INSTANCE);
        configBuilder.registerEncoder(Message81.class, Encoder81.INSTANCE);
        // FloatUtils is keyed to Encoder82, the set with tags 1 to 11.
        configBuilder.registerEncoder(FloatUtils.class, Encoder82.INSTANCE);
        configBuilder.registerEncoder(extras.Message83.class, Encoder83.INSTANCE);
        configBuilder.registerEncoder(Message84.class, Encoder84.INSTANCE);
        configBuilder.registerEncoder(Message85.class, Encoder85.INSTANCE);
        configBuilder.registerEncoder(Message86.class, Encoder86.INSTANCE);
        configBuilder.registerEncoder(extras.Message87.class, Encoder87.INSTANCE);
        configBuilder.registerEncoder(Message88.class, Encoder88.INSTANCE);
        configBuilder.registerEncoder(Message89.class, Encoder89.INSTANCE);
        configBuilder.registerEncoder(Message90.class, Encoder90.INSTANCE);
        configBuilder.registerEncoder(Message91.class, Encoder91.INSTANCE);
        configBuilder.registerEncoder(camerapipe.Message92.class, Encoder92.INSTANCE);
        configBuilder.registerEncoder(Message93.class, Encoder93.INSTANCE);
        configBuilder.registerEncoder(Message94.class, Encoder94.INSTANCE);
        configBuilder.registerEncoder(Message95.class, Encoder95.INSTANCE);
        configBuilder.registerEncoder(Message96.class, Encoder96.INSTANCE);
        configBuilder.registerEncoder(Message97.class, Encoder97.INSTANCE);
        // textinfo.TextStatistics is qualified, while LanguageResult on the next line is not, so
        // that one is taken from app.bridge.
        configBuilder.registerEncoder(textinfo.TextStatistics.class, Encoder98.INSTANCE);
        configBuilder.registerEncoder(LanguageResult.class, Encoder99.INSTANCE);
        configBuilder.registerEncoder(Message100.class, Encoder100.INSTANCE);
        configBuilder.registerEncoder(Message101.class, Encoder101.INSTANCE);
        configBuilder.registerEncoder(Message102.class, Encoder102.INSTANCE);
        configBuilder.registerEncoder(Message103.class, Encoder103.INSTANCE);
        configBuilder.registerEncoder(Message104.class, Encoder104.INSTANCE);
        configBuilder.registerEncoder(Message105.class, Encoder105.INSTANCE);
        configBuilder.registerEncoder(Message106.class, Encoder106.INSTANCE);
        configBuilder.registerEncoder(Message107.class, Encoder107.INSTANCE);
        configBuilder.registerEncoder(Message108.class, Encoder108.INSTANCE);
        configBuilder.registerEncoder(Message109.class, Encoder109.INSTANCE);
        configBuilder.registerEncoder(Message110.class, Encoder110.INSTANCE);
        configBuilder.registerEncoder(Message111.class, Encoder111.INSTANCE);
        configBuilder.registerEncoder(Message112.class, Encoder112.INSTANCE);
        configBuilder.registerEncoder(Message113.class, Encoder113.INSTANCE);
        configBuilder.registerEncoder(Message114.class, Encoder114.INSTANCE);
        configBuilder.registerEncoder(Message115.class, Encoder115.INSTANCE);
        configBuilder.registerEncoder(Message116.class, Encoder116.INSTANCE);
        configBuilder.registerEncoder(Message117.class, Encoder117.INSTANCE);
        configBuilder.registerEncoder(Message118.class, Encoder118.INSTANCE);
        configBuilder.registerEncoder(Message119.class, Encoder119.INSTANCE);
        configBuilder.registerEncoder(Message120.class, Encoder120.INSTANCE);
        configBuilder.registerEncoder(Message121.class, Encoder121.INSTANCE);
        configBuilder.registerEncoder(Message122.class, Encoder122.INSTANCE);
        configBuilder.registerEncoder(Message123.class, Encoder123.INSTANCE);
        configBuilder.registerEncoder(Message124.class, Encoder124.INSTANCE);
        configBuilder.registerEncoder(Message125.class, Encoder125.INSTANCE);
        configBuilder.registerEncoder(Message126.class, Encoder126.INSTANCE);
        configBuilder.registerEncoder(Message127.class, Encoder127.INSTANCE);
        // ExceptionUtils is keyed to Encoder128, which has tag 1 only.
        configBuilder.registerEncoder(ExceptionUtils.class, Encoder128.INSTANCE);
        configBuilder.registerEncoder(Message129.class, Encoder129.INSTANCE);
        configBuilder.registerEncoder(Message130.class, Encoder130.INSTANCE);
        configBuilder.registerEncoder(Message131.class, Encoder131.INSTANCE);
        configBuilder.registerEncoder(Message132.class, Encoder132.INSTANCE);
        configBuilder.registerEncoder(Message133.class, Encoder133.INSTANCE);
        configBuilder.registerEncoder(Message134.class, Encoder134.INSTANCE);
        // The full name picks the m1_2 from the shaded tink protobuf package, so a class named
        // m1_2 elsewhere cannot take its place.
        configBuilder.registerEncoder(com.google.crypto.tink.shaded.protobuf.m1_2.class, Encoder135.INSTANCE);
        configBuilder.registerEncoder(Message136.class, Encoder136.INSTANCE);
        configBuilder.registerEncoder(Message137.class, Encoder137.INSTANCE);
        configBuilder.registerEncoder(Message138.class, Encoder138.INSTANCE);
        // Encoder139 holds tags 1 and 2.
        configBuilder.registerEncoder(Message139.class, Encoder139.INSTANCE);
        configBuilder.registerEncoder(Message140.class, Encoder140.INSTANCE);
        configBuilder.registerEncoder(Message141.class, Encoder141.INSTANCE);
        configBuilder.registerEncoder(Message142.class, Encoder142.INSTANCE);
        configBuilder.registerEncoder(Message143.class, Encoder143.INSTANCE);
        configBuilder.registerEncoder(Message144.class, Encoder144.INSTANCE);
        configBuilder.registerEncoder(Message145.class, Encoder145.INSTANCE);
        configBuilder.registerEncoder(Message146.class, Encoder146.INSTANCE);
        // DebugLogger is also read by CameraIdSelector through isEnabled; the class literal here
        // does not initialize it.
        configBuilder.registerEncoder(DebugLogger.class, Encoder147.INSTANCE);
        configBuilder.registerEncoder(Message148.class, Encoder148.INSTANCE);
        configBuilder.registerEncoder(Message149.class, Encoder149.INSTANCE);
        configBuilder.registerEncoder(Message150.class, Encoder150.INSTANCE);
        configBuilder.registerEncoder(Message151.class, Encoder151.INSTANCE);
        configBuilder.registerEncoder(Message152.class, Encoder152.INSTANCE);
        configBuilder.registerEncoder(Message153.class, Encoder153.INSTANCE);
        configBuilder.registerEncoder(Message154.class, Encoder154.INSTANCE);
        configBuilder.registerEncoder(Message155.class, Encoder155.INSTANCE);
        configBuilder.registerEncoder(Message156.class, Encoder156.INSTANCE);
        configBuilder.registerEncoder(Message157.class, Encoder157.INSTANCE);
        // ListConfig is keyed to Encoder158, tags 1 to 4.
        configBuilder.registerEncoder(ListConfig.class, Encoder158.INSTANCE);
        configBuilder.registerEncoder(Message159.class, Encoder159.INSTANCE);
        configBuilder.registerEncoder(Message160.class, Encoder160.INSTANCE);
        // Encoder161 holds tags 1 to 5.
        configBuilder.registerEncoder(Message161.class, Encoder161.INSTANCE);
        configBuilder.registerEncoder(Message162.class, Encoder162.INSTANCE);
        configBuilder.registerEncoder(Message163.class, Encoder163.INSTANCE);
        configBuilder.registerEncoder(Message164.class, Encoder164.INSTANCE);
        configBuilder.registerEncoder(Message165.class, Encoder165.INSTANCE);
        // ChannelFactory is keyed to Encoder166, which has tag 1 only.
        configBuilder.registerEncoder(ChannelFactory.class, Encoder166.INSTANCE);
        configBuilder.registerEncoder(Message167.class, Encoder167.INSTANCE);
        configBuilder.registerEncoder(Message168.class, Encoder168.INSTANCE);
        configBuilder.registerEncoder(Message169.class, Encoder169.INSTANCE);
        configBuilder.registerEncoder(Message170.class, Encoder170.INSTANCE);
        configBuilder.registerEncoder(Message171.class, Encoder171.INSTANCE);
        configBuilder.registerEncoder(Message172.class, Encoder172.INSTANCE);
        configBuilder.registerEncoder(SegmentFactory.class, Encoder173.INSTANCE);
        configBuilder.registerEncoder(Message174.class, Encoder174.INSTANCE);
        configBuilder.registerEncoder(Message175.class, Encoder175.INSTANCE);
        // Encoder176 holds tags 1 and 2.
        configBuilder.registerEncoder(Message176.class, Encoder176.INSTANCE);
        configBuilder.registerEncoder(Message177.class, Encoder177.INSTANCE);
        configBuilder.registerEncoder(Message178.class, Encoder178.INSTANCE);
        configBuilder.registerEncoder(Message179.class, Encoder179.INSTANCE);
        configBuilder.registerEncoder(Message180.class, Encoder180.INSTANCE);
        configBuilder.registerEncoder(Message181.class, Encoder181.INSTANCE);
        configBuilder.registerEncoder(Message182.class, Encoder182.INSTANCE);
        configBuilder.registerEncoder(Message183.class, Encoder183.INSTANCE);
        configBuilder.registerEncoder(Message184.class, Encoder184.INSTANCE);
        configBuilder.registerEncoder(Message185.class, Encoder185.INSTANCE);
        configBuilder.registerEncoder(Message186.class, Encoder186.INSTANCE);
        configBuilder.registerEncoder(Message187.class, Encoder187.INSTANCE);
        configBuilder.registerEncoder(Message188.class, Encoder188.INSTANCE);
        configBuilder.registerEncoder(Message189.class, Encoder189.INSTANCE);
        configBuilder.registerEncoder(Message190.class, Encoder190.INSTANCE);
        configBuilder.registerEncoder(Message191.class, Encoder191.INSTANCE);
        configBuilder.registerEncoder(ChannelUtils.class, Encoder192.INSTANCE);
        configBuilder.registerEncoder(Message193.class, Encoder193.INSTANCE);
        configBuilder.registerEncoder(Message194.class, Encoder194.INSTANCE);
        configBuilder.registerEncoder(Message195.class, Encoder195.INSTANCE);
        configBuilder.registerEncoder(Message196.class, Encoder196.INSTANCE);
        configBuilder.registerEncoder(Message197.class, Encoder197.INSTANCE);
        configBuilder.registerEncoder(Message198.class, Encoder198.INSTANCE);
        configBuilder.registerEncoder(Message199.class, Encoder199.INSTANCE);
        // New pairs follow the same form: one call per key class, reading the encoder's INSTANCE
        // so that its class initializes during configure like the rest.
        configBuilder.registerEncoder(Message200.class, Encoder200.INSTANCE);
    }

    @Override
    public Object apply(Object obj) {
        // Both cases cast obj to byte[] and return it, so kind has no effect. A byte array comes
        // back as the same array object, not a copy; null comes back as null; any non-array value
        // throws ClassCastException.
        switch (kind) {
            case 2:
                return (byte[]) obj;
            default:
                return (byte[]) obj;
        }
    }
}
