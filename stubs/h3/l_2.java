package h3;

/** Stand-in for a settings type of the Google Mobile Ads SDK (not available here). */
public interface l_2 {
}
