/*
 * Checks an installer input named oc4jContainerName against a comma-separated list of reserved
 * names in oc4jContainerKeyWords, where each entry may carry a condition after a semicolon.
 * executeHandler reads both inputs from the HandlerInput. It fails with INST-07202 when the name
 * is absent or empty, and with INST-07203 when the name equals an entry whose condition holds.
 * setHandlerOutputError and setHandlerOutputHeader turn a message ID into an error entry and a
 * header message on the output. Both helpers use the logger field, so executeHandler assigns that
 * field before calling either one, and any unexpected exception ends in INST-07204.
 */
package oracle.as.install.common.handlers.genericQueries;

import java.util.logging.ConsoleHandler;
import java.util.logging.Logger;

import oracle.as.install.engine.modules.common.GenericDataItem;
import oracle.as.install.engine.modules.handler.definition.BaseHandler;
import oracle.as.install.engine.modules.handler.definition.HandlerError;
import oracle.as.install.engine.modules.handler.definition.HandlerInput;
import oracle.as.install.engine.modules.handler.definition.HandlerOutput;
import oracle.as.install.engine.modules.handler.engine.util.HandlerOutputFactory;
import oracle.as.install.engine.modules.handler.event.HandlerProgressListener;
import oracle.as.install.engine.modules.presentation.util.GenericResourceUtil;
import oracle.as.install.engine.modules.util.condition.ExpressionEvaluator;
import oracle.as.installutils.messages.Message;
import oracle.as.installutils.messages.MessageUtil;
import oracle.core.ojdl.logging.ODLLevel;

/**
 * This handler is to validate the oc4j container name, if there are any
 * conflicts.
 *
 */
public class ValidateOC4JContainerName implements BaseHandler
{
	/**
	 * Override the getDescription method of the BaseHandler.
	 * 
	 * @return null
	 * 
	 */
	public String getDescription()
	{
		// Supplies no description; callers receive null.
		return null;
	}

