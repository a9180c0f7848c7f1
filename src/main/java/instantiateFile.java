import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiii.OiiiCompIdOhPair;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiil.OiilAction;
import oracle.sysman.oii.oiil.OiilActionCloneCapable;
import oracle.sysman.oii.oiil.OiilActionException;
import oracle.sysman.oii.oiil.OiilCommitException;
import oracle.sysman.oii.oiil.OiilDeinstallException;
import oracle.sysman.oii.oiil.OiilLibraryHelper;
import oracle.sysman.oii.oiil.OiilUndoException;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterLogger;
import oracle.sysman.oii.oiis.OiisCompConstants;
import oracle.sysman.oii.oiis.OiisCompContext;
import oracle.sysman.oii.oiis.OiisCompInstallation;
import oracle.sysman.oii.oiis.OiisGenericConstant;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixInstantiateString;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixProgressListener;
import oracle.sysman.oii.oiix.OiixResourceBundle;

public class instantiateFile implements OiilAction, OiilActionCloneCapable
{
	// values matching the variable names returned by getVariablesAndValues()
	String[] m_values = null;
	private static final boolean s_debug = false;
	
	//Action API implementation start
	public String getDescription(Vector inputs)
	{
		String descStr="";

		String[] variables=new String[2];
		String[] values=new String[2];

		variables[0]=new String("%1%");
		variables[1]=new String("%2%");
		values[0]=new String((String)retItem(inputs,"source"));
		values[1]=new String((String)retItem(inputs,"destination"));

		descStr=OiActionFileRes.getString("instantiateFile_desc");
		descStr=OiixInstantiateString.processString(descStr,variables,values);

		return descStr;
	}

	

    public void cloneAction(Vector inputs, Vector outLogObjects) throws OiilActionException {
    	commonAction(inputs, outLogObjects, false);
    }
    
	public void installAction(Vector inputs,Vector outLogObjects) throws OiilActionException
	{
		commonAction(inputs, outLogObjects, true);
		return;
	}

