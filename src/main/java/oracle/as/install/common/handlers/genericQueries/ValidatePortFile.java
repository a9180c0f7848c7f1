/*
 * Checks a static-ports INI file named in the handler input and reports each problem as a separate
 * HandlerError. executeHandler reads the file path and optional settings from the input: key
 * validation, missing-entry reporting, a condition and restricted sections. It passes them to
 * StaticPortsINIValidator and copies every parsed entry into the DataCenter. It then turns each
 * non-empty problem list from the validator into an error. The two private helpers build errors
 * and the header text through MessageUtil and log through the logger field, so they rely on
 * executeHandler having set that field first. The output gets STATUS_SUCCESS only when no check
 * cleared the pass flag and no exception escaped to a catch clause.
 */
package oracle.as.install.common.handlers.genericQueries;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;
import java.util.logging.ConsoleHandler;
import java.util.logging.Logger;

import oracle.as.install.engine.datamodel.content.Content;
import oracle.as.install.engine.datamodel.content.DataCenter;
import oracle.as.install.engine.modules.common.GenericDataItem;
import oracle.as.install.engine.modules.handler.definition.BaseHandler;
import oracle.as.install.engine.modules.handler.definition.HandlerError;
import oracle.as.install.engine.modules.handler.definition.HandlerInput;
import oracle.as.install.engine.modules.handler.definition.HandlerOutput;
import oracle.as.install.engine.modules.handler.engine.util.HandlerOutputFactory;
import oracle.as.install.engine.modules.handler.event.HandlerProgressListener;
import oracle.as.install.engine.modules.presentation.util.GenericResourceUtil;
import oracle.as.install.engine.modules.util.fileutils.InvalidIniFileException;
import oracle.as.install.engine.modules.util.fileutils.StaticPortsINIValidator;
import oracle.as.installutils.messages.Message;
import oracle.as.installutils.messages.MessageUtil;
import oracle.core.ojdl.logging.ODLLevel;

/**
 * 
 * ValidatePortFile.java This class will get the port file location, check the
 * existance of it. Parse the key and port number pairs. If the port numners
 * already used by the earlier installed oracle home or the same port numers
 * repeated or all the keys are not present in the file it results in failure.
 * 
 * On succes the parsed values are put into datacenter
 * 
 */
public class ValidatePortFile implements BaseHandler
{

    /**
     * Set from the HandlerInput at the start of each executeHandler call and read by both helpers;
     * if getting it fails, the outer catch builds a console logger in its place.
     */
    private Logger logger = null;
    /**
     * Bundle for the LOG-ENTER-METHOD, LOG-FETCH-VALUE and LOG-EXIT-METHOD texts, kept apart from
     * the bundle handed to MessageUtil.loadResource, which the INST- ids are looked up against.
     */
    private String logResourceBundleName = "oracle.as.install.common.handlers.genericQueries.resources.GenericQueriesLogResourceBundle";
    /**
     * Fetched again on each call; it stays null when DataCenter.getInstance throws, and then the
     * loop that stores the parsed entries is skipped.
     */
    private DataCenter datacenter = null;

    /**
     * Handler description.
     * 
     * @return String.
     */
    public String getDescription()
    {
        return "Validates the ini port file and writes all the entires in the file to the datacenter";
    }


