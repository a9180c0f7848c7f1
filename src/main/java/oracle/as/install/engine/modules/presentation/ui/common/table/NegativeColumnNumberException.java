package oracle.as.install.engine.modules.presentation.ui.common.table;

/**
 * Thrown when a column of a ModifiedJTable is named by a negative number.
 */
public class NegativeColumnNumberException extends Exception {

    public NegativeColumnNumberException(
                    String message) {

        super(message);
    }
}
