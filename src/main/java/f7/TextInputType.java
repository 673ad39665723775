package f7;

/** The text input types, by their name on the channel. */
public enum TextInputType {
    TEXT("TextInputType.text"),
    MULTILINE("TextInputType.multiline"),
    NUMBER("TextInputType.number"),
    PHONE("TextInputType.phone"),
    EMAIL_ADDRESS("TextInputType.emailAddress"),
    URL("TextInputType.url"),
    NONE("TextInputType.none");

    private final String name;

    TextInputType(String name) {
        this.name = name;
    }

    /** The type of that name; an unknown one throws NoSuchFieldException. */
    static TextInputType fromName(String name) throws NoSuchFieldException {
        for (TextInputType type : values()) {
            if (type.name.equals(name)) {
                return type;
            }
        }
        throw new NoSuchFieldException("No such TextInputType: " + name);
    }
}
