package widgets;

/** What the Enable LNA status view shows: the web config being turned on, on, or failed. */
public enum StatusType {
    LOADING,
    SUCCESS,
    ERROR
}
