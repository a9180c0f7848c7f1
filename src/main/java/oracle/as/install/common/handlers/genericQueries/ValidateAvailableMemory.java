/*
 * Checks whether a drive or directory has at least a requested amount of free disk space and
 * reports the result as a validation handler output. executeHandler reads driveName,
 * spaceRequired, unit and errorMsgString from the HandlerInput, turns the requirement into whole
 * megabytes, and picks a Windows or Unix probe by platform group; both probes read
 * File.getFreeSpace and return rounded megabytes. Each failed step becomes an INST error plus a
 * banner message on the output. A second Unix path runs df -k and quota as child processes on a
 * worker thread, passing the parsed file system name through an instance field and the quota
 * outcome through a static status field.
 */
package oracle.as.install.common.handlers.genericQueries;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Vector;
import java.util.logging.ConsoleHandler;
import java.util.logging.Logger;

import oracle.as.install.engine.modules.common.GenericDataItem;
import oracle.as.install.engine.modules.handler.definition.BaseHandler;
import oracle.as.install.engine.modules.handler.definition.HandlerError;
import oracle.as.install.engine.modules.handler.definition.HandlerInput;
import oracle.as.install.engine.modules.handler.definition.HandlerOutput;
import oracle.as.install.engine.modules.handler.engine.util.HandlerOutputFactory;
import oracle.as.install.engine.modules.handler.event.HandlerProgressListener;
import oracle.as.install.engine.modules.handler.exception.HandlerException;
import oracle.as.install.engine.modules.presentation.util.GenericResourceUtil;
import oracle.as.installutils.messages.Message;
import oracle.as.installutils.messages.MessageUtil;
import oracle.core.ojdl.logging.ODLLevel;
import oracle.sysman.oii.oiix.OiixPlatform;

/**
 * This Handler calculates the available memory in a specified drive name
 */
public class ValidateAvailableMemory implements BaseHandler 
{

	/**
	 * Provides tracing messages for debugging purpose
	 */
	private Logger logger = null ;

	/**
	 * Bundle holding the LOG-ENTER-METHOD, LOG-FETCH-VALUE and LOG-EXIT-METHOD trace templates,
	 * which GenericResourceUtil.replaceString fills with the given method or parameter name.
	 */
	private String logResourceBundleName = "oracle.as.install.common.handlers.genericQueries.resources.GenericQueriesLogResourceBundle";
	
	/**
	 * Position of the blocks used value in the quota output
	 */
	private static final int BLOCKS_USED = 2 ;
	
	/**
	 * Position of the quota value in the quota output
	 */
	private static final int QUOTA = 3 ;
	
	/**
	 * Outcome of the most recent quota attempt, SUCCESS or FAILURE. Being static, it is shared by
	 * every instance and thread; getDiskFreeSpace reads it right after getUserQuota to choose
	 * between the quota figure and the df figure.
	 */
	private static int QUOTA_STATUS = -1 ;
	
	/**
	 * Specifies the integer value of Success, used to return status of
	 * disk quota validation.
	 */
	private static final int SUCCESS = 1 ;
	
	/**
	 * Specifies the integer value of Failure, used to return status of
	 * disk quota validation.
	 */
	private static final int FAILURE = -1 ;
	
	/**
	 * Position of the available disk space value in the df output
	 */
	private static final int AVAILABLE_SPACE = 3 ;
	
	/**
	 * Last non-blank token of the df -k output, which in the usual df layout is the mount point
	 * column; set by getDiskFreeSpace.
	 */
	private String MountedOn = null ;
	
	/**
	 * Device name found three tokens before the available-space value in the df output.
	 * getUserQuota looks for this exact token in the quota output, so getDiskFreeSpace must run
	 * first, or no quota row is ever matched.
	 */
	private String FileSystem = null ;
	
	public ValidateAvailableMemory(){}

        public String getDescription()
        {
                return "This handler calulates the free space and total space of a drive/volume";
        }