    private void commonAction(Vector inputs, Vector outLogObjects, boolean requireSource) throws OiilActionException {
		String[] varNameList=null;

		String[] selectedNodes = (String[])retItem(inputs,"remoteNodes");
		String sourceFile=(String)retItem(inputs,"source");
		String destFile=(String)retItem(inputs,"destination");
		varNameList=(String[])retItem(inputs,"variables"); //can be null
		OiisCompInstallation compInstall=(OiisCompInstallation)retItem(inputs,"compInstallation");
		OiicPullSession instSession=(OiicPullSession)retItem(inputs,"installSession");

		// getVariablesAndValues also fills m_values as a side effect; it must run before m_values
		// is read, and the two arrays line up by index.
		String[] variables=getVariablesAndValues(compInstall, varNameList);
		String[] values=m_values;

		/*
		 * This action is used on both Windows and UNIX. Under windows Java recognises both '/' and '\'
		 * file separators. So, no need to check the platform. Just convert all '/' to '\' on Windows
		 */
		destFile=destFile.replace('/',File.separatorChar);
		// backup name for an existing destination file
		String destBackUpFile = destFile+".ouibak";

		String whatExisted=null;
		int permissions;
		try
		{
			// Creates any missing parent directories. whatExisted receives the deepest ancestor
			// that already existed.
			whatExisted=createDirForDest(destFile);
			// Default mode for platforms outside the group handled by the switches below, where it
			// is never applied.
			permissions = 0664;
		}
		catch(Exception anye)
		{
			int severity=2;

			String[] variables1=new String[1];
			String[] values1=new String[1];

			variables1[0]=new String("%1%");
			values1[0]=new String(destFile);

			String exName="UnableToWriteDestinationException";
			String errString=OiActionFileRes.getString("UnableToWriteDestinationException_desc");
			String exString=OiixInstantiateString.processString(errString,variables1,values1);

			throw new OiilActionException(exName,exString,severity);
		}
		// make a local copy if the source is a http/https location
		try
		{
			if (OiixPathOps.isHttpLocation(sourceFile))
				sourceFile = copyActionHelper.getLocalCopy(sourceFile);
		}
		catch(IOException ie){}
		// convert to platform standard form
		sourceFile = sourceFile.replace('/', File.separatorChar);

		/* Handle a destination that is the same as the source: in that case
		 * a file with a postfixed destination name is created in the same
		 * directory and renamed afterwards
		 */
		boolean bSameFile = false;
		if (destFile.equals(sourceFile))
		{
			bSameFile = true;                                    // is the same
		} // end of handling Action destination that is same as the source
	
		// check if the source exists
		File srcFile = new File(sourceFile);
		String sSrcFile = sourceFile;
		boolean bSourceNotFound = false;
		// Outside install mode a missing source is not an error here; the templates fall-back
		// below is tried instead.
		if (!srcFile.exists())
		{
			if (instSession.isInstallMode())
			{
				int severity=2;
				String[] vars = new String[1];
				String[] vals = new String[1];
				vars[0] = new String("%1%");
				vals[0] = new String(sourceFile);
				String exName="FileNotFoundException";
				String errString=OiActionFileRes.getString("FileNotFoundException_desc");
				String exString=OiixInstantiateString.processString(errString,vars,vals);
				throw new OiilActionException(exName,exString,severity);
			}
		}

		// backup the template if required
		copyActionHelper.backupTemplate(sourceFile, compInstall, instSession, false);

		if (!(srcFile.exists()))
		{
			String sFallBackSrc = null;
			try
			{
					sFallBackSrc = getTemplatesLocation(sourceFile, compInstall.getContext(), instSession.getOHIndex());
			}
			catch(IOException e)
			{
				String sDesc = OiixResourceBundle.getString("S_ACTION_SOURCE_MISSING");
				String[] args = {sourceFile};
				sDesc = MessageFormat.format(sDesc, args);
				String sMsg = OiixResourceBundle.getString("S_LOG_ALERT_WARNING") + " "+ sDesc;
				OiiolTextLogger.appendText(sMsg, OiiolTextLogger.LOG_BASIC);
				// A source outside ORACLE_HOME has no fall-back; the action only logs a warning
				// and returns without writing anything.
				return; // nothing can be done here
			}
			if (sFallBackSrc != null)
			{
				sSrcFile = sFallBackSrc;
				srcFile = new File(sFallBackSrc);
				// A fall-back equal to the original path would be the same missing file, so it
				// counts as not found.
				if (!(srcFile.exists()) || sFallBackSrc.equals(sourceFile))
				{
					// the source was not found neither in the originator nor in the fall back location, got to give up here.
					String sDesc = OiixResourceBundle.getString("S_ACTION_SOURCE_MISSING");
					String[] args = {sourceFile};
					sDesc = MessageFormat.format(sDesc, args);
					String sMsg = OiixResourceBundle.getString("S_LOG_ALERT_WARNING") + " "+ sDesc;
					OiiolTextLogger.appendText(sMsg, OiiolTextLogger.LOG_BASIC);
					return; // nothing can be done here
				}
				// log that we are now using the backup copy of a source file
				String[] sArgs = {sSrcFile, destFile};
				String sMsg = OiActionFileRes.getString("S_USING_BACKUP_AS_SOURCE", sArgs);
				OiiolTextLogger.appendText(sMsg);
				// since the source is now the fall back location, it cannot be the same as the destination
				bSameFile = false;
			}
		} // end of source is not found


		int curPlatId =	OiixPlatform.getCurrentPlatform();
		switch (OiixPlatform.getPlatGroup(curPlatId))
		{
			case OiixPlatform.UNIX:
			{
				// take over the permissions of the source file
				permissions = OiixFileOps.getPermission(sSrcFile);
				if (permissions == -1)
				{
					int severity=2;
					String[] vars=new String[1];
					String[] vals=new String[1];
					vars[0]=new String("%1%");
					vals[0]=new String(sSrcFile);
					String exName="GetFilePermissionException";
					String errString=OiActionFileRes.getString("GetFilePermissionException_desc");
					String exString=OiixInstantiateString.processString(errString,vars,vals);
					throw new OiilActionException(exName,exString,severity);
				}
			}
		}

		OiixProgressListener oListnr = (OiixProgressListener)retItem(inputs,"ProgressListener");
		if (oListnr != null)
		{
			// Let the user know whats going on
			String[] args = {sSrcFile};//by using the sSrcFile instead of sourceFile the user sees the backup in case it is used
			String sProgMsg = MessageFormat.format(OiActionFileRes.getString("S_INSTANTIATEFILE_PROG_MSG"), args);
			oListnr.setStatus(sProgMsg);
		}
		/************************************************************
		 * Actual instatiation code called from here
		 * *****************************************************************/
		/* Handle a destination that is the same as the source. We use the
		 * destination name to create a file with the single difference of
		 * appending a postfix after which we move the file to the expected
		 * destination
		 */
		if (bSameFile)
			destFile += "_instanTpFl";
		// back up an existing destination file
			if (!bSameFile && (new File(destFile).exists()))
			{
				try
				{
					OiixFileOps.backUpFile(destFile, destBackUpFile);
					if (!requireSource)
						OiixFileOps.changePermissions(destFile, "0644");
				}
				catch(IOException e)
				{
					String[] args={destFile};
					OiiolTextLogger.appendText(OiActionFileRes.getString("S_CANNOT_BACKUP_TEMPLATE", args));
				}
			}
		instantiateTheFile(sSrcFile, destFile, variables, values);
		// if bSameFile is true we need to rename
		// the file we just created to the destination name
		if (bSameFile)
		{
			File fl = new File(sourceFile);
			File tmpFl = new File(destFile);
			// renameTo may fail when the target exists on some platforms, so the original is
			// deleted and the rename retried; a failed retry is reported.
			if (!tmpFl.renameTo(fl))
			{
				fl.delete();
				if (!tmpFl.renameTo(fl))
				{
					String[] vars = {"%1%", "%2%"};
					String[] vals = {destFile, sourceFile};
					String errString=OiActionFileRes.getString("IOException_desc");
					String exString=OiixInstantiateString.processString(errString,vars,vals);
					throw new OiilActionException("IOException",exString,2);
				}
			}
		}
		// end of renaming a same name file

		switch (OiixPlatform.getPlatGroup(curPlatId))
		{
			case OiixPlatform.UNIX:
			{
				if (bSameFile)                 // same file operation was performed
					OiixFileOps.changePermission(sourceFile, permissions);
				else
				{
					OiixFileOps.changePermission(destFile, permissions);
				}
				break;
			}
		}
		// A file rewritten in place is not registered again.
		if (!bSameFile)
			instSession.registerFile(destFile, compInstall.getCompInstallID());
		if (selectedNodes != null && selectedNodes.length > 0)
		{
			OiipgClusterLogger.logCopyFile(destFile);
		}
	}

