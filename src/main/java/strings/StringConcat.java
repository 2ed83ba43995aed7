package strings;

public final class StringConcat {
    private StringConcat() {
    }

    /** Appends the text and then the suffix, and returns the whole text. */
    public static String appendWithSuffix(StringBuilder sb, String value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }
}
