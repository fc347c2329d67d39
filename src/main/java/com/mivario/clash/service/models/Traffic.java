package com.mivario.clash.service.models;

/**
 * Bytes per second up and down, as the core reports them.
 */
public final class Traffic {
    private long up;
    private long down;

    public long getUp() {
        return up;
    }

    public long getDown() {
        return down;
    }
}
