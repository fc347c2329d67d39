// Stand-in for AndroidX emoji2's EmojiCompat singleton, not served under this name.
package app.tasks;

public final class EmojiManager {
    private static final EmojiManager INSTANCE = new EmojiManager();

    public static EmojiManager getInstance() {
        return INSTANCE;
    }
}
