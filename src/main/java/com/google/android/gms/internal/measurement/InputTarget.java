package com.google.android.gms.internal.measurement;

/** An input target: its type, and id the client or platform view it names. */
public final class InputTarget {
    public final int id;
    public final Object type;

    public InputTarget(int id, Object type) {
        this.id = id;
        this.type = type;
    }
}
