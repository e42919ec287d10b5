package app.lifecycle;

/** Stand-in for the Google analytics SDK's measurement service interface (not available here). */
public interface AdService {
}