	/**
	 * Each required input is checked in turn, and the first missing or bad one returns early with
	 * STATUS_FAILED. Otherwise the requirement and the measured free space, both in megabytes, are
	 * compared, and equal values count as success. Any unexpected exception ends in INST-07082.
	 * The output comes from the static factory method, not from the handlerOutputFactory argument.
	 */
	public HandlerOutput executeHandler(HandlerInput input, HandlerOutputFactory handlerOutputFactory)
			throws HandlerException
	{
		HandlerOutput output = HandlerOutputFactory.getOutputForValidationHandler();
		// Loads the bundle that MessageUtil.getMessage resolves the INST ids from, so it has to
		// come before any setHandlerOutputError or setHandlerOutputHeader call below.
		MessageUtil.loadResource("oracle.as.install.common.handlers.genericQueries.resources.GenericQueriesResourceBundle",getClass().getClassLoader());
		try
		{
            // Getting the logger
            logger = input.getLogger() ;
            // If input is null or yields no logger, the NullPointerException raised here or on the
            // line above reaches the outer catch, which then builds a console logger.
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-ENTER-METHOD", getClass().getClassLoader()), new String[]{"executeHandler"}));
			logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"), new String[]{"driveName"}));
			String driveName = null ;
			String strSpaceRequired = null ;
			String unit = null ;
            String errorMsgString = null ;
                        long spaceRequired = 0;
                        GenericDataItem driveNameProperty = input.get("driveName");
                        if (driveNameProperty != null)
                        {
                                driveName = driveNameProperty.getValue();
                                // Items marked secure are read but never traced, which keeps their
                                // values out of the log.
                                if(!driveNameProperty.isSecure())
                                {
                                        logger.log(ODLLevel.TRACE,"Drive is : " + driveName);
                                }
                        }
                        else
                        {
                                logger.info("Drive Name not passed");
                        }
                        // A blank or whitespace-only drive name fails the same way as a missing
                        // one, with INST-07018.
                        if(driveNameProperty == null || driveName == null || driveName.trim().length() == 0)
                        {
                                setHandlerOutputError(output,"INST-07018",null,null,null);
                                setHandlerOutputHeader(output,"INST-07018",null,null,null,"Error in validating available memory");
                                output.setStatus(STATUS_FAILED);
				logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"), new String[]{"executeHandler"}));
                                return output;
                        }

			logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"), new String[]{"spaceRequired"}));
                        GenericDataItem spaceRequiredProperty = input.get("spaceRequired");
                        if (spaceRequiredProperty != null)
                        {
				strSpaceRequired = spaceRequiredProperty.getValue();
                                if(!spaceRequiredProperty.isSecure())
                                {
                                            logger.log(ODLLevel.TRACE,"Space required is : " + strSpaceRequired);
                                }
                        }
                        else
                        {
                                logger.info("Space requried not passed");
                        }

                        if(spaceRequiredProperty == null || strSpaceRequired == null || strSpaceRequired.trim().length() == 0)
                        {
                                setHandlerOutputError(output,"INST-07080",null,null,null);
                                setHandlerOutputHeader(output,"INST-07080",null,null,null,"Error in validating available memory");
                                output.setStatus(STATUS_FAILED);
				logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"), new String[]{"executeHandler"}));
                                return output;
                        }
			else
			{
				try
				{
					// Long.parseLong does not trim, so only a plain integer string passes: " 500"
					// or "1.5" throws and is reported as INST-07080, just like a missing value.
					spaceRequired = Long.parseLong(strSpaceRequired);
				}
				catch(Exception e)
				{
					setHandlerOutputError(output,"INST-07080",null,null,null);
					setHandlerOutputHeader(output,"INST-07080",null,null,null,"Error in validating available memory");
					output.setStatus(STATUS_FAILED);
					logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"),				new String[]{"executeHandler"}));
					return output;
				}
			}
			logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"), new String[]{"unit"}));
                        GenericDataItem unitProperty = input.get("unit");
                        // Unit is optional; a missing, blank or unrecognized unit leaves
                        // spaceRequired counted in bytes.
                        if (unitProperty != null)
			{
				unit = unitProperty.getValue();
                                if(!unitProperty.isSecure())
                                {
                                        logger.log(ODLLevel.TRACE,"Unit is : " + unit);
                                }
			}
			else
			{
				logger.info("Unit not passed. Taking the default as bytes");
			}
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"), new String[]{"errorMsgString"}));
                GenericDataItem errorMsgStringProperty = input.get("errorMsgString");
                // Optional text that is added to the INST-07081 cause when the check fails.
                if (errorMsgStringProperty != null)
                {
                    errorMsgString = errorMsgStringProperty.getValue();
                    if(!errorMsgStringProperty.isSecure())
                    {
                                logger.log(ODLLevel.TRACE,"errorMsgStringProperty is : " + errorMsgString);
                    }
                }

			// Converts to bytes and then to whole megabytes by truncating division. Example: 500
			// with unit MB gives 524288000 bytes and back to 500, while 1000 with no unit gives
			// 1000 bytes and 0 MB, which any free space satisfies.
			spaceRequired = calculateSpaceInMB(resolveUnits(spaceRequired, unit));

                        int curPlatId = OiixPlatform.getCurrentPlatform();
			int curPlatGroup = OiixPlatform.getPlatGroup(curPlatId);
			long freeSpace = 0 ;
			// Only the Windows and Unix platform groups probe the disk; any other group leaves
			// freeSpace at 0, so only a requirement that truncates to 0 MB or less passes.
			switch (curPlatGroup)
			{
				case OiixPlatform.MS_PLATS:
						logger.info("Current platform group is Windows");
						freeSpace = getW32VolumeFreeSpace(driveName,true);
						break;

				case OiixPlatform.UNIX:
						logger.info("Current platform group is Unix");
						freeSpace = getUnixVolumeFreeSpace(driveName,true);
						break;

			}

			logger.info("freeSpace:" + freeSpace + " MB");
                        // Both sides are in megabytes, but the free space was rounded by the probe
                        // while the requirement was truncated above.
                        if(freeSpace >= spaceRequired)
                        {
                                output.setStatus(STATUS_SUCCESS);
                        }
                        else
                        {
                                setHandlerOutputError(output,"INST-07081",null,null,null,errorMsgString);
                                setHandlerOutputHeader(output,"INST-07081",null,null,null,"Error in validating available memory");
                                output.setStatus(STATUS_FAILED);
                        }

			logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"), new String[]{"executeHandler"}));
		}
		catch (Exception e)
		{
			// logger is still null here only when input was null or supplied no logger. A
			// console-only logger is then created to record the failure and to serve the error
			// helpers below, which log through this field.
			if(logger != null)
			{
				logger.log(ODLLevel.SEVERE,"Exception",e);
			}
			else
			{
				logger = Logger.getLogger("Exception") ;
				logger.addHandler(new ConsoleHandler());
				logger.setUseParentHandlers(false);
				if(input == null)
				{
					logger.info("HandlerInput is null");
				}
				logger.log(ODLLevel.SEVERE,"Exception",e);
			}
			setHandlerOutputError(output,"INST-07082",null,null,null);
			setHandlerOutputHeader(output,"INST-07082",null,null,null,"Error in validating available memory");
			output.setStatus(STATUS_FAILED);
			logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"), new String[]{"executeHandler"}));
                        return output;

		}
		return output;
	}

