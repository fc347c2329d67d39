/*
 * Copies six values out of a5.Holder as Longs. A non-Long value throws ClassCastException in the
 * constructor, while null passes through.
 */
package app.codec;

import a5.Holder;

public final class SixLongHolder {
    public final Long first;
    public final Long second;
    public final Long third;
    public final Long fourth;
    public final Long fifth;
    public final Long sixth;

    public SixLongHolder(Holder holder) {
        this.first = (Long) holder.first;
        this.second = (Long) holder.second;
        this.third = (Long) holder.third;
        this.fourth = (Long) holder.fourth;
        this.fifth = (Long) holder.fifth;
        this.sixth = (Long) holder.sixth;
    }
}
