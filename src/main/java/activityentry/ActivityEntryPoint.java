package activityentry;

/**
 * Entry point of the main activity. Declares no members.
 */
public interface ActivityEntryPoint {
}