	/**
	 * Runs one command line through Runtime.exec on a worker thread. The caller joins with a
	 * timeout and checks isProcessExcecuted before reading the captured standard output; stdin
	 * stays null if exec failed.
	 */
	private class RunCommand implements Runnable
	{
		String command = null ;
		InputStream stdin = null ;
		boolean isSuccess = false ;
		
		public RunCommand(String command)
		{
			this.command = command ;
		}
		
		public InputStream getInputStream()
		{
			return stdin ;
		}
		
		public boolean isProcessExcecuted()
		{
			return isSuccess ;
		}
		
		/**
		 * isSuccess turns true only after waitFor returns. Exceptions, including an interrupt sent
		 * by the caller's timeout, are logged through the outer logger and leave isSuccess false.
		 */
		public void run()
		{
			try
			{
				Runtime rt = Runtime.getRuntime();
				Process proc = null ;
				proc = rt.exec(command);
				stdin  = proc.getInputStream();
				proc.waitFor();
				isSuccess = true ;
			}
			catch(Exception e)
			{
				logger.log(ODLLevel.WARNING,"Exception",e);
			}	
		}
	} 

	/**
	 * Gets the available Disk space on the mounted device.
	 *
	 */
	public long getUnixVolumeFreeSpace(String driveName,boolean returnInMegaBytes)
	{
		// Returns the free bytes of the partition holding driveName, divided into megabytes when
		// returnInMegaBytes is true and into kilobytes otherwise, rounded to the nearest whole
		// number. Example: 1572864 bytes gives 1.5 and rounds to 2 MB. On an exception the error
		// is logged and the value reached so far, normally 0, is returned.
		long freeSpace = 0 ;
			double divisor = 1024 ;
			if (returnInMegaBytes)
			{
				divisor = 1024.0 * 1024.0;
			}
		String specifiedDriveName = driveName ;
		try
		{
		// A trailing slash is dropped except on the root path, so "/opt/app/" becomes "/opt/app".
		if (!(driveName.equals("/")))
		{
			if (driveName.endsWith("/")) 
			{
				driveName = driveName.substring(0,driveName.length() - 1) ;
			}
		}
		String vName = new String(driveName);

		File file = new File(vName);
		boolean isExistingDir = false ;
		// Walks up the parents until one exists, so a directory not yet created is measured on the
		// volume of its nearest existing ancestor. If no ancestor exists, getParent returns null
		// and the File constructor throws, which the catch below turns into a 0 result.
		while (file != null && isExistingDir == false)
		{
			if(file.exists())
			{
				vName = file.getAbsolutePath();
				isExistingDir = true ;
			}
			else
				file = new File(file.getParent());
		}
		if( file != null)
			vName = file.getAbsolutePath() ;
		else
			vName = driveName;

		// Quota is not consulted; the free space always comes from the file system
		freeSpace = 0 ;
		QUOTA_STATUS = FAILURE ;
		
		

		if(freeSpace == 0 && QUOTA_STATUS != SUCCESS)
		{
			logger.info("Calculating free space using OUI methods") ;
			// File.getFreeSpace reports unallocated bytes on the partition, or 0 when the path
			// names no partition.
			freeSpace = new File(vName).getFreeSpace();
		}

			logger.info("final free Space:" + freeSpace);
			freeSpace = Math.round(freeSpace / divisor);

		}
		catch(Exception e)
		{
			logger.log(ODLLevel.SEVERE,"Exception",e);
		}
		return freeSpace ;
	}


	
	/**
	 * Removes ASCII letters and the listed punctuation, including space, period and minus, leaving
	 * the digits: "2000*" becomes "2000", "12.5" becomes "125" and "-5" becomes "5".
	 */
	private String numbersOnly(String s)
	{
		return s.replaceAll("[A-Z]|[a-z]|[ !@#\\$%\\^&\\*\\(\\)_\\+\\-={}\\|:\"<>\\?\\-=\\[\\];',\\./`~']","");
	}
	
