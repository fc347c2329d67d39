/*
 * Window of length elements over a parent ImmutableList, starting at offset and sharing the
 * parent's backing array. Reads and nested sublists shift indices by offset and delegate to the
 * parent, so no elements are copied.
 */
package app.codec;

import app.bridge.IndexChecks;

public final class SubListView extends ImmutableList {
    public final ImmutableList parent;
    public final transient int length;
    public final transient int offset;

    public SubListView(ImmutableList immutableList, int offset, int length) {
        this.parent = immutableList;
        this.offset = offset;
        this.length = length;
    }

    @Override // java.util.List
    public final Object get(int i) {
        // The index is checked against this view's length rather than the parent's size, so
        // positions outside the window are rejected.
        IndexChecks.checkElementIndex(i, this.length);
        return this.parent.get(i + this.offset);
    }

    @Override
    public final int arrayEnd() {
        // Adds offset to the parent's own start, so a view of a view still resolves to absolute
        // array positions. For example, parent start 2, offset 3 and length 4 give the range 5 to
        // 9.
        return this.parent.arrayStart() + this.offset + this.length;
    }

    @Override
    public final int arrayStart() {
        return this.parent.arrayStart() + this.offset;
    }

    @Override
    public final Object[] backingArray() {
        return this.parent.backingArray();
    }

    @Override // ImmutableList, java.util.List
    public final ImmutableList subList(int i, int i10) {
        // The range is checked against length, then shifted by offset and passed to the parent.
        // With offset 3, subList(1,2) becomes parent.subList(4,5), so views never nest more than
        // one level.
        IndexChecks.checkRangeIndices(i, i10, this.length);
        int i11 = this.offset;
        return this.parent.subList(i + i11, i10 + i11);
    }

    @Override // java.util.List, java.util.Collection
    public final int size() {
        return this.length;
    }
}
