package f7;

/** The text input types, by their name on the channel. */
public enum z_2 {
    TEXT("TextInputType.text"),
    MULTILINE("TextInputType.multiline"),
    NUMBER("TextInputType.number"),
    PHONE("TextInputType.phone"),
    EMAIL_ADDRESS("TextInputType.emailAddress"),
    URL("TextInputType.url"),
    NONE("TextInputType.none");

    private final String name;

    z_2(String name) {
        this.name = name;
    }

    /** The type of that name; an unknown one throws NoSuchFieldException. */
    static z_2 fromName(String name) throws NoSuchFieldException {
        for (z_2 type : values()) {
            if (type.name.equals(name)) {
                return type;
            }
        }
        throw new NoSuchFieldException("No such TextInputType: " + name);
    }
}