    /**
     * Execute Handler Method.
     * 
     * @param in
     *            HandlerInput
     * 
     * @param outputFactory
     *            HandlerOutputFactory
     * 
     * @return Handler Output.
     */
    public HandlerOutput executeHandler(HandlerInput in,
                                        HandlerOutputFactory outputFactory)
    {

        HandlerOutput output = null;
        // Stays null unless the portFileLocation item is present, which sends the run into the
        // early failure below.
        String portFileLocation = null;

        // Starts false and becomes true only once the logger is obtained; each failed check sets
        // it back to false, and its final value picks the status after all checks.
        boolean isHandlerPassed = false;
        // Created before the outer try so that the outer catch can still add errors to it when
        // reading the input fails.
        output = HandlerOutputFactory.getOutputForValidationHandler();
        // Must come before any setHandlerOutputError or setHandlerOutputHeader call, since both
        // look their INST- ids up through MessageUtil; when a lookup throws, the error helper only
        // logs a warning and the header helper falls back to its default text.
        MessageUtil.loadResource(
                "oracle.as.install.common.handlers.genericQueries.resources.GenericQueriesResourceBundle",
                this.getClass().getClassLoader());

        try
        {
            // A null HandlerInput throws NullPointerException here, which reaches the outer catch
            // while logger is still null; that catch handles this case.
            logger = in.getLogger();
            isHandlerPassed = true;
            // A failure to get the DataCenter is swallowed so that validation can still run; only
            // the storing of entries depends on it.
            try
            {
                datacenter = DataCenter.getInstance();
            }
            catch (Exception e)
            {
                datacenter = null;
            }
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil
                    .getMessage(logResourceBundleName, "LOG-ENTER-METHOD", this
                            .getClass().getClassLoader()),
                                                         new String[] { "executeHandler" }));

            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil
                    .getMessage(logResourceBundleName, "LOG-FETCH-VALUE"),
                                                         new String[] { "portFileLocation" }));

            // Each input below is read the same way: get the GenericDataItem, take its value, and
            // write a trace line only when the item is not marked secure, so secure values stay
            // out of the log.
            GenericDataItem portFileLocationProperty = in
                    .get("portFileLocation");
            if (portFileLocationProperty != null)
            {
                portFileLocation = portFileLocationProperty.getValue();
                if (!portFileLocationProperty.isSecure())
                    logger.log(ODLLevel.TRACE,"portFileLocation: "
                                    + portFileLocation);
            }

            // An absent item, a null value or an empty string all fail at once, with INST-07083 as
            // both the error and the header, and no other input is read.
            if (portFileLocationProperty == null ||portFileLocation == null
                    || portFileLocation.length() == 0)
            {
                setHandlerOutputError(output, "INST-07083", null, null, null);
                setHandlerOutputHeader(output, "INST-07083", null, null, null,
                                       "Error in validating port file");
                // The early return skips the shared exit log and status code at the end, so both
                // are done here.
                logger.info(GenericResourceUtil.replaceString(	
                		GenericResourceUtil.getMessage(logResourceBundleName,	
                                                       "LOG-EXIT-METHOD"),	
                                                       new String[] { "executeHandler" }));	
                output.setStatus(STATUS_FAILED);
                return output;
            }
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil
                                                                 .getMessage(logResourceBundleName,
                                                                             "LOG-FETCH-VALUE"),
                                                         new String[] { "isKeysToBeValidated" }));
            boolean isKeysToBeValidated = false;
            String strKeysToBeValidated = null;
            GenericDataItem isKeysToBeValidatedProperty = in
                    .get("isKeysToBeValidated");
            if (isKeysToBeValidatedProperty != null)
            {
                strKeysToBeValidated = isKeysToBeValidatedProperty.getValue();
                if (!isKeysToBeValidatedProperty.isSecure())
                    logger.log(ODLLevel.TRACE,"isKeysToBeValidated: "
                                    + strKeysToBeValidated);
            }

            // Boolean.parseBoolean gives true only for "true" in any letter case; a missing item
            // or any other text gives false, so key-entry validation is off unless asked for.
            isKeysToBeValidated = Boolean.parseBoolean(strKeysToBeValidated);

            logger.info(GenericResourceUtil
                    .replaceString(GenericResourceUtil
                            .getMessage(logResourceBundleName, "LOG-FETCH-VALUE"),
                                   new String[] { "isMissingEntriesShouldBeShown" }));
            boolean isMissingEntriesShouldBeShown = false;
            String strMissingEntriesShouldBeShown = null;
            GenericDataItem isMissingEntriesShouldBeShownProperty = in
                    .get("isMissingEntriesShouldBeShown");
            if (isMissingEntriesShouldBeShownProperty != null)
            {
                strMissingEntriesShouldBeShown = isMissingEntriesShouldBeShownProperty
                        .getValue();
                if (!isMissingEntriesShouldBeShownProperty.isSecure())
                    logger.log(ODLLevel.TRACE,"isMissingEntriesShouldBeShown: "
                                    + strMissingEntriesShouldBeShown);
            }

            // Same rule: missing key entries are reported only when this item holds "true".
            isMissingEntriesShouldBeShown = Boolean
                    .parseBoolean(strMissingEntriesShouldBeShown);

            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil
                                                                 .getMessage(logResourceBundleName,
                                                                             "LOG-FETCH-VALUE"),
                                                         new String[] { "condition" }));
            // May stay null and is handed to the validator as it is.
            String condition = null;
            GenericDataItem conditionProperty = in
                    .get("condition");
            if (conditionProperty != null)
            {
                condition = conditionProperty.getValue();
                if (!conditionProperty.isSecure())
                    logger.log(ODLLevel.TRACE,"condition: " + condition);
            }

            logger.info(GenericResourceUtil
                    .replaceString(GenericResourceUtil
                            .getMessage(logResourceBundleName, "LOG-FETCH-VALUE"),
                                   new String[] { "prviledgedPortsRestrictedSections" }));
            // May stay null and is handed to the validator as it is, together with the file path
            // and the condition.
            String prviledgedPortsRestrictedSections = null;
            GenericDataItem prviledgedPortsRestrictedSectionsroperty = in
                    .get("prviledgedPortsRestrictedSections");
            if (prviledgedPortsRestrictedSectionsroperty != null)
            {
                prviledgedPortsRestrictedSections = prviledgedPortsRestrictedSectionsroperty
                        .getValue();
                if (!prviledgedPortsRestrictedSectionsroperty.isSecure())
                    logger.log(ODLLevel.TRACE,"prviledgedPortsRestrictedSections: "
                                    + prviledgedPortsRestrictedSections);
            }

            logger.info("Trying to read the inifile");

            try
            {
                // Exceptions thrown anywhere in this inner try are sorted by type below:
                // InvalidIniFileException gives INST-07084 and FileNotFoundException gives
                // INST-07085, both ending the call. IOException and any other exception give
                // INST-07086 and go on to the shared status code.
                StaticPortsINIValidator staticPortsINIValidator = new StaticPortsINIValidator(
                        portFileLocation, condition,
                        prviledgedPortsRestrictedSections);

                // May be null, in which case nothing is stored in the datacenter and no privileged
                // ports are collected.
                HashMap<String, String> iniFileEntries = staticPortsINIValidator
                        .getIniFileEntries();
                logger.info("iniFileEntries:" + iniFileEntries);
                // Collects every entry value below 1024, joined with '#'; for example, entries
                // with values 80, 8080 and 443 give "80#443" or "443#80", depending on map order.
                String privilegedPorts = "";
                // Storing needs both the parsed entries and a datacenter; if either is null the
                // loop is skipped.
                if (iniFileEntries != null && datacenter!=null)
                {
                    // HashMap iteration order is unspecified, so the order of ports in
                    // privilegedPorts need not match the file order.
                    Set<String> keySets = iniFileEntries.keySet();
                    Iterator<String> i = keySets.iterator();
                    while (i.hasNext())
                    {
                        String key = i.next();
                        String value = iniFileEntries.get(key);

                        // Every entry is stored under "Port_" plus its key before any problem
                        // check runs; for example, key Http with value 7777 becomes Port_Http =
                        // 7777. The datacenter therefore holds the file values even when the run
                        // later fails.
                        datacenter.setValue(Content.ID.DATACENTER, "Port_"
                                + key, value, false);
                        // A value that is not a number throws NumberFormatException, which is
                        // swallowed, so that entry stays stored above but is never counted as
                        // privileged.
                        try
                        {
                            Long port = Long.parseLong(value);
                            // 1024 is the top of the well-known privileged port range 0 to 1023;
                            // Long.parseLong also accepts values outside the int range without
                            // failing.
                            if (port < 1024)
                            {
                                if (privilegedPorts.length() > 0)
                                    privilegedPorts += '#';

                                privilegedPorts += port;
                            }
                        }
                        catch (Exception e)
                        {

                        }
                    }

                }

                logger.info("privileged_ports = " + privilegedPorts);
                
                // The key is written only when at least one port below 1024 was found; otherwise
                // any value already held under privileged_ports is left as it is.
                if(privilegedPorts != null && privilegedPorts.trim().length()>0)
                	datacenter.setValue(Content.ID.DATACENTER,	
								    	"privileged_ports",	
								    	privilegedPorts,	
								    	false);
                System.out.println("privileged_ports: " + datacenter.getValue("privileged_ports"));
						    	
                // An empty file fails with INST-07123 alone; the else branch, and with it every
                // other check, is skipped.
                if (staticPortsINIValidator.isFileEmpty())
                {
                	isHandlerPassed  = false;
                    setHandlerOutputError(output,	
                                          "INST-07123",	
                                          null,	
                                          null,	
                                          null);
                   
                }
                else
                {

                    // All result strings are read up front. Each non-empty one below clears the
                    // pass flag and adds its own error, so a file with several kinds of problems
                    // yields several errors, in the order of the checks.
                    String invalidKeys = staticPortsINIValidator
                            .getInvalidKeys();
                    String invalidPorts = staticPortsINIValidator
                            .getInvalidPorts();
                    String oracleHomeUsedPorts = staticPortsINIValidator
                            .getOracleHomeUsedPorts();
                    String duplicatePorts = staticPortsINIValidator
                            .getDuplicatePorts();
                    String invalidSinglePortKeys = staticPortsINIValidator
                            .getInvalidSinglePortKeys();
                    String rangeStartGreaterThanEnd = staticPortsINIValidator
                            .getRangeStartGreaterThanEnd();
                    String invalidPortRange = staticPortsINIValidator
                            .getInvalidPortRange();
                    boolean isLocalPortNotFree = staticPortsINIValidator
                            .isLocalPortNotFree();
                    boolean isRemotePortNotFree = staticPortsINIValidator
                            .isRemotePortNotFree();
                    String masJMXPortNo = staticPortsINIValidator
                            .getMasJMXPortNo();
                    // Both stay 0 unless masJMXPortNo parses. For "9999" the local port is 10000
                    // and the remote port is 10001; if it does not parse, the 0 is what the
                    // INST-07206 and INST-07207 messages show.
                    int localPortNo = 0;
                    int remotePortNo = 0;
                    try
                    {
                        int port = Integer.parseInt(masJMXPortNo);
                        localPortNo = port + 1;
                        remotePortNo = port + 2;
                    }
                    catch (Exception e)
                    {

                    }
                    // Read here but used only after the range and port-free checks, in the last
                    // check before key validation.
                    HashMap<String, String> priviledgePortNumberKeyValues = staticPortsINIValidator
                            .getPriviledgePortNumberKeyValues();

                    // A string with a comma gets INST-07093, and one without gets INST-07095; the
                    // same comma test picks between two ids for most of the lists below. For
                    // example, "a,b" gives INST-07093 and "a" gives INST-07095, and the whole
                    // string is the only cause parameter.
                    if (invalidKeys != null && invalidKeys.length() > 0)
                    {
                    	isHandlerPassed = false;
                        // One row holding one cause value; the row is replaced on the next line by
                        // a one-element array holding the string.
                        String[][] causeParam = new String[1][1];
                        causeParam[0] = new String[] { invalidKeys };

                        if (invalidKeys.indexOf(",") != -1)
                        {
                            setHandlerOutputError(output,	
                                                  "INST-07093",	
                                                  null,	
                                                  causeParam,	
                                                  null);
                        }
                        else
                        {
                            setHandlerOutputError(output,	
                                                  "INST-07095",	
                                                  null,	
                                                  causeParam,	
                                                  null);                          
                        }

                    }

                    // Same comma rule: INST-07094 when the string has a comma, INST-07106 when it
                    // does not.
                    if (invalidPorts != null && invalidPorts.length() > 0)
                    {
                    	isHandlerPassed = false;
                        String[][] causeParam = new String[1][1];
                        causeParam[0] = new String[] { invalidPorts };
                        if (invalidPorts.indexOf(",") != -1)
                        {
                            setHandlerOutputError(output,	
                                                  "INST-07094",	
                                                  null,	
                                                  causeParam,	
                                                  null);
                        }
                        else
                        {
                            setHandlerOutputError(output,	
                                                  "INST-07106",	
                                                  null,	
                                                  causeParam,	
                                                  null);
                        }

                    }

                    // The per-key map takes precedence: when it has entries, one INST-07205 error
                    // is added for each pair. The comma-separated string with INST-07101 or
                    // INST-07100 is used only when that map is null or empty.
                    if (duplicatePorts != null && duplicatePorts.length() > 0)
                    {
                    	isHandlerPassed = false;
                        HashMap<String, String> duplicatePortNumberKeyValues = staticPortsINIValidator
                                .getDuplicatePortNumberKeyValues();

                        if (duplicatePortNumberKeyValues != null
                                && duplicatePortNumberKeyValues.size() > 0)
                        {
                            Set<String> keySet = duplicatePortNumberKeyValues
                                    .keySet();
                            Iterator<String> keys = keySet.iterator();
                            while (keys.hasNext())
                            {
                                String key = keys.next();
                                String value = duplicatePortNumberKeyValues
                                        .get(key);
                                // Two cause values per error, key first and port second, for
                                // example {"Http", "7777"}.
                                String[][] causeParam = new String[1][2];
                                causeParam[0] = new String[] { key, value };
                                setHandlerOutputError(output,	
                                                      "INST-07205",	
                                                      null,	
                                                      causeParam,	
                                                      null);
                            }
                        }
                        else
                        {
                            String[][] causeParam = new String[1][1];
                            causeParam[0] = new String[] { duplicatePorts };
                            if (duplicatePorts.indexOf(",") != -1)
                            {
                                setHandlerOutputError(output,	
                                                      "INST-07101",	
                                                      null,	
                                                      causeParam,	
                                                      null);
                            }
                            else
                            {
                                setHandlerOutputError(output,	
                                                      "INST-07100",	
                                                      null,	
                                                      causeParam,	
                                                      null);
                            }

                        }

                    }

                    // Same comma rule: INST-07103 when the string has a comma, INST-07102 when it
                    // does not.
                    if (oracleHomeUsedPorts != null
                            && oracleHomeUsedPorts.length() > 0)
                    {
                    	isHandlerPassed = false;
                        String[][] causeParam = new String[1][1];
                        causeParam[0] = new String[] { oracleHomeUsedPorts };

                        if (oracleHomeUsedPorts.indexOf(",") != -1)
                        {
                            setHandlerOutputError(output,	
                                                  "INST-07103",	
                                                  null,	
                                                  causeParam,	
                                                  null);
                        }
                        else
                        {
                            setHandlerOutputError(output,	
                                                  "INST-07102",	
                                                  null,	
                                                  causeParam,	
                                                  null);
                        }

                    }

                    // Same comma rule: INST-07105 when the string has a comma, INST-07104 when it
                    // does not.
                    if (invalidSinglePortKeys != null
                            && invalidSinglePortKeys.length() > 0)
                    {
                    	isHandlerPassed = false;
                        String[][] causeParam = new String[1][1];
                        causeParam[0] = new String[] { invalidSinglePortKeys };
                        if (invalidSinglePortKeys.indexOf(",") != -1)
                        {
                            setHandlerOutputError(output,	
                                                  "INST-07105",	
                                                  null,	
                                                  causeParam,	
                                                  null);
                        }
                        else
                        {
                            setHandlerOutputError(output,	
                                                  "INST-07104",	
                                                  null,	
                                                  causeParam,	
                                                  null);
                        }

                    }

                    // Same comma rule: INST-07179 when the string has a comma, INST-07169 when it
                    // does not.
                    if (rangeStartGreaterThanEnd != null
                            && rangeStartGreaterThanEnd.length() > 0)
                    {
                    	isHandlerPassed = false;
                        String[][] causeParam = new String[1][1];
                        causeParam[0] = new String[] { rangeStartGreaterThanEnd };
                        if (rangeStartGreaterThanEnd.indexOf(",") != -1)
                        {
                            setHandlerOutputError(output,	
                                                  "INST-07179",	
                                                  null,	
                                                  causeParam,	
                                                  null);
                        }
                        else
                        {
                            setHandlerOutputError(output,	
                                                  "INST-07169",	
                                                  null,	
                                                  causeParam,	
                                                  null);
                        }
                    }

                    // No comma test here; every non-empty string is reported with INST-07180.
                    if (invalidPortRange != null && invalidPortRange.length() > 0)
                    {
                    	isHandlerPassed = false;
                        String[][] causeParam = new String[1][1];
                        causeParam[0] = new String[] { invalidPortRange };
                        setHandlerOutputError(output,	
                                              "INST-07180",	
                                              null,	
                                              causeParam,	
                                              null);
                    }

                    // Reports the port computed above from masJMXPortNo plus 1, or 0 when that
                    // value did not parse.
                    if (isLocalPortNotFree)
                    {
                    	isHandlerPassed = false;
                        String[][] causeParam = new String[1][1];
                        causeParam[0] = new String[] { "" + localPortNo };
                        setHandlerOutputError(output,	
                                              "INST-07206",	
                                              null,	
                                              causeParam,	
                                              null);
                    }

                    // Reports the port computed above from masJMXPortNo plus 2, or 0 when that
                    // value did not parse.
                    if (isRemotePortNotFree)
                    {
                    	isHandlerPassed = false;
                        String[][] causeParam = new String[1][1];
                        causeParam[0] = new String[] { "" + remotePortNo };
                        setHandlerOutputError(output,	
                                              "INST-07207",	
                                              null,	
                                              causeParam,	
                                              null);
                    }

                    // Any entry here fails the run and adds one INST-07208 error with key and port
                    // as cause parameters. The privileged_ports value stored earlier only records
                    // ports below 1024 and does not fail on its own.
                    if (priviledgePortNumberKeyValues != null
                            && priviledgePortNumberKeyValues.size() > 0)
                    {
                    	isHandlerPassed = false;
                        Set<String> keySet = priviledgePortNumberKeyValues
                                .keySet();
                        Iterator<String> keys = keySet.iterator();
                        while (keys.hasNext())
                        {
                            String key = keys.next();
                            String value = priviledgePortNumberKeyValues
                                    .get(key);
                            String[][] causeParam = new String[1][2];
                            causeParam[0] = new String[] { key, value };
                            setHandlerOutputError(output,	
                                                  "INST-07208",	
                                                  null,	
                                                  causeParam,	
                                                  null);
                        }
                    }

                    // The three vectors are read only after validateKeyEntries has run in this
                    // branch.
                    if (isKeysToBeValidated)
                    {
                        staticPortsINIValidator.validateKeyEntries();
                        Vector<String> missingKeyEntries = staticPortsINIValidator
                                .getMissingKeyEntries();
                        Vector<String> invalidKeyEntries = staticPortsINIValidator
                                .getInvalidKeyEntries();
                        Vector<String> duplicateKeyEntries = staticPortsINIValidator
                                .getDuplicateKeyEntries();
                        // Missing entries need both flags to be true; when the second flag is
                        // false, missing entries neither add errors nor change the status.
                        if (isMissingEntriesShouldBeShown
                                && missingKeyEntries != null
                                && missingKeyEntries.size() > 0)
                        {
                            for (int i = 0; i < missingKeyEntries.size(); i++)
                            {
                                String missingEntry = missingKeyEntries.get(i);
                                // Each entry is split on '#': values[0] becomes the second cause
                                // value, and values[1] is both the first cause value and the text
                                // for the comma test. For example, "K#a,b" gives causes {"a,b",
                                // "K"} and INST-07173. An entry without '#' throws
                                // ArrayIndexOutOfBoundsException, which the generic catch turns
                                // into INST-07086.
                                String[] values = missingEntry.split("#");
                                String keyEntries = values[1];

                                String[][] causeParams = new String[1][2];
                                causeParams[0] = new String[] { keyEntries,
                                        values[0] };
                                if (keyEntries.indexOf(",") != -1)
                                {
                                    setHandlerOutputError(output,	
                                                          "INST-07173",	
                                                          null,	
                                                          causeParams,	
                                                          null);
                                }
                                else
                                {
                                    setHandlerOutputError(output,	
                                                          "INST-07172",	
                                                          null,	
                                                          causeParams,	
                                                          null);
                                }
                                
                                isHandlerPassed = false;
                            }
                        }

                        if (invalidKeyEntries != null
                                && invalidKeyEntries.size() > 0)
                        {
                            for (int i = 0; i < invalidKeyEntries.size(); i++)
                            {
                                String inValidEntry = invalidKeyEntries.get(i);
                                // Needs three '#' fields: values[0] and values[1] are used as in
                                // the missing-entry case, and values[2] is also read. For example,
                                // "K#x#5" gives causes {"x", "K"}, actions {"K", "5"} and
                                // INST-07174; fewer fields end in the generic INST-07086 catch.
                                String[] values = inValidEntry.split("#");
                                String keyEntries = values[1];

                                String[][] causeParams = new String[1][2];
                                causeParams[0] = new String[] { keyEntries,
                                        values[0] };
                                String[][] actionParams = new String[1][2];
                                actionParams[0] = new String[] { values[0],// key
                                                                           // name
                                        values[2] };// key value
                                if (keyEntries.indexOf(",") != -1)
                                {
                                    setHandlerOutputError(output,	
                                                          "INST-07175",	
                                                          null,	
                                                          causeParams,	
                                                          actionParams);
                                }
                                else
                                {
                                    setHandlerOutputError(output,	
                                                          "INST-07174",	
                                                          null,	
                                                          causeParams,	
                                                          actionParams);
                                }
                                isHandlerPassed = false;
                            }
                        }

                        if (duplicateKeyEntries != null
                                && duplicateKeyEntries.size() > 0)
                        {
                            for (int i = 0; i < duplicateKeyEntries.size(); i++)
                            {
                                // Used whole, with no split; a comma in the entry picks
                                // INST-07177, and no comma picks INST-07176.
                                String duplicateEntry = duplicateKeyEntries
                                        .get(i);
                                String[][] causeParam = new String[1][1];
                                causeParam[0] = new String[] { duplicateEntry };

                                if (duplicateEntry.indexOf(",") != -1)
                                {
                                    setHandlerOutputError(output,	
                                                          "INST-07177",	
                                                          null,	
                                                          causeParam,	
                                                          null);
                                }
                                else
                                {
                                    setHandlerOutputError(output,	
                                                          "INST-07176",	
                                                          null,	
                                                          causeParam,	
                                                          null);
                                }

                                isHandlerPassed = false;
                            }
                        }
                    }
                }
            }
            catch (InvalidIniFileException e)
            {
                // Unlike the IOException branch, this one sets its own header and status and
                // returns, so the generic INST-07086 header is never applied.
                logger.log(ODLLevel.SEVERE,"Exception",e);
                setHandlerOutputError(output, "INST-07084", null, null, null);
                setHandlerOutputHeader(output, "INST-07084", null, null, null,
                                       "Error in validating port file");
                output.setStatus(STATUS_FAILED);
                logger.info(GenericResourceUtil.replaceString(GenericResourceUtil
                                                                     .getMessage(logResourceBundleName,
                                                                                 "LOG-EXIT-METHOD"),
                                                             new String[] { "executeHandler" }));
                return output;
            }
            catch (FileNotFoundException e)
            {
                // Must be caught before IOException because it is a subclass of it; in the reverse
                // order Java rejects the unreachable catch clause.
                logger.log(ODLLevel.SEVERE,"Exception",e);
                setHandlerOutputError(output, "INST-07085", null, null, null);
                setHandlerOutputHeader(output, "INST-07085", null, null, null,
                                       "Error in validating port file");
                output.setStatus(STATUS_FAILED);
                logger.info(GenericResourceUtil.replaceString(GenericResourceUtil
                                                                     .getMessage(logResourceBundleName,
                                                                                 "LOG-EXIT-METHOD"),
                                                             new String[] { "executeHandler" }));
                return output;
            }
            catch (IOException e)
            {
                // This and the next clause add INST-07086 and fall through to the shared status
                // code, which also sets the header to INST-07086.
                logger.log(ODLLevel.SEVERE,"Exception",e);
                setHandlerOutputError(output, "INST-07086", null, null, null);
                isHandlerPassed = false;
            }
            catch (Exception e)
            {
                logger.log(ODLLevel.SEVERE,"Exception",e);
                setHandlerOutputError(output, "INST-07086", null, null, null);
                isHandlerPassed = false;
            }

            // The header for any failure that reaches here is INST-07086, whatever specific errors
            // were added; for example, a run that fails only on a duplicate port gets an
            // INST-07205 error under an INST-07086 header.
            if (isHandlerPassed)
                output.setStatus(STATUS_SUCCESS);
            else
            {
                setHandlerOutputHeader(output, "INST-07086", null, null, null,
                                       "Error in validating port file");
                output.setStatus(STATUS_FAILED);
            }

            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil
                                                                 .getMessage(logResourceBundleName,
                                                                             "LOG-EXIT-METHOD"),
                                                         new String[] { "executeHandler" }));
            return output;
        }
        catch (Exception e)
        {
            
            // logger is null here when in.getLogger() threw, including when the input itself is
            // null.
            if(logger != null)
            {
            	logger.log(ODLLevel.SEVERE,"Exception",e);
            }
            else
            {
            	// A plain java.util.logging logger with its own ConsoleHandler; turning off parent
            	// handlers stops each record from also printing through the root logger's default
            	// console handler.
            	logger = Logger.getLogger("Exception");
            	logger.addHandler(new ConsoleHandler());
            	logger.setUseParentHandlers(false);
            	
            	if(in == null)
            	{
            		logger.info("HandlerInput is null");
            	}
            	logger.log(ODLLevel.SEVERE,"Exception", e);
            }
            // Runs after logger is non-null on both paths, since the helpers and the exit log
            // below write to it.
            setHandlerOutputError(output, "INST-07087", null, null, null);
            setHandlerOutputHeader(output, "INST-07087", null, null, null,
                                   "Error in validating port file");
            output.setStatus(STATUS_FAILED);
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil
                                                                 .getMessage(logResourceBundleName,
                                                                             "LOG-EXIT-METHOD"),
                                                         new String[] { "executeHandler" }));
            return output;
        }

    }


    /**
     * This method will add a Handler Error for the given message id.
     * 
     * @param output
     *            HandlerOutput
     * @param errID
     *            String
     * @param txtParams
     *            String[]
     * @param causeParams
     *            String[][]
     * @param actionParams
     *            String[][]
     * @return void.
     */
    private void setHandlerOutputError(HandlerOutput output, String errID,
                                       String[] txtParams,
                                       String[][] causeParams,
                                       String[][] actionParams)
    {

        Message msg;
        HandlerError err;

        try
        {
            // Builds the message from the bundle loaded in executeHandler, filling in the text,
            // cause and action parameters.
            msg = MessageUtil.getMessage(errID, txtParams, causeParams,
                                         actionParams);

            err = new HandlerError();
            // Only the first cause line and the first action line are used, and the cause is
            // prefixed with the id, for example "INST-07095: " followed by the cause text.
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
            // Any exception from the lookup or the indexing is logged as a warning and no error is
            // added, so the output can be marked failed with fewer errors than there were
            // problems.
            logger.log(ODLLevel.WARNING,"Resource Loading Exception", e);
        }
    }


    /**
     * This method will set Handler Output Header Message.
     * 
     * @param output
     *            HandlerOutput
     * @param errID
     *            String
     * @param txtParams
     *            String[]
     * @param causeParams
     *            String[][]
     * @param actionParams
     *            String[][]
     * @return void.
     */
    private void setHandlerOutputHeader(HandlerOutput output, String errID,
                                        String[] txtParams,
                                        String[][] causeParams,
                                        String[][] actionParams,
                                        String defaultMsg)
    {

        Message msg;
       
        try
        {
            msg = MessageUtil.getMessage(errID, txtParams, causeParams,
                                         actionParams);
            // On success the header is the message's main text, not its cause.
            output.setMessage(msg.getMesgText());
        }
        catch (Exception e)
        {
            logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
            // Every caller passes "Error in validating port file", so that is the header whenever
            // the lookup throws.
            output.setMessage(defaultMsg);
        }

    }


    /**
     * Adding Listener Object method.
     * 
     * @param listener
     *            HandlerProgressListener.
     * 
     * @return void.
     */
    public void addListener(HandlerProgressListener listener)
    {
    }


    /**
     * Removing Listener Object method.
     * 
     * @param listener
     *            HandlerProgressListener.
     * 
     * @return void.
     */
    public void removeListener(HandlerProgressListener listener)
    {
    }

}
