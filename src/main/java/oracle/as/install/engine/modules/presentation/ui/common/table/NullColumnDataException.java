package oracle.as.install.engine.modules.presentation.ui.common.table;

/**
 * Thrown when the data given for a column of a ModifiedJTable is null.
 */
public class NullColumnDataException extends Exception {

    public NullColumnDataException(
                    String message) {

        super(message);
    }
}
