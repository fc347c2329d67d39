package app.codec;

/** A codec component. */
public interface Codec {
}
