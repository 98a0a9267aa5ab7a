package at.ac.tuwien.dbai.ges.solver.converter;

/**
 * Unchecked, so converters and the lambdas inside them can throw it without declaring it.
 */
public class ConversionException extends RuntimeException {

    public ConversionException(String message) {
        super(message);
    }

    public ConversionException(String message, Throwable cause) {
        super(message, cause);
    }

    public ConversionException(Throwable cause) {
        super(cause);
    }
}
