// Stand-in for Firebase encoders' EncodingException under the name the files use.
package app.encoders;

public class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}