	/**
	 * This will take the oc4j container name, and validate if there are any
	 * conflicts.
	 */
	public HandlerOutput executeHandler(HandlerInput in,
			HandlerOutputFactory outputFactory)
	{
		// Stays null unless an input item is found, so the emptiness test below also covers a
		// missing item.
		String oc4jContainerName = null;
		// create handler output
		HandlerOutput output = HandlerOutputFactory.getOutputForValidationHandler();

		// Registers the bundle that MessageUtil.getMessage uses to resolve the INST- codes in both
		// helpers; this call sits before the try, outside the handler's catch.
		MessageUtil.loadResource(
				"oracle.as.install.common.handlers.genericQueries.resources.GenericQueriesResourceBundle",
				this.getClass().getClassLoader());
		try
		{
			// Must come first because both helpers log through this field; a null input throws
			// here, and the catch then builds its own console logger.
			logger = in.getLogger();

			// Starts true; only an exact match against an active keyword clears it.
			boolean isHandlerPassed = true;

			logger
					.info(GenericResourceUtil
							.replaceString(GenericResourceUtil.getMessage(
									logResourceBundleName, "LOG-ENTER-METHOD",
									this.getClass().getClassLoader()), new String[]
							{ "executeHandler" }));

			logger.info(GenericResourceUtil.replaceString(GenericResourceUtil
					.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"),
					new String[]
					{ "oc4jContainerName" }));

			// Extract the name of the oc4j container
			GenericDataItem oc4jContainerNameProperty = in
					.get("oc4jContainerName");
			if (oc4jContainerNameProperty != null)
			{
				oc4jContainerName = oc4jContainerNameProperty.getValue();
				// Values marked secure are never traced.
				if (!oc4jContainerNameProperty.isSecure())
					logger.log(ODLLevel.TRACE,
							"oc4jContainerName: " + oc4jContainerName);
			}

			// in case of empty oc4j container name, then throw up an error.
			if ((oc4jContainerNameProperty == null)
					|| (oc4jContainerName == null)
					|| (oc4jContainerName.length() == 0))
			{
				// Prepare the error/action display in the console.
				setHandlerOutputError(output, "INST-07202", null, null, null);
				setHandlerOutputHeader(output, "INST-07202", null, null, null,
						"Error in validating oc4j container name");
				logger
						.info(GenericResourceUtil
								.replaceString(GenericResourceUtil.getMessage(
										logResourceBundleName,
										"LOG-EXIT-METHOD"), new String[]
								{ "executeHandler" }));
				// The status is set after the error and header, so a failed message lookup still
				// leaves the output marked failed.
				output.setStatus(STATUS_FAILED);
				return output;
			}

			// Get the list of container name and its corresponding conditions.
			logger.info(GenericResourceUtil.replaceString(GenericResourceUtil
					.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"),
					new String[]
					{ "oc4jContainerKeyWords" }));

			// Get the key words and condition for validating them.
			String oc4jContainerKeyWords = null;
			GenericDataItem oc4jContainerKeyWordsProperty = in
					.get("oc4jContainerKeyWords");
			if (oc4jContainerKeyWordsProperty != null)
			{
				oc4jContainerKeyWords = oc4jContainerKeyWordsProperty
						.getValue();
				if (!oc4jContainerKeyWordsProperty.isSecure())
					logger.log(ODLLevel.TRACE, "oc4jContainerKeyWords: "
							+ oc4jContainerKeyWords);
			}

			// Now take the key word list
			String evaluationCondtion = null;
			String oc4jname = null;
			// Collects every keyword whose condition holds, joined by ", ", for the INST-07203
			// action text.
			String validKeyWords = "";
			// if the list of keywords and condition is null, then no need to
			// verify
			if ((oc4jContainerKeyWords != null)
					&& (oc4jContainerKeyWords.trim().length() != 0))
			{
				// Example: "default;cond1,home" gives the entries "default;cond1" and "home".
				// Entries aren't trimmed, so " home" matches only a name with that leading space.
				String[] strKeyWords = oc4jContainerKeyWords.split(",");
				int size = strKeyWords.length;
				for (int i = 0; i < size; i++)
				{
					String expression = strKeyWords[i];
					if (expression != null)
					{
						// For "default;cond1" the tokens are "default" and "cond1". An entry with
						// two or more semicolons yields three or more tokens, so its condition is
						// ignored and the name always counts.
						String[] tokens = expression.split(";");
						// Reset for each entry so one entry's condition can't carry over to the
						// next.
						evaluationCondtion = null;
						if (tokens != null)
						{
							oc4jname = tokens[0];
							// means there are ';'
							if (tokens.length == 2)
							{
								evaluationCondtion = tokens[1];
							}
						}

						// An entry without a condition always applies.
						boolean isConditionSatisfied = true;
						if (evaluationCondtion != null)
						{
							// Evaluate the condition and get the value.
							isConditionSatisfied = ExpressionEvaluator
									.evaluateExpression(evaluationCondtion);
						}

						if (isConditionSatisfied)
						{
							// check if oc4j container name matches with this
							// name
							if (validKeyWords.length() > 0)
							{
								validKeyWords = validKeyWords + ", ";
							}
							validKeyWords = validKeyWords + oc4jname;
							// Exact, case-sensitive comparison. The loop continues after a match
							// so the message lists all active keywords.
							if (oc4jContainerName.equals(oc4jname))
							{
								isHandlerPassed = false;
							}
						}
					}
				}
			}
			else
			{
				// An absent or blank keyword list means nothing is reserved.
				isHandlerPassed = true;
			}
			if (isHandlerPassed)
			{
				output.setStatus(STATUS_SUCCESS);
				logger
						.info(GenericResourceUtil
								.replaceString(GenericResourceUtil.getMessage(
										logResourceBundleName,
										"LOG-EXIT-METHOD"), new String[]
								{ "executeHandler" }));
				return output;
			}
			else
			{
				// Prepare the error/action display in the console.
				String[][] actionParams = new String[1][1];
				// A single row holding the joined list, e.g. "default, home", fills the action
				// text of INST-07203.
				actionParams[0] = new String[]
				{ validKeyWords };
				setHandlerOutputError(output, "INST-07203", null, null,
						actionParams);
				setHandlerOutputHeader(output, "INST-07203", null, null, null,
						"Error in validating oc4j container name");
				logger
						.info(GenericResourceUtil
								.replaceString(GenericResourceUtil.getMessage(
										logResourceBundleName,
										"LOG-EXIT-METHOD"), new String[]
								{ "executeHandler" }));
				output.setStatus(STATUS_FAILED);
				return output;
			}
		}
		catch (Exception e)
		{
			// The logger is null only when in.getLogger() was never reached or returned null.
			if (logger != null)
				logger.log(ODLLevel.SEVERE, "Exception", e);
			else
			{
				logger = Logger.getLogger("Exception");
				logger.addHandler(new ConsoleHandler());
				// Stops records from also reaching the root logger's handlers, so each line prints
				// once through the added ConsoleHandler.
				logger.setUseParentHandlers(false);

				if (in == null)
					logger.info("HandlerInput is null");

				logger.log(ODLLevel.SEVERE, "Exception", e);
			}
			// Runs after the fallback logger exists, because the helpers log through the field.
			setHandlerOutputError(output, "INST-07204", null, null, null);
			setHandlerOutputHeader(output, "INST-07204", null, null, null,
					"Error in validating oc4j container name");
			output.setStatus(STATUS_FAILED);
			logger.info(GenericResourceUtil.replaceString(GenericResourceUtil
					.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"),
					new String[]
					{ "executeHandler" }));
			return output;
		}

	}

