/*
 * Prints the errors carried by a validation result set to a console stream and reports whether
 * validation passed. The one static method walks every handler output. For each output with
 * warning or failed status, it prints each non-null error's message and suggested fix, each after
 * a label looked up through the silent module resource utility. Only a failed output makes the
 * result false; warnings are printed but leave it true.
 */
package oracle.as.install.engine.modules.silent.action;

import java.io.PrintStream;
import java.util.Iterator;

import oracle.as.install.engine.modules.handler.data.HandlerResultset;
import oracle.as.install.engine.modules.handler.definition.BaseHandler;
import oracle.as.install.engine.modules.handler.definition.HandlerError;
import oracle.as.install.engine.modules.handler.definition.HandlerOutput;
import oracle.as.install.engine.modules.silent.util.SilentModuleGenericResourceUtil;

/**
 * This class is responsible for handling ValidationResultSet and displaying the
 * result onto the console for silent mode.
 *
 */
public class ValidationResultSetHandler
{
    /**
     * The method handles validation errors and prints them to the console.
     *
     * @param resultSet The {@link HandlerResultset} instance that holds the
     *            collection of validation errors.
     * @param stdOut The {@link PrintStream} instance used for printing errors.
     * @return Whether the given {@link HandlerResultset} represents successful
     *         validation or not.
     */
    public static boolean handle(HandlerResultset resultSet, PrintStream stdOut)
    {
        // A null stream falls back to standard output, so callers may pass null to print to the
        // console.
        if (stdOut == null)
            stdOut = System.out;

        Iterator<HandlerOutput> handlerOutputs;

        // Starts true, so an empty result set, or one whose outputs are neither warnings nor
        // failures, counts as a successful validation.
        boolean bFlag = true;

        handlerOutputs = resultSet.getOutput().iterator();

        while (handlerOutputs.hasNext())
        {
            HandlerOutput output = handlerOutputs.next();
            // Outputs with any other status fall through to the default branch and print nothing.
            switch (output.getStatus())
            {
            // TODO: Handle warnings.
            case BaseHandler.STATUS_WARNING:
            {

                Iterator<HandlerError> errorList = output.getErrors()
                        .iterator();
                while (errorList.hasNext())
                {
                    HandlerError errorInfo = errorList.next();
                    // Null entries in the error list are skipped rather than dereferenced.
                    if (errorInfo != null)
                    {
                        // Message and fix are checked independently, so an error with only a fix
                        // prints just the suggestion line.
                        if (errorInfo.getMessage() != null)
                        {
                            stdOut.println(SilentModuleGenericResourceUtil
                                    .getMessage("VALIDATION_ERROR")
                                    + errorInfo.getMessage());
                        }
                        if (errorInfo.getFix() != null)
                        {
                            stdOut.println(SilentModuleGenericResourceUtil
                                    .getMessage("VALIDATION_SUGGESTION")
                                    + errorInfo.getFix());
                        }
                    }
                }
                // Leaves the flag unchanged, so any number of warnings still lets the method
                // return true.
                break;
            }

            case BaseHandler.STATUS_FAILED:
            {
                Iterator<HandlerError> errorList = output.getErrors()
                        .iterator();
                while (errorList.hasNext())
                {
                    HandlerError errorInfo = errorList.next();
                    if (errorInfo != null)
                    {
                        if (errorInfo.getMessage() != null)
                        {
                            stdOut.println(SilentModuleGenericResourceUtil
                                    .getMessage("VALIDATION_ERROR")
                                    + errorInfo.getMessage());
                        }
                        if (errorInfo.getFix() != null)
                        {
                            stdOut.println(SilentModuleGenericResourceUtil
                                    .getMessage("VALIDATION_SUGGESTION")
                                    + errorInfo.getFix());
                        }
                    }
                }
                // One failed output makes the method return false, but the loop goes on so that
                // the errors of every remaining output are still printed.
                bFlag = false;
                break;
            }

            default:
                break;
            }
        }
        return bFlag;
    }
}
