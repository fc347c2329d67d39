// Stand-in for the cache that an emoji2 state holder keeps, not served under this name.
package app.tasks;

public final class EmojiCache {
}