	/**
	 * Get the User Quota details
	 */
	public long getUserQuota()
	{
		// Runs quota with a three-second limit and scans its output for the FileSystem token.
		// After that token, the first numeric token is taken as blocks used and the second as the
		// quota, both in kilobytes, and the result is quota minus used, in bytes. Example: the row
		// "/dev/sda1 400 1000 1200" gives 1000*1024 - 400*1024 = 614400. QUOTA_STATUS becomes
		// SUCCESS only on that path.
		logger.info("Entering getUserQuota") ;
		long freeSpace = 0 ;
		long blocksUsed = 0 ;
		long temp = 0 ;
		int count = 0 ;
		String line = null ;
		String commandName = "quota" ;
		boolean isFileSystemFound = false ;
		
		try
		{
			QUOTA_STATUS = FAILURE ;
			RunCommand runCommand = new RunCommand(commandName);

			Thread runQuota = new Thread(runCommand);
			runQuota.start() ;
			try
			{
				// Waits at most 3000 ms. A command that is still running or failed to start
				// returns 0 with FAILURE, so the caller keeps the df value.
				runQuota.join(3000);
				if(!runCommand.isProcessExcecuted())
				{
					runQuota.interrupt() ;
					QUOTA_STATUS = FAILURE ;
					return freeSpace ;
				}
			}
			catch(Exception e)
			{
			}
			InputStream stdin = runCommand.getInputStream();

			InputStreamReader isr = new InputStreamReader(stdin);
			BufferedReader br = new BufferedReader(isr);
			while ( (line = br.readLine()) != null)
			{
				if (line != null)
				{
					String strArray [] = line.split("\\s") ;
					for (int i = 0; i < strArray.length; i++)
					{
						String s = strArray[i].trim() ;
						if (s != null && s.trim().length() > 0)
						{
							// Once the FileSystem token appears, isFileSystemFound stays set for
							// later lines, so a row that wraps after a long device name is still
							// read.
							if (s.equals(FileSystem))
							{
								isFileSystemFound = true ;
							}
						}
						if (s != null && s.trim().length() > 0 && isFileSystemFound)
						{
							// The device name itself moves count to 1 without being parsed, so
							// BLOCKS_USED and QUOTA fall on the first and second numbers after it.
							if (count == 0 && s.equals(FileSystem))
							{
								count++ ;
								continue ;
							}
							try
							{
								s = numbersOnly(s) ;
								temp = Long.parseLong(s) ;
								count++ ;
								logger.info(temp + "  " + count) ;
								if (count == BLOCKS_USED)
								{
									blocksUsed = temp ;
									blocksUsed = blocksUsed * 1024 ;
								}
								if (count == QUOTA)
								{
									// A quota of 0 returns early with QUOTA_STATUS still FAILURE,
									// so getDiskFreeSpace keeps the df figure.
									if (temp == 0)
										return 0 ;
									freeSpace = temp ;
									// The result goes negative when usage exceeds the quota;
									// getDiskFreeSpace reports that as 0.
									freeSpace = ( freeSpace * 1024 ) - blocksUsed ;
									QUOTA_STATUS = SUCCESS ;
									logger.info("quota was successful") ;
									return freeSpace ;
									
								}
							}
							catch(Exception e)
							{
								// Tokens that are empty after stripping, such as "none", do not
								// advance count but do reset blocksUsed.
								blocksUsed = 0;
							}
						}
					
					}
				}
			}
		}
		catch(IOException e)
		{
			logger.log(ODLLevel.SEVERE,"Exception",e);
		}
		catch(Exception e)
		{
			logger.log(ODLLevel.SEVERE,"Exception",e);
		}
		
		return freeSpace ;
	}
		
	
	/**
	 * Gets the available space through unix command <code>df</code>.
	 */
	public long getDiskFreeSpace(String driveName)
	{
		// Runs df -k on the nearest existing ancestor of driveName and takes the third numeric
		// token of the whole output as available kilobytes, returned as bytes. It also records
		// FileSystem and MountedOn and then calls getUserQuota, whose result replaces the df
		// figure when QUOTA_STATUS is SUCCESS.
		long freeSpace = 0 ;
		long temp = 0 ;
		int count = 0 ;
		String line = null ;
		Vector <String>diskSpaceEntries = new Vector<String>(5);
		int indexOfAvailableMemory = 0 ;
		File file = new File(driveName) ;
		// getParentFile returns null past the top, so a path with no existing ancestor yields 0
		// without running df.
		while(file != null && !file.exists())
		{
			file = file.getParentFile() ;
		}
		if(file == null)
			return 0;
		String commandName = "df -k " + file.getAbsolutePath()  ;
		try
		{
			RunCommand runCommand = new RunCommand(commandName);
			Thread runQuota = new Thread(runCommand);
			runQuota.start() ;
			try
			{
				runQuota.join(3000);
				if(!runCommand.isProcessExcecuted())
				{
					runQuota.interrupt() ;
					return freeSpace ;
				}
			}
			catch(Exception e)
			{
			}
			InputStream stdin = runCommand.getInputStream();

			InputStreamReader isr = new InputStreamReader(stdin);
			BufferedReader br = new BufferedReader(isr);
			while ( (line = br.readLine()) != null)
			{
				if (line != null)
				{
					String strArray [] = line.split("\\s") ;
					String s = null ;
					for (int i = 0; i < strArray.length; i++)
					{
						s = strArray[i].trim() ;
						if (s != null && s.trim().length() > 0)
						{
							// Every non-blank token, header words included, is kept so the device
							// name can later be found by position.
							diskSpaceEntries.add(s);
							
							try
							{
								temp = Long.parseLong(s) ;		
								count++ ;
								
								// Header words such as 1K-blocks or Use% do not parse, so in a
								// standard layout the third number is the Available column.
								// Example: "/dev/sda1 1000 400 600 40% /" counts 1000, 400 and
								// 600, giving 600*1024 = 614400 bytes.
								if (count == AVAILABLE_SPACE)
								{
									freeSpace = temp ;
									freeSpace = freeSpace * 1024 ;
									indexOfAvailableMemory = diskSpaceEntries.size() - 1;
								}
							}
							catch(Exception e)
							{
							}
						}

					}
				}
			}
			MountedOn = diskSpaceEntries.get(diskSpaceEntries.size() - 1) ;
			// The device name sits three tokens before the available value, "/dev/sda1" in the
			// example above. With fewer than three numbers the index stays 0 and this lookup
			// throws; the catch below logs it and FileSystem keeps its old value.
			FileSystem = diskSpaceEntries.get(indexOfAvailableMemory -3) ;
		}
		catch(IOException e)
		{
			logger.log(ODLLevel.SEVERE,"Exception",e) ;
		}
		catch(Exception e)
		{
			logger.log(ODLLevel.SEVERE,"Exception",e) ;
		}
		
		// getUserQuota runs even when df failed, and a negative quota result is reported as 0.
		long quota = getUserQuota();
		if(QUOTA_STATUS == FAILURE)
			return freeSpace ;
		else
			return ((quota < 0L)? 0L : quota) ;
	}
		
