package co.alvovio.ankasecure.keymanagement.security;

/**
 * Renders text from a server so that it can be printed on a terminal: every character a
 * terminal would act on is shown as a visible {@code \}{@code uXXXX} escape instead.
 *
 * <p>Escaped are the C0 controls (so also newline and tab), DEL, the C1 controls (so a
 * CSI introduced by U+009B as well as an ESC sequence) and the Unicode bidi controls that
 * reorder what a reader sees. Printable text, non-ASCII letters included, is unchanged.
 */
public final class TerminalSafe {

    private TerminalSafe() {
    }

    /** The text with each control character escaped; {@code null} stays {@code null}. */
    public static String text(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder sb = null;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (isControl(c)) {
                if (sb == null) {
                    sb = new StringBuilder(text.length() + 8).append(text, 0, i);
                }
                sb.append(String.format("\\u%04x", (int) c));
            } else if (sb != null) {
                sb.append(c);
            }
        }
        return sb == null ? text : sb.toString();
    }

    private static boolean isControl(char c) {
        return c < 0x20 || (c >= 0x7f && c <= 0x9f)
                // ALM, LRM, RLM; LRE, RLE, PDF, LRO, RLO; LRI, RLI, FSI, PDI
                || c == 0x061c || c == 0x200e || c == 0x200f
                || (c >= 0x202a && c <= 0x202e) || (c >= 0x2066 && c <= 0x2069);
    }
}
