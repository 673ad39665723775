package com.google.android.gms.internal.measurement;

/** An input target: Y is its type, id the client or platform view it names. */
public final class hf {
    public final int id;
    public final Object Y;

    public hf(int id, Object type) {
        this.id = id;
        this.Y = type;
    }
}
