package numbers;

public final class IntConcat {
    private IntConcat() {
    }

    /** Appends the number and then the suffix, and returns the whole text. */
    public static String appendWithSuffix(StringBuilder sb, int value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }
}
