/*
 * Abstract base that is both a Component and a Codec, built with a null first argument and zero,
 * and whose DEFAULT_FLAGS is zero.
 */
package app.codec;

import core.Component;

public abstract class AbstractCodec extends Component implements Codec {
    public static final int DEFAULT_FLAGS;
    static {
        DEFAULT_FLAGS = 0;
    }
    protected AbstractCodec() {
        super(null, 0);
    }
}