	/**
	 * Assigned on each executeHandler call and read by both helpers.
	 */
	private Logger logger = null;

	// Resource Bundle for logging messages
	private String logResourceBundleName = "oracle.as.install.common.handlers.genericQueries.resources.GenericQueriesLogResourceBundle";

	/**
	 * Add an error with its cause and action to the handler output.
	 */
	private void setHandlerOutputError(HandlerOutput output, String errID,
			String txtParams[], String causeParams[][], String actionParams[][])
	{
		try
		{
			Message msg = MessageUtil.getMessage(errID, txtParams, causeParams,
					actionParams);

			HandlerError err = new HandlerError();
			// Uses only the first cause and action entries; the error text reads "INST-07203:
			// <cause>".
			err.addErrorMessageAndFix(errID + ": "
					+ msg.getMesgCause()[0], msg.getMesgAction()[0]);
			err.setErrorCode(errID);
			output.addError(err);
			logger.info("Error:" + msg.getMesgText());
			logger.info("Cause:" + msg.getMesgCause()[0]);
			logger.info("Action:" + msg.getMesgAction()[0]);
		}
		catch (Exception e)
		{
			// A lookup failure is only logged, so no error entry is added for this ID, but the
			// caller still sets the failed status.
			logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
		}
	}

	/**
	 * Set the message on handler output from a property file.
	 */
	private void setHandlerOutputHeader(HandlerOutput output, String errID,
			String txtParams[], String causeParams[][], String actionParams[][],
			String defaultMsg)
	{

		try
		{
			Message msg = MessageUtil.getMessage(errID, txtParams, causeParams,
					actionParams);
			output.setMessage(msg.getMesgText());
		}
		catch (Exception e)
		{
			logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
			// Falls back to the caller's fixed English text when the message ID can't be resolved.
			output.setMessage(defaultMsg);
		}
	}

	/**
	 * Progress listeners are ignored; this handler reports no progress events.
	 */
	@Override
	public void addListener(HandlerProgressListener listener)
	{
	}

	@Override
	public void removeListener(HandlerProgressListener listener)
	{
	}

}