	/**
	 * Progress listeners are not kept, so both registration methods do nothing.
	 */
	public void addListener(HandlerProgressListener arg0) {
	}

	public void removeListener(HandlerProgressListener arg0) {
	}

	/**
     * Used to set an error HandlerOutput object
     *
     * @param output
     * @param errID
     * @param txtParams
     * @param causeParams
     * @param actionParams
     */
    private void setHandlerOutputError(HandlerOutput output, String errID, String[] txtParams,
                                          String[][] causeParams, String[][] actionParams) {
        // Builds an error from the first cause and action of the resolved INST message, puts the
        // id in front of the cause, and logs the text, cause and action. If the id cannot be
        // resolved or has no cause or action, a warning is logged and no error is added.
        try {
            Message msg = MessageUtil.getMessage(errID, txtParams, causeParams, actionParams);
            HandlerError err = new HandlerError();
            err.addErrorMessageAndFix(errID+": "+msg.getMesgCause()[0], msg.getMesgAction()[0]);
            err.setErrorCode(errID);
            output.addError(err);
            logger.info("Error:"+msg.getMesgText());
            logger.info("Cause:"+msg.getMesgCause()[0]);
            logger.info("Action:"+msg.getMesgAction()[0]);

        }
        catch (Exception e) {
            logger.log(ODLLevel.WARNING,"Resource Loading Exception",e);
        }
    }
	 /**
     * Used to set an error HandlerOutput object
     *
     * @param output
     * @param errID
     * @param txtParams
     * @param causeParams
     * @param actionParams
     * @param additionalMsg
     */
    private void setHandlerOutputError(HandlerOutput output, String errID, String[] txtParams,
                                          String[][] causeParams, String[][] actionParams, String additionalMsg) {
        // Unlike the other overload, this one puts the additional text after the cause, does not
        // prefix the id, sets no error code and logs nothing unless the lookup fails.
        try {
            Message msg = MessageUtil.getMessage(errID, txtParams, causeParams, actionParams);
            HandlerError err = new HandlerError();
            err.addErrorMessageAndFix(msg.getMesgCause()[0]+" "+additionalMsg, msg.getMesgAction()[0]);
            output.addError(err);
        }
        catch (Exception e) {
            logger.log(ODLLevel.WARNING,"Resource Loading Exception",e);
        }

    }
	
