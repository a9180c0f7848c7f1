package oracle.sysman.oii.oiix;

import com.oracle.cie.common.util.StringUtil;

import java.util.Hashtable;

import oracle.sysman.oii.oiic.OiicBaseApp;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiio.oiioz.OiiozResponseFile;
import oracle.sysman.oii.oiis.OiisAdvisedValue;
import oracle.sysman.oii.oiis.OiisInvalidValueException;
import oracle.sysman.oii.oiis.OiisValueValidator;

public class OiixCommandLineProcessor {
	/**
	 * Returns a OiisAdvisedValue based on a variable name that is sensitive to CID.
	 * If the user issued the parameter both in the qualified and non qualified
	 * names, the qualified one is retrieved.  OiisAdvisedValue is used instead
	 * of String to make this method useful for cases where a response file is
	 * generated.
	 * 
	 * @param cid the component install id that this value is associated with.
	 * @param sVariableName the variable name
	 * @return the validated value, or null if none was found
	 */
	public static OiisAdvisedValue getValueFromCommandLine(OiiiCompInstallID cid, String sVariableName) {
		// Returns null when there is no base app, no arguments, no matching key, or the value
		// fails validation.
		OiisAdvisedValue retval = null;

		OiicBaseApp o_baseApp = OiicBaseApp.getBaseApp();
		if(o_baseApp == null) return null;
		
		Hashtable<String,String> argsTable = o_baseApp.getCommandLineArgsTable();
		if (OiixUtil.isEmpty(argsTable)) return null;
		
		String[] varLookup = getVarLookup(sVariableName, cid);
		
		String sValue = null;
		for (String var : varLookup) {
			// Keys in the argument table are looked up in lower case, so the names tried are
			// lower-cased first.
			sValue = argsTable.get(var.toLowerCase());
			
			// The most qualified name found first wins over less qualified ones.
			if(sValue != null) break;
		}
		
		// If a value was found then retrieve it.  Don't forget we except an OiisAdvised Value
		if(sValue!= null) {
			OiisValueValidator  valueValidator = new OiiozResponseFile();
			try {
				// Validation reuses the response file parser so the result is an OiisAdvisedValue,
				// usable when writing a response file.
				retval = (OiisAdvisedValue) valueValidator.validateValue(sVariableName, sValue, null);
			}
			catch (OiisInvalidValueException e) {
				e.printStackTrace();
			}			
		}
		
		return retval;
	}

	/**
	 * Checks if a variable value is specified in the command line.
	 * 
	 * @param cid the component install id that this value is associated with.
	 * @param sVariableName the variable name
	 * @return true if a non-empty value is given
	 */
	public static boolean isSpecifiedInCmdLine(String sVariableName, OiiiCompInstallID cid) {
		OiicBaseApp o_baseApp = OiicBaseApp.getBaseApp();
		if(o_baseApp == null) return false;
		
		Hashtable<String,String> argsTable = o_baseApp.getCommandLineArgsTable();
		if (OiixUtil.isEmpty(argsTable)) return false;
		
		String[] varLookup = getVarLookup(sVariableName, cid);
		for (String var : varLookup) {
			String sValue = argsTable.get(var.toLowerCase());
			// An empty value counts as not given, and the search goes on to less qualified names.
			if(StringUtil.isNullOrEmpty(sValue) == false) return true;
		}
		
		return false;
	}

	/**
	 * Get the keys for the command line variable lookup table.
	 * 
	 * @param sVariableName the variable name
	 * @param cid the component install id, or null
	 * @return the keys, most qualified first
	 */
	private static String[] getVarLookup(String sVariableName, OiiiCompInstallID cid) {
		String[] varLookup;
		
		// Without a CID the session qualified name is tried before the plain name.
		if(cid == null) {
			varLookup = new String[2];
			varLookup[0] = "session:" + sVariableName;
			varLookup[1] = sVariableName;
		}
		else {
			// 1) values can be specified as a qualified name:
			// BC4J_11.1.0.1.0:BrowserDocumentNavigatorStudio:SaveAs - Qualified by both Component Name and CID Version
			// BrowserDocumentNavigatorStudio:SaveAs - Qualified by CI Name
			// 2) SaveAs - A simple name
			varLookup = new String[3]; 
			// Example: name Comp, version 1.0 and SaveAs give Comp:1.0:SaveAs, then Comp:SaveAs,
			// then SaveAs.
			varLookup[0] = cid.getName() + ":" + cid.getVersion() + ":" + sVariableName;
			varLookup[1] = cid.getName() + ":" + sVariableName;
			varLookup[2] = sVariableName;
		}
		
		return varLookup;
	}
}
