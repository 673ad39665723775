package b0;

/** A camera identifier, equal by id. */
public final class t_2 {
    private final String id;

    public t_2(String id) {
        this.id = id;
    }

    public String a() {
        return id;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof t_2 && id.equals(((t_2) obj).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "CameraIdentifier{" + id + "}";
    }
}
