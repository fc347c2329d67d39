// Stands in for ML Kit's log event wrapper under its R8 name: the event whose details are encoded.
package app.codec;

public final class jd {
    public final g.y0_2 event;

    public jd(g.y0_2 event) {
        this.event = event;
    }
}
