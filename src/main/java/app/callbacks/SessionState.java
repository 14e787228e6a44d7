package app.callbacks;

/**
 * In-memory lock flag: set at start, cleared once the MPIN is entered or set.
 */
public final class SessionState {
    /**
     * While true, lock screens ask for the MPIN before showing their content.
     */
    public static boolean isLocked = true;

    /**
     * The state is static only, so a new process starts locked again.
     */
    private SessionState() {
    }
}
