/*
 * Checked exception that carries an integer error code along with its message, read back through
 * getErrorCode.
 */
package unnamed;

public final class AdException extends Exception {
    private final int errorCode;

    public AdException(String detailMessage, int errorCode) {
        super(detailMessage);
        this.errorCode = errorCode;
    }

    public final int getErrorCode() {
        return this.errorCode;
    }
}
