package websocket.error;

import errors.BaseException;

/**
 * A BaseException subtype that only passes its message to the parent constructor.
 */
public final class ProtocolException extends BaseException {
    public ProtocolException(String message) {
        super(message);
    }
}
