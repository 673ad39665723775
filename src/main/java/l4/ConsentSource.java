package l4;

/** Where a consent setting came from; code() is its code in the consent string. */
public enum ConsentSource {
    UNSET('-'),
    MANIFEST('1'),
    INITIALIZATION('2'),
    API('3'),
    TCF('4');

    private final char code;

    ConsentSource(char code) {
        this.code = code;
    }

    public char code() {
        return code;
    }
}
