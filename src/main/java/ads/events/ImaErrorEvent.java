/*
 * An IMA error event carrying a numeric error code. Two instances are equal exactly when their
 * error codes match, and the error code itself serves as the hash. getCode always reports the
 * fixed 38.
 */
package ads.events;

public final class ImaErrorEvent extends AdEvent2 {
    public final int errorCode;
    public final int eventCode;

    public ImaErrorEvent(int errorCode) {
        super(3);
        this.errorCode = errorCode;
        this.eventCode = 38;
    }

    @Override
    public int getCode() {
        return eventCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImaErrorEvent)) {
            return false;
        }
        return this.errorCode == ((ImaErrorEvent) obj).errorCode;
    }

    @Override
    public int hashCode() {
        return this.errorCode;
    }

    @Override
    public String toString() {
        // An error code of 5 reads "The IMA ad had the following error: 5".
        return "The IMA ad had the following error: " + this.errorCode;
    }
}
