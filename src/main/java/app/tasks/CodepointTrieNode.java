/*
 * Builds a trie keyed by codepoints. insert descends one codepoint per level, creates single-slot
 * child nodes where none exist, and attaches the emoji metadata to the node reached at the final
 * index.
 */
package app.tasks;

import android.util.SparseArray;

public final class CodepointTrieNode
{
    public final SparseArray children;
    public EmojiMetadata metadata;

    public CodepointTrieNode(int initialCapacity) {
        this.children = new SparseArray<>(initialCapacity);
    }

    public final void insert(EmojiMetadata emoji, int idx, int length) {
        int cp = emoji.getCodepointAt(idx);
        SparseArray node = this.children;
        CodepointTrieNode child = null;
        if (node != null) {
            child = (CodepointTrieNode) node.get(cp);
        }
        if (child == null) {
            child = new CodepointTrieNode(1);
            this.children.put(emoji.getCodepointAt(idx), child);
        }
        // Recursion runs while idx is below length, so length is the last index rather than a
        // count. For example, insert(e, 0, 1) creates nodes for codepoints 0 and 1 and sets the
        // metadata on the second.
        if (length > idx) {
            child.insert(emoji, idx + 1, length);
        } else {
            child.metadata = emoji;
        }
    }
}
