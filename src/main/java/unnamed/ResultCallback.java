/*
 * A single-method receiver for a ResultData.
 */
package unnamed;

public interface ResultCallback {
    void accept(ResultData result);
}
