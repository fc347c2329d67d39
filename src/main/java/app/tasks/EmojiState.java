/*
 * Holds an emoji config, a mutable integer state that starts at 0 and its own cache, plus a shared
 * static sentinel.
 */
package app.tasks;

import common.Sentinel;

public final class EmojiState
{
    public static final Sentinel sentinel = new Sentinel(2);
    public final EmojiConfig config;
    public int state = 0;
    public final EmojiCache cache = new EmojiCache();

    public EmojiState(EmojiConfig config) {
        this.config = config;
    }
}
