package text;

/** Turns the length limit and the characters left into the counter text under an input box. */
public interface CountFormatter {
    /**
     * Receives the limit and the characters left, not the count typed.
     */
    String format(int maxLength, int remaining);
}