	/**
	 * 
	 * @param srcFile The source file as defined in the inventory
	 * @param sFallBackRoot The location where to look for a fall back location
	 * @param oContext The comp context to get the ORACLE_HOME
	 * @return the fall back location of the source file
	 * @throws IOException if the source file is not inside the ORACLE_HOME
	 */
	private String getFallBackLocation(String srcFile, String sFallBackRoot, OiisCompContext oContext) throws IOException
	{
		// getVariable is expected to return non-null for ORACLE_HOME; only its value may be null.
		String sOracleHome =(String)oContext.getVariable("ORACLE_HOME").getValue();
		String sFallBackLoc = null;
		if (sOracleHome != null)
		{
			sOracleHome = OiixPathOps.getStandardForm(sOracleHome);
			srcFile = OiixPathOps.getStandardForm(srcFile);
			// Both paths are put in standard form first so the prefix test is not defeated by
			// separator or case differences.
			if (srcFile.startsWith(sOracleHome))
			{
				// The remainder keeps its leading separator, e.g. "/oh/lib/a.ora" under "/oh"
				// gives "/lib/a.ora", which is joined to the templates root.
				srcFile = srcFile.substring(sOracleHome.length());
				sFallBackLoc = OiixPathOps.concatPath(sFallBackRoot, srcFile);
				return sFallBackLoc;
			}
		}
		String[] sArgs={srcFile};
		throw new IOException(OiActionFileRes.getString("S_SOURCE_NOT_IN_ORACLE_HOME", sArgs));
	}
	/**
	 * 
	 * @param srcFile The source file as defined in the inventory
	 * @param oContext The comp context to get the ORACLE_HOME
	 * @param ohIndex The index of the Oracle home whose templates location is used
	 * @return the location of the source file in the templates location
	 */
	private String getTemplatesLocation(String srcFile, OiisCompContext oContext, int ohIndex) throws IOException
	{
		OiiiInstallAreaControl iac = OiiiInstallAreaControl.getInstallAreaControl();
		return getFallBackLocation(srcFile, iac.getTemplatesLoc(ohIndex), oContext);
	}
	/**
	 * a simple method to 
	 * check existence of a Variable/Constant in the list of Variable/Constant Name provided 
	 *
	 * @param  list it is the list of variable/Constant Name by which we need to find out the
	 *          existence of the variable.
	 * @param  varName actual variable/constant name for which we need to find out the existence
	 * @return true when exists in the list, false otherwise.
	 */
	private boolean isVarInList(String[] list, String varName)
	{
		for(int i=0; i<list.length; i++)
		{
			// Names are compared ignoring case; list must not be null.
			if (varName.equalsIgnoreCase(list[i])) return true;
		}
		return false;
	}

