package unnamed;

/**
 * Two repeat modes, Restart and Reverse, in that ordinal order.
 */
public enum RepeatMode {
    Restart,
    Reverse
}
