package strings;

/**
 * String joining used to build request URLs.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * Appends a then b to sb and returns the whole text, for example a base URL and a path.
     */
    public static String concat(StringBuilder sb, String a, String b) {
        // sb keeps whatever was in it before, so a reused builder puts that earlier text in front.
        return sb.append(a).append(b).toString();
    }
}