	private void processEachVarOrConstant(String name, String[] toReturn, String[] valArray, Object value,
			int i)
	{
		// The key is wrapped in percent signs to match the placeholder form used in templates.
		toReturn[i]=new String("%"+name+"%");
		String val = "";
		if(value!=null)
		{
			if(value instanceof String []) val = StringArrayToString((String [])value);
			else if(value instanceof String) val = (String)value;
			else if(value instanceof Number) val = ((Number)value).toString();
			else if(value instanceof Boolean) val = ((Boolean)value).toString();
		}
		valArray[i]=new String(val);
	}

	/**
	 * get all the instantiable Variables and Constants
	 */
	private String[] getVariablesAndValues(OiisCompInstallation compInstall, String[] varNameList )
	{
		Vector vars=compInstall.getContext().getInstantiableVariables();
		//we process both variables and constants
		OiisCompConstants constants = compInstall.getContext().getCompConstants();
		int constSize = 0;
		if (constants != null) constSize = constants.size();
		// Sized for every variable and constant; entries filtered out leave unused slots that are
		// trimmed at the end.
		String[] toReturn=new String[vars.size()+constSize];
		String[] valArray=new String[vars.size()+constSize];
		int i=0;

		if( varNameList != null  ) {
	      	/* Trim the requested names and replace null entries
	      	 * by empty strings.
	         */
			for (int j=0;j<varNameList.length; j++)
			{
				if ( varNameList[j] != null ) { 
					// Modifies the caller's array in place. Null entries become "" so isVarInList
					// can compare without a null check.
					varNameList[j] = varNameList[j].trim();
				}
				else {
					 varNameList[j] = "";
				}
			}
		}
		
		Enumeration var= vars.elements();

		while(var.hasMoreElements())
		{
			OiisVariable theVar=(OiisVariable)var.nextElement();
			String name=theVar.getName();
			if (varNameList != null)
			{
				// only process the specified Variables
				if ( varNameList != null && ! isVarInList(varNameList,name) )
					continue;
			}

			Object value= theVar.getValue();

			processEachVarOrConstant(name, toReturn, valArray, value, i);
			i++;
		}

		// process Constants
		if(constants != null)
		{
			// Constants come after variables, so a constant with the same name as a variable adds
			// a second key that overwrites the variable's value in the hash map.
			Enumeration constList = constants.getAllConstants();

			while(constList.hasMoreElements())
			{
				OiisGenericConstant theConst=(OiisGenericConstant)constList.nextElement();

				String name=theConst.getName();
				// only process the specified Constants
				if (varNameList != null)
					if ( varNameList != null && ! isVarInList(varNameList,name) )
						continue;
				Object value= theConst.getValue();
				processEachVarOrConstant(name, toReturn, valArray, value, i);
				i++;
			}
		}
		// we use the number of variables we found as the right size in the finally
		// returned arrays, some of the space allocated to the arrays might have
		// been wasted
		String[] finalVal = new String[i];
		m_values = new String[i];

		for(int j = 0; j < i; j++)
		{
			finalVal[j] = new String(toReturn[j]);
			m_values[j] = new String(valArray[j]);
		}
		return finalVal;
	}

