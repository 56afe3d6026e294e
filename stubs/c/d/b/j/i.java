// Stand-in for com.google.firebase.storage.StorageException
package c.d.b.j;

public class i extends Exception {

    static final String MISSING = "Object does not exist at location.";
    static final String UNKNOWN = "An unknown error occurred, please check the HTTP result code and inner exception for server response.";

    /**
     * Carries no error code, unlike the real StorageException.
     */
    public i(String message, Throwable cause) {
        super(message, cause);
    }
}
