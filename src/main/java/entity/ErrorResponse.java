/*
 * Gson target that reads only the "message" field of a failure reply.
 */
package entity;

/** Instagram's failure reply, e.g. {"message": "...", "status": "fail"}. */
public class ErrorResponse {
    private String message;

    public String getMessage() {
        return message;
    }
}