	/** convert a string array into a comma seperated string list
	*/
	public static String StringArrayToString(String[] val)
	{
		// The capacity is only a starting hint; elements are joined with "," and no trailing
		// comma, e.g. {"a","b"} gives "a,b". A null element is appended as "null".
		StringBuffer sl = new StringBuffer(val.length);

		for(int j = 0; j < val.length; j++)
		{
			sl.append(val[j]);
			if(j!= val.length -1) sl.append(",");
		}
		return sl.toString();
	}

	/**
	* Does nothing.
	*/
	public void saveAndInstallAction(Vector inputs,Vector outLogObjects,Vector outBackupObjects) throws OiilActionException
	{
		return;
	}

	public void deinstallAction(Vector inputs, Vector inLogObjects) throws OiilDeinstallException
	{
		/* Do nothing for the "removeAll" type and just remove the file
		 * for other types
		 */
		String noopForRemoveAll       = (String) retItem(inputs, "noopForRemoveAll");
		// Only the exact text "true", ignoring case, turns deinstall into a no-op.
		if (noopForRemoveAll != null && noopForRemoveAll.equalsIgnoreCase("true"))
		{
			return;
		}
		String sourceFile=(String)retItem(inputs,"source");
		String destFile=(String)retItem(inputs,"destination");
		// if the destination is '/' terminated
		// append the file name to it
		if (destFile.lastIndexOf('/') == destFile.length() -1)
		{
			String fileName = sourceFile.substring(sourceFile.lastIndexOf('/')+1);
			destFile = destFile + fileName;
		}
		
		OiiiCompIdOhPair deinstallIdOh=(OiiiCompIdOhPair)retItem(inputs,"compIdOhPair");


		/*
		 * This action is used on both Windows and UNIX. Under windows Java recognises both '/' and '\'
		 * file separators. So, no need to check the platform. Just convert all '/' to '\' on Windows
		 */
			destFile=destFile.replace('/',File.separatorChar);
		
		String[] selectedNodes 		  = (String[])retItem(inputs,"remoteNodes");
		File fileObj = new File(destFile);
			
		/* Justify the file is existing or not
		 * Delete the file if it exists
		 */
		if ((fileObj.exists() ) && (! fileObj.delete()))
		{
			int severity=2;

			String[] variables=new String[1];
			String[] values=new String[1];

			variables[0]=new String("%1%");
			values[0]=new String(destFile);

			String exName="FileDeleteException";
			String errString=OiActionFileRes.getString("FileDeleteException_desc");
			String exString=OiixInstantiateString.processString(errString,variables,values);
			throw new OiilDeinstallException(exName,exString,severity);
		}

		//get a house keeping pointer first
		OiiiInstallAreaControl iac = OiiiInstallAreaControl.getInstallAreaControl();
		OiiiInstallInventory instInv = iac.getInstallInventory();
		String sHomePath = null;
		// Components outside an Oracle home are registered against the install area root.
		if (deinstallIdOh.getCompID().isNOHComp())
			sHomePath = iac.getAreaRoot();
		else
			sHomePath = instInv.getHomeLocation(deinstallIdOh.getOHIndex());
		// handle other house keeping stuff for file removing
		iac.deregisterFile(sHomePath, destFile, deinstallIdOh.getCompID());

		boolean bCluster = false; // cluster install
		if (selectedNodes != null && selectedNodes.length > 0)
			bCluster = true;

		// remove the parent directories that are left empty
		deleteFile(null, destFile, bCluster);
		// log the remote command to delete this
		if (bCluster)
			OiipgClusterLogger.logRmfileCommands(destFile);
	}

