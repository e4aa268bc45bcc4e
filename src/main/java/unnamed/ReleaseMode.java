/*
 * Release policies; ImagePainter records whether the chosen mode is ALWAYS.
 */
package unnamed;

public enum ReleaseMode {
    ALWAYS,
    ON_TOUCH,
    NEVER
}
