// Stand-in for AndroidX emoji2's EmojiCompat singleton, not served under this name.
package app.tasks;

public final class EmojiManager {
    private static volatile EmojiManager instance;

    public static EmojiManager getInstance() {
        if (instance == null) {
            synchronized (EmojiManager.class) {
                if (instance == null) {
                    instance = new EmojiManager();
                }
            }
        }
        return instance;
    }
}