	/**
	 * Used to set the banner message of the HandlerOutput object
	 *
	 * @param output
	 * @param errID
	 * @param txtParams
	 * @param causeParams
	 * @param actionParams
	 * @param defaultMsg
	 */
	private void setHandlerOutputHeader(HandlerOutput output, String errID, String[] txtParams,
										String[][] causeParams, String[][] actionParams,
										String defaultMsg) {
		// Uses the text of the resolved id as the output banner; if the lookup fails, defaultMsg
		// is used, so a failed lookup still leaves a banner.
		try{
		Message msg = MessageUtil.getMessage(errID, txtParams, causeParams, actionParams);
		output.setMessage(msg.getMesgText());
		}
		catch (Exception e) {
			logger.log(ODLLevel.WARNING,"Resource Loading Exception",e);
			output.setMessage(defaultMsg);
		}

	}

	/**
	 * Reduces driveName to a drive root of the form X:\ before measuring: "C" and "C:" become
	 * "C:\", and "C:\Program Files" keeps only its first three characters, "C:\". The free bytes
	 * are then rounded to megabytes or kilobytes as in the Unix probe, for example 10737418240
	 * bytes gives 10240 MB.
	 */
	public long getW32VolumeFreeSpace(String driveName,boolean returnInMegaBytes) {

		long freeSpace = 0;

		try {

			driveName = driveName.trim();
			if (driveName.length() >= 3)
			{
				driveName = driveName.substring(0, 3);
			}
			if (!driveName.endsWith(":\\")) {
				if (driveName.endsWith(":")) {
					driveName = driveName + "\\";
				} else {
					driveName = driveName + ":\\";
				}
			}
			double divisor = 1024;
			if (returnInMegaBytes) {
				divisor = 1024.0 * 1024.0;
			}

			try {
				freeSpace = new File(driveName).getFreeSpace();
				freeSpace = Math.round(freeSpace / divisor);

			} catch (Exception e) {
				logger.log(ODLLevel.SEVERE,"Exception",e);
			}
		} catch (Exception e) {
			logger.log(ODLLevel.SEVERE,"Exception",e);
		}
		return freeSpace;
	}
	
	/**
	 * Scales to bytes only for the exact upper-case units KB, MB and GB; a null, blank, lower-case
	 * or other unit returns the value unchanged. Example: 3 with GB gives 3221225472.
	 */
	private long resolveUnits(long spaceNeeded, String unit)
	{
		if(unit == null || unit.trim().length() == 0)
		{
			return spaceNeeded ;
		}
                if ("KB".equals(unit))
                {
                        spaceNeeded = spaceNeeded * 1024 ;
                }
                else if ("MB".equals(unit))
                {
                        spaceNeeded = spaceNeeded * 1024 * 1024;
                }
                else if ("GB".equals(unit))
                {
                        spaceNeeded = spaceNeeded * 1024 * 1024 * 1024;
                }
		return spaceNeeded ;
	}
	
	/**
	 * Integer division by 1048576 (1024 * 1024) truncates, so 1572864 bytes gives 1 MB and
	 * anything below 1048576 gives 0.
	 */
	private static long calculateSpaceInMB(long space)
	{
		return (space/1048576) ;
	}
	
}
