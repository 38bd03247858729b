package state;

/** State the app keeps while it runs. */
public class AppState {
    /** Whether the user has already given the app a good review; read from the stored flag at start. */
    public static boolean hasGivenReview;
}
