package l4;

/** Where a consent setting came from; b() is its code in the consent string. */
public enum i_2 {
    UNSET('-'),
    MANIFEST('1'),
    INITIALIZATION('2'),
    API('3'),
    TCF('4');

    private final char code;

    i_2(char code) {
        this.code = code;
    }

    public char b() {
        return code;
    }
}
