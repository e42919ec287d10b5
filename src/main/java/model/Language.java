package model;

/** A language the app offers: its flag, its name and its locale code. */
public final class Language {
    /**
     * A drawable resource id, as in AppData's list.
     */
    public final Integer flag;
    public final String name;
    public final String code;

    public Language(Integer flag, String name, String code) {
        this.flag = flag;
        this.name = name;
        this.code = code;
    }
}