	/**
	* Does nothing.
	*/
	public void saveAndDeinstallAction(Vector inputs,Vector inLogObjects,Vector outLogObjects,Vector outBackupObjects) throws OiilDeinstallException
	{
		return;
	}

	/**
	* Does nothing.
	*/
	public void undoInstallAction(Vector inputs,Vector inLogObjects,Vector inBackupObjects) throws OiilUndoException
	{
		return;
	}

	/**
	* Does nothing.
  */
	public void undoDeinstallAction(Vector inputs,Vector inLogObjects,Vector inBackupObjects,Vector outLogObjects) throws OiilUndoException
	{
		return;
	}

	/**
	* Does nothing.
	*/
	public void commitInstallAction(Vector inputs,Vector inLogObjects,Vector inBackupObjects,Vector outLogObjects)  throws OiilCommitException
	{
		return;
	}

	/**
	* Does nothing.
	*/
	public void commitDeinstallAction(Vector inputs,Vector inLogObjects,Vector inBackupObjects) throws OiilCommitException
	{
		return;
	}
	//Action API implementation end

	/**
	 * Build a hash map that associates values with their respective variable/constant names.
	 * 
	 * @param vars Variable names array
	 * @param vals Variable values array
	 * @return Mapped variables to respective values.
	 */
	private HashMap getHashMap(String[] vars, String[] vals)
	{
		// Sized one above the variable count to leave room for the extra "%%" entry.
		HashMap hRet = new HashMap(vars.length + 1);
		int nLen = vars.length;
		for(int i = 0; i < vars.length; i++)
			hRet.put(vars[i].toLowerCase(), vals[i]);
		// add an 'exception'
		hRet.put("%%", "%");
		return hRet;
	}
	/**
	 * Replace every occurrence of replace in input by substitute
	 * 
	 * @param input
	 * @param replace
	 * @param substitute
	 * @return Substituted string
	 */
	private String replaceDelims(String input, String replace, String substitute)
	{
		// An empty replace string would match at the same index forever, so callers must pass a
		// non-empty one.
		String sRet = null;
		StringBuffer strOutput = new StringBuffer();
		int nPos = 0;

		while (true)
		{
			int nIndex = input.indexOf(replace, nPos);

			if (nIndex < 0)
			{
				strOutput.append(input.substring(nPos));
				break;
			}
			strOutput.append(input.substring(nPos, nIndex)).append(substitute);
			// Scanning resumes after the match, so matches never overlap: "%%%%%%" with "%%%"
			// gives two replacements.
			nPos = nIndex + replace.length();
		}
		sRet = strOutput.toString();
		return sRet;
	}
	/* This method reads the file to be copied line by line.
	 * Both the source and destination files are opened
	 * The the one line at a time is read from the file
	 * This line is then passed to the substitute function
	 * which substitutes the variables with their values
	 * The substituted string is then written to the destination
	 */
	private void instantiateTheFile(String sourceFile, String destFile, String[] variables,
									String[] values) throws OiilActionException
	{
		HashMap hmVars = getHashMap(variables, values);
		try
		{
			// Source and destination are read and written as ISO-8859-1, so every byte maps to
			// exactly one char and back, and non-ASCII bytes survive even if they are not Latin-1
			// text. Line endings are rewritten to the platform's separator by println.
			BufferedReader bis = new BufferedReader(new InputStreamReader(new FileInputStream(sourceFile),"8859_1"));
			PrintWriter pos = new PrintWriter(new BufferedWriter(new OutputStreamWriter(new FileOutputStream(destFile),"8859_1")));
			String input;
			while((input = bis.readLine()) != null)
			{
				// Each "%%%" in a line is collapsed to "%%" before substitution. With the "%%" ->
				// "%" entry added by getHashMap, a literal percent sign can be written in a
				// template as "%%".
				String sProcessedInput = replaceDelims(input, "%%%", "%%");
				// Placeholders are looked up in lower case, as getHashMap stores every key
				// lowered, so names in a template match whatever their case.
				String processedString = OiixFileOps.processString(sProcessedInput, hmVars, "%");
				pos.write(processedString);
				pos.println();
			}
			// The streams are closed only on the normal path; when an exception is thrown inside
			// the loop, neither close runs.
			bis.close();
			pos.close();
		}
		catch(FileNotFoundException f)
		{
			int severity=2;

			String[] vars = new String[1];
			String[] vals = new String[1];

			vars[0]=new String("%1%");
			vals[0]=new String(f.getMessage());

			String exName="FileNotFoundException";
			String errString=OiActionFileRes.getString("FileNotFoundException_desc");
			String exString=OiixInstantiateString.processString(errString,vars,vals);

			throw new OiilActionException(exName,exString,severity);
		}
		catch(IOException ex)
		{
			int severity=2;

			String[] vars = new String[2];
			String[] vals = new String[2];

			vars[0]=new String("%1%");
			vals[0]=new String(sourceFile);
			vars[1]=new String("%2%");
			vals[1]=new String(destFile);

			String exName="IOException";
			String errString=OiActionFileRes.getString("IOException_desc");
			String exString=OiixInstantiateString.processString(errString,vars,vals);

			throw new OiilActionException(exName,exString,severity);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	Object retItem(Vector inputs,String param)
	{
		return OiilLibraryHelper.retItem(inputs,param);
	}

	public static String createDirForDest(String filename) throws IOException
	{
		File f = new File(filename);
		String str =  f.getParent();
		File parentdir ;
		// Stops at the first existing ancestor; null is returned when no ancestor exists.
		while ( str  != null)
		{
			parentdir = new File(str);
			if (parentdir.exists())
				break;
			str  = parentdir.getParent();
		}

		String parentFile = f.getParent();
		if (parentFile != null)
		{
			File ff = new File(parentFile);
			OiixFileOps.mkdirs(ff);
		}
		return str;
	}
	private static void deleteFile(String alreadyExisted, String fileName, boolean bCluster)
	{
		File f = new File(fileName);
		String str =  f.getParent();
		File parentdir ;
		// Stops before alreadyExisted so directories that predated the install are kept.
		while ( str  != null && (! str.equals(alreadyExisted)))
		{
			parentdir = new File(str);
			// list() returns null when the path is not a readable directory; removal stops there.
			String[] listofFiles = parentdir.list();

			debug("Removing directory " + str );

			if (listofFiles != null && listofFiles.length == 0) //empty
			{
				if (parentdir.delete())
				{
					if (bCluster)
						OiipgClusterLogger.logRmdirCommands(str);

					debug("directory deleted" + str);
				}
			}
			else
				break;
			str  = parentdir.getParent();
		}
	}

	private static void debug(String msg)
	{
	}
}
