package serial.json;

/**
 * SerializationException built either from a given message or from an index formatted by ja.a_2.g
 * with a fixed prefix.
 */
public class UnknownFieldException extends kotlinx.serialization.SerializationException {

    public UnknownFieldException(int index) {
        super(ja.a_2.g(index, "An unknown field for index "));
    }

    public UnknownFieldException(String message) {
        super(message);
    }
}
