// Stand-in for AndroidX emoji2's EmojiCompat.Config, not served under this name.
package app.tasks;

public class EmojiConfig {
}
