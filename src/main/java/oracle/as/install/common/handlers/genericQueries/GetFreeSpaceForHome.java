/*
 * Checks whether the volumes holding the homes listed in the prerequisite disk space requirements
 * have enough free space, and reports the result as a validation handler output. executeHandler
 * reads the isQuotaNeeded input, fetches the requirements and calls getFreeSpace, which asks a
 * platform-specific method for the free bytes of each applicable home's volume and compares them
 * with that home's requirement. Those lookup methods leave the volume key in MountedOn, which
 * getFreeSpace reads right after each call to group homes per volume in SpaceDetails, so volumes
 * shared by several homes can then be checked against the summed requirement. The text of every
 * shortfall builds up in errorString, which setHandlerOutputError appends to the INST-07081 error.
 * getDiskFreeSpace and getUserQuota parse 'df -k' and 'quota' output, running each command on a
 * watched thread through RunCommand.
 */
package oracle.as.install.common.handlers.genericQueries;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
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
import oracle.as.install.engine.modules.prereq.PreRequisiteModule;
import oracle.as.install.engine.modules.prereq.util.parser.DiskSpaceRequirements;
import oracle.as.install.engine.modules.prereq.util.parser.HomeInfo;
import oracle.as.install.engine.modules.presentation.util.GenericResourceUtil;
import oracle.as.installutils.messages.Message;
import oracle.as.installutils.messages.MessageUtil;
import oracle.core.ojdl.logging.ODLLevel;
import oracle.sysman.oii.oiip.oiipg.OiipgFileSystem;
import oracle.sysman.oii.oiix.OiixPlatform;

/**
 * 
 * Validates that enough free disk space is available for each Oracle home
 * on UNIX and Windows systems.
 * 
 */
public class GetFreeSpaceForHome implements BaseHandler  {
	
	/**
	 * Assigned from the handler input in executeHandler; getFreeSpace and the volume lookups log
	 * through it, so executeHandler has to run before them.
	 */
	private Logger logger = null;
	/**
	 * Set from the isQuotaNeeded handler input in executeHandler and printed on entry to
	 * getUnixVolumeFreeSpace.
	 */
	private boolean isQuotaNeeded = false;
	private String logResourceBundleName = "oracle.as.install.common.handlers.genericQueries.resources.GenericQueriesLogResourceBundle";
	
    /**
     * Position of the used-blocks number in a 'quota' output line, counting the matching file
     * system token as 1; the value is in KiB.
     */
    private static final int BLOCKS_USED = 2;
    /**
     * Position of the quota limit in the same count; reaching it ends the parse.
     */
    private static final int QUOTA = 3;
    /**
     * Result of the last getUserQuota run, SUCCESS or FAILURE; it is static, so all instances
     * share it, and getDiskFreeSpace reads it right after the call.
     */
    private static int QUOTA_STATUS = -1;
    private static final int SUCCESS = 1;
    private static final int FAILURE = -1;
    /**
     * How many numeric tokens of 'df -k' output are counted to reach the free-space value: 3 by
     * default, lowered to 2 by setAvialbleSpaceIndex on AIX and HP-UX. It is static, so once
     * lowered it stays 2 for the whole JVM.
     */
    private static int AVAILABLE_SPACE = 3;
    private static final long KIBYTE = 1024L;
    private static final long MIBYTE = 1048576L;
    /**
     * Volume key left by the last free-space lookup: the volume name on UNIX, or the upper-case
     * drive root such as "C:\" on Windows. getFreeSpace reads it right after each lookup to group
     * homes per volume.
     */
    private String MountedOn = null;
    /**
     * File system name parsed from 'df -k' output by getDiskFreeSpace; getUserQuota uses it to
     * find the matching line of 'quota' output, so it must be set first.
     */
    private String FileSystem = null;
    
    
    /**
     * Starts true; getFreeSpace only ever sets it to false and returns it, so a single shortfall
     * makes the result false.
     */
    private boolean isSpaceAvailable = true;
    /**
     * Static text of all shortfalls found by getFreeSpace, reset to empty at the start of each
     * platform branch and appended to the error cause by setHandlerOutputError.
     */
    private static String errorString = null;
    
    /**
     * Scratch reference reused by getFreeSpace for the group of the current volume.
     */
    SpaceDetails spaceDetails = null;
    /**
     * Groups the homes checked by getFreeSpace by volume key (MountedOn), so homes sharing one
     * volume can be checked against their summed requirement.
     */
    private HashMap<String, SpaceDetails> checkTotalDriveSpaces = new HashMap<String, SpaceDetails>();
    
    /**
     * Message texts from the log resource bundle, looked up once per instance and used to build
     * errorString.
     */
    private final String SPACE_REQUIRED = GenericResourceUtil.getMessage(logResourceBundleName, "SPACE_REQUIRED", this.getClass().getClassLoader());
    private final String TOAL_SPACE_REQUIRED = GenericResourceUtil.getMessage(logResourceBundleName, "TOAL_SPACE_REQUIRED", this.getClass().getClassLoader());
    private final String SPACE_AVAILABLE = GenericResourceUtil.getMessage(logResourceBundleName, "SPACE_AVAILABLE", this.getClass().getClassLoader());
    
    /**
     * Cleared by setAvialbleSpaceIndex; when true, getDiskFreeSpace returns 0 instead of its df
     * result after a failed quota lookup.
     */
    private boolean useOUImethodsDirectly=false;
    
    /**
     * Lowers AVAILABLE_SPACE to 2 when os.name names AIX or HP-UX, leaves it unchanged otherwise,
     * and clears useOUImethodsDirectly.
     */
    public void setAvialbleSpaceIndex(){

    	useOUImethodsDirectly=false;
    	String os=System.getProperty("os.name");
    	// Matches "AIX" as the whole name in any case, or anywhere in the name in upper case; the
    	// HP test below runs on the upper-cased name.
    	if(os.equalsIgnoreCase("AIX") || os.indexOf("AIX")!=-1){
    		AVAILABLE_SPACE=2;
    	}
    	
    	String osName = os.toUpperCase();
    	if( osName.indexOf("HP-UX") != -1 || osName.indexOf("HP_UX") != -1 ) {
    		AVAILABLE_SPACE=2;
    	}
    }
	
	/**
	 * Returns true when requirements are missing or list no homes. Otherwise compares each
	 * applicable home with its volume's free bytes, then each volume shared by more than one home
	 * with the sum of their requirements, recording every shortfall in errorString. Outside the
	 * UNIX and Windows platform groups nothing is checked and the current isSpaceAvailable is
	 * returned.
	 */
	public boolean getFreeSpace(DiskSpaceRequirements diskSpaceRequirements)
	{
		if(diskSpaceRequirements == null )
		{
			logger.info("diskSpaceRequirements is null");
			return true;
		}
		
		Vector<HomeInfo> homeInfo = diskSpaceRequirements.getHomeInfo();
		if(homeInfo == null || homeInfo.size() == 0)
		{
			logger.info("no home info to validate");
			return true;
		}
		
		// Called before the per-home loop, which reads getTotalSpaceRequired from each home.
		diskSpaceRequirements.calculateSpaceNeeded();
		logger.info(diskSpaceRequirements.toString());			

		// The platform group picks the free-space lookup: UNIX volumes by path, Windows volumes by
		// drive letter.
		int curPlatId = OiixPlatform.getCurrentPlatform();
	    int curPlatGroup = OiixPlatform.getPlatGroup(curPlatId);
		     
		switch (curPlatGroup) 
		{
		case OiixPlatform.UNIX:
	    {
		long freeSpace = 0;

		errorString = "";
		int size;
		if(homeInfo != null)
		{
			size = homeInfo.size();
			for (int i = 0; i < size; i++) 
			{
				HomeInfo homeInfoItem = homeInfo.get(i);
				// Homes whose condition is not satisfied, and those requiring 0 bytes just below,
				// are left out of both the per-home and the per-volume checks.
				if(homeInfoItem == null || !homeInfoItem.isConditionSatisfied()) {
					continue;
				}
				
				String driveName = homeInfoItem.getVariable();
				long totalSpaceRequired = homeInfoItem.getTotalSpaceRequired();
				if (totalSpaceRequired == 0)
				{
					continue;
				}
				// Free bytes (not MB, as the flag is false) of the volume holding the home path;
				// the call also sets the MountedOn read just below. A failed lookup returns 0, so
				// any nonzero requirement is then reported as short.
				freeSpace = getUnixVolumeFreeSpace(driveName, false);
		        if (freeSpace < totalSpaceRequired) 
		        {
		        	isSpaceAvailable = false;
		        	if(errorString.length() > 0)
		        	{
		        		errorString = errorString + "\n";
		        	}
		        	// Example: a home needing 2,147,483,648 bytes with 1,073,741,824 free adds
		        	// "... is 2048 MB." followed by the available line with "1024 MB".
		        	errorString = errorString + SPACE_REQUIRED + " " + homeInfoItem.getName() + " is " + calculateSpaceInMB(totalSpaceRequired) + " MB.\n" + SPACE_AVAILABLE + ": " + calculateSpaceInMB(freeSpace) + " MB";
		        }
		        // The first home on a volume creates its group and records that volume's free
		        // bytes; later homes on the same volume only add their location and requirement to
		        // the sum.
		        spaceDetails = checkTotalDriveSpaces.get(MountedOn);
		        if(spaceDetails != null){
		        	spaceDetails.addOracleHome(driveName,totalSpaceRequired, homeInfoItem.getName());
		        	spaceDetails.addTotalSpace(totalSpaceRequired);
		        }else{
		        	spaceDetails = new SpaceDetails();
		        	spaceDetails.setMountDrive(MountedOn, freeSpace);
		        	spaceDetails.addOracleHome(driveName,totalSpaceRequired, homeInfoItem.getName());
		        	spaceDetails.addTotalSpace(totalSpaceRequired);
		        	checkTotalDriveSpaces.put(MountedOn, spaceDetails);
		        }
			}

			// Only groups of more than one home are rechecked here. Example: homes needing 3 GB
			// and 4 GB on a volume with 6 GB free each pass alone but fail together, since 7 GB
			// exceeds 6 GB.
			if(checkTotalDriveSpaces != null && checkTotalDriveSpaces.size() > 0)
			{
				Set<String> keySet = checkTotalDriveSpaces.keySet();
				Iterator<String> i = keySet.iterator();
				while(i.hasNext())
				{
					SpaceDetails temp = checkTotalDriveSpaces.get(i.next());
					if(temp.isSpaceCalculationNeeded() && !temp.isDriveHasEnoughSpace())
					{
						isSpaceAvailable = false;
						// Appends the summed requirement, the volume's free space and one line per
						// home from getOracleHomeInfo.
						errorString = errorString + "\n" + TOAL_SPACE_REQUIRED + " is " + calculateSpaceInMB(temp.getSpaceRequired()) + " MB.\n" + SPACE_AVAILABLE + ": " + calculateSpaceInMB(temp.getAvailableSpace()) + " MB";
						errorString = errorString + temp.getOracleHomeInfo();
					}
					else
					{
						continue;
					}
				}
			}
		}		
	    } break;
	    // Same two passes as the UNIX branch, with free space read per drive letter.
	    case OiixPlatform.MS_PLATS: {
	    	long freeSpace = 0;

			errorString = "";
			int size;
			if(homeInfo != null)
			{
				size = homeInfo.size();
				for (int i = 0; i < size; i++) 
				{
					HomeInfo homeInfoItem = homeInfo.get(i);
					if(homeInfoItem == null || !homeInfoItem.isConditionSatisfied()) {
						continue;
					}
					
					String driveName = homeInfoItem.getVariable();
					long totalSpaceRequired = homeInfoItem.getTotalSpaceRequired();
					if (totalSpaceRequired == 0)
					{
						continue;
					}
					// Free bytes of the drive named by the first two characters of the home path;
					// the call also sets MountedOn to the upper-cased drive root.
					freeSpace = getW32VolumeFreeSpace(driveName, false);
			        if (freeSpace < totalSpaceRequired) 
			        {
			        	isSpaceAvailable = false;
			        	if(errorString.length() > 0)
			        	{
			        		errorString = errorString + "\n";
			        	}
			        	errorString = errorString + SPACE_REQUIRED + " " + homeInfoItem.getName() + " is " + calculateSpaceInMB(totalSpaceRequired) + " MB.\n" + SPACE_AVAILABLE + ": " + calculateSpaceInMB(freeSpace) + " MB";
			        }
			        spaceDetails = checkTotalDriveSpaces.get(MountedOn);
			        if(spaceDetails != null){
			        	spaceDetails.addOracleHome(driveName,totalSpaceRequired, homeInfoItem.getName());
			        	spaceDetails.addTotalSpace(totalSpaceRequired);
			        }else{
			        	spaceDetails = new SpaceDetails();
			        	spaceDetails.setMountDrive(MountedOn, freeSpace);
			        	spaceDetails.addOracleHome(driveName,totalSpaceRequired, homeInfoItem.getName());
			        	spaceDetails.addTotalSpace(totalSpaceRequired);
			        	checkTotalDriveSpaces.put(MountedOn, spaceDetails);
			        }
				}

				if(checkTotalDriveSpaces != null && checkTotalDriveSpaces.size() > 0)
				{
					Set<String> keySet = checkTotalDriveSpaces.keySet();
					Iterator<String> i = keySet.iterator();
					while(i.hasNext())
					{
						SpaceDetails temp = checkTotalDriveSpaces.get(i.next());
						if(temp.isSpaceCalculationNeeded() && !temp.isDriveHasEnoughSpace())
						{
							isSpaceAvailable = false;
							errorString = errorString + "\n" + TOAL_SPACE_REQUIRED + " is " + calculateSpaceInMB(temp.getSpaceRequired()) + " MB.\n" + SPACE_AVAILABLE + ": " + calculateSpaceInMB(temp.getAvailableSpace()) + " MB";
							errorString = errorString + temp.getOracleHomeInfo();
						}
						else
						{
							continue;
						}
					}
				}
			}		
			
	    } break;
	    // Other platform groups skip the check entirely.
	    default: {
	        break;
	    }
		}  
		logger.info("isSpaceAvailable:"+isSpaceAvailable);
		logger.info("errorString:"+errorString);
	    
		return isSpaceAvailable;
	}

	/**
	 * Finds the nearest existing ancestor of the path, records its volume name in MountedOn, and
	 * returns that directory's free space in bytes, or rounded to MB when asked. On any exception
	 * it logs and returns the value reached so far, 0 if the failure came before the size was
	 * read.
	 */
	public long getUnixVolumeFreeSpace(String driveName,
			                            boolean returnInMegaBytes)
	{
		System.out.println("Entering getUnixVolumeFreeSpace "+isQuotaNeeded);
		long freeSpace = 0;
		
		double divisor = 1;
		if(returnInMegaBytes) {
			divisor = MIBYTE;
		}				
		String specifiedDriveName = driveName;

		try 
		{
			//strip last / if it is the trailing character			
			if (!driveName.equals("/") && driveName.endsWith("/")) 
			{				
				// Example: "/u01/app/" becomes "/u01/app"; "/" itself is kept.
				driveName = driveName.substring(0, driveName.length() - 1);
			}

			String vName = new String(driveName);
			File file = new File(vName);
			boolean isExistingDir = false;
			// Walks up the parents until one exists, so a home directory not yet created is
			// measured on the volume it will be created in; for a missing "/u01/app/new" under an
			// existing "/u01/app", "/u01/app" is used.
			while( file != null && !isExistingDir ) {
				if( file.exists() ) {
					vName = file.getAbsolutePath();
					isExistingDir = true;
				}
				else {
					file = new File( file.getParent() );
				}
			}
			if(file != null) {
				vName = file.getAbsolutePath();
			}
			else {
				vName = driveName;
			}
			OiipgFileSystem pgFS = new OiipgFileSystem();
			// Volume key that getFreeSpace uses for grouping.
			MountedOn = pgFS.getVolumeName(vName);
			isQuotaNeeded = false;
		    System.out.println("In get free space method..");
       	   	if(isQuotaNeeded) {
       	   		System.out.println("Qutoa needed.. calculating quota");
       	   		freeSpace = getDiskFreeSpace(vName);
       		}
       		else {
       			System.out.println("not required...");
       			freeSpace = 0;
       			QUOTA_STATUS = FAILURE;
       		}

			// Only a zero result without a successful quota lookup falls back to
			// File.getFreeSpace, which reports bytes for the partition of the existing directory.
			if(freeSpace == 0&&QUOTA_STATUS != SUCCESS) 
			{
			    logger.info("Calculating free space using OUI methods");

				//free space obtained is already in bytes
			   	freeSpace = new File(vName).getFreeSpace();
			}
			// freeSpace/divisor is floating-point division, so the result rounds to the nearest
			// whole unit: 5,767,168 bytes with MIBYTE gives 5.5, which becomes 6; with a divisor
			// of 1 the value is unchanged.
			freeSpace = Math.round(freeSpace/divisor);
				
		}
		catch (Exception e)

		{
			logger.log(ODLLevel.SEVERE,"Exception", e);
		}

		return freeSpace;
	}
	
	/**
	 * Measures the drive root named by the first two characters of the path, sets MountedOn to
	 * that root upper-cased, and returns File.getFreeSpace in bytes or rounded MB. Any error,
	 * including throwables that are not exceptions, is logged and gives 0.
	 */
	public long getW32VolumeFreeSpace(String driveName,
			                            boolean returnInMegaBytes)
	{
		long freeSpace = 0;
		try 
		{
		
			driveName = driveName.trim();
			// Example: "c:\oracle\home" keeps "c:", which becomes "c:\" below; a single letter "d"
			// becomes "d:\".
			if(driveName.length() >= 2)
			{
    			driveName = driveName.substring(0,2);
            }                        
    		//if the drive name dont have \ or : , add the same 
    		if (!driveName.endsWith(":\\")) 
    		{
           		if (driveName.endsWith(":")) 
           		{
    				driveName = driveName + "\\";
    			} 
    			else 
    			{
    				driveName = driveName + ":\\";
    			}
			}

    		double divisor = 1;
    		if(returnInMegaBytes) 
    		{
    			divisor = MIBYTE;
    		}
    		// Upper-casing makes "c:\" and "C:\" one group in getFreeSpace.
    		MountedOn = driveName.toUpperCase();
			try 
			{
				// File.getFreeSpace returns 0 when the path does not name a partition, as for a
				// drive letter that does not exist.
				freeSpace = new File(driveName).getFreeSpace();
				 
				freeSpace = Math.round(freeSpace/divisor);

			}
			catch (Exception e) 
			{
				logger.log(ODLLevel.SEVERE,"Exception", e);
			}
			
			
		
		} catch (Exception e)
		{	
			logger.log(ODLLevel.SEVERE,"Exception", e);
		}  
		catch (Throwable e)
		{
			logger.log(ODLLevel.SEVERE,"Exception", e);
		}
		
		
		return freeSpace;
	}
	
	/**
	 * Runs 'quota' on a watched thread and reads, from the tokens after FileSystem, the used
	 * blocks and the limit, both in KiB; it returns the limit minus the used blocks in bytes and
	 * sets QUOTA_STATUS to SUCCESS. It returns 0 with QUOTA_STATUS FAILURE when the command does
	 * not finish within 3 seconds, the file system is not found, or the limit is 0.
	 */
	public long getUserQuota()
	{
		logger.info("Entering getUserQuota");
		long freeSpace = 0;
		long blocksUsed = 0;
		long temp = 0;
		int count = 0;
		String commandName = "quota";
		
		boolean isFileSystemFound = false;
		
		try
		{
			//The 'quota' command can wait for user input and hang, so it is
			//executed in a separate thread that is monitored with a timeout.
			QUOTA_STATUS = FAILURE; //This is to consider the case when the quota command get timed out, then it should 
									// take the value from OUI methods.
			RunCommand runCommand = new RunCommand(commandName);
            Thread runQuota = new Thread(runCommand);
            runQuota.start();
            
            //Waiting for 3 seconds by joining to the thread and will come ouside.
            //If the runcommand thread is running for more than 3 seconds, we will interupt
            //that thread and will come ouside.
            try
            {
            	// Waits at most 3 seconds; isProcessExcecuted becomes true only after the process
            	// has exited, so an unfinished command makes the method give up.
            	runQuota.join(3000);
            	if(!runCommand.isProcessExcecuted())
            	{
            		runQuota.interrupt();
            		QUOTA_STATUS = FAILURE;	//to consider the value from OUI methods.
            		return freeSpace;
            	}

            }
            catch(Exception e)
            {
            	//Don't need to do anything;
            }
            
			// Standard output of the finished command.
			InputStream stdin = runCommand.getInputStream();
			InputStreamReader isr = new InputStreamReader(stdin);
			BufferedReader br = new BufferedReader(isr);

			String line = null;
			
			while((line = br.readLine()) != null)
			{
				if(line != null)
				{
					// Splits on single whitespace characters, so runs of spaces give empty tokens,
					// which the length checks skip.
					String[] strArray = line.split("\\s");
					for(int i=0; i<strArray.length; i++)
					{
						String s = strArray[i].trim();
						// Once the FileSystem token is seen, isFileSystemFound stays true for
						// every later token and line, and the numbers after it are counted.
						if(s != null && s.trim().length() > 0 && s.equals(FileSystem))
						{
							isFileSystemFound = true;
						}
						if(s != null && s.trim().length() > 0 && isFileSystemFound)
						{
							// The file system token itself is position 1, so the used blocks are
							// the next number (2) and the limit the one after (3). Example:
							// "/dev/sda1 1200* 5000 6000" gives 5000 × 1024 − 1200 × 1024 =
							// 3,891,200 bytes.
							if(count == 0 && s.equals(FileSystem))
							{
								count++;
								continue;
							}
							try
							{
								// Strips letters and punctuation such as a trailing '*', so
								// "1200*" becomes "1200".
								s = numbersOnly(s);
								temp = Long.parseLong(s);
								count++;
								logger.info(temp + "  " + count);
								if(count == BLOCKS_USED)
								{
									blocksUsed = temp;
									blocksUsed = blocksUsed * KIBYTE;
								}
								if(count == QUOTA)
								{
									// A limit of 0 returns 0 with QUOTA_STATUS still FAILURE, so
									// getDiskFreeSpace falls back to its df value.
									if(temp == 0)
										return 0;
									freeSpace = temp;
									freeSpace = freeSpace * KIBYTE;
									freeSpace = freeSpace - blocksUsed;
									QUOTA_STATUS = SUCCESS;
									logger.info("quota was successful");
									return freeSpace;
								}
							}
							catch(Exception e)
							{
								// A token that still does not parse resets blocksUsed without
								// advancing the count.
								blocksUsed = 0;
							}
						}
					}
				}
			}
		}
		catch(IOException e)
		{
			logger.log(ODLLevel.SEVERE,"Exception", e);
		}
		catch (Exception e)
		{
			logger.log(ODLLevel.SEVERE,"Exception", e);
		}  
		catch (Throwable e)
		{
			logger.log(ODLLevel.SEVERE,"Exception", e);
		}
		return freeSpace;
	}
	
	/**
	 * Runs 'df -k' on the nearest existing ancestor of the path, takes the AVAILABLE_SPACE-th
	 * number of its output as free KiB, and records the file system and mount point. It then
	 * returns the quota result when getUserQuota succeeds, with negative values turned into 0, and
	 * the df value in bytes otherwise. It returns 0 if no ancestor exists or df does not finish
	 * within 3 seconds.
	 */
	public long getDiskFreeSpace(String driveName) 
	{
		setAvialbleSpaceIndex();

		long freeSpace = 0;
		long temp = 0;
		int count = 0;		
		Vector<String> diskSpaceEntries = new Vector<String>(5);
		int indexOfAvailableMemory = 0;

		File file = new File(driveName);
		// getParentFile returns null past the root, which ends the loop when no ancestor exists.
		while (file != null && !file.exists()) {
			file = file.getParentFile();
		}

		if (file != null) {
			String commandName = "df -k " + file.getAbsolutePath();
			try {
				//The 'df -k' command can hang, so it is executed in a separate
				//thread that is monitored with a timeout.
				RunCommand runCommand = new RunCommand(commandName);
	            Thread runQuota = new Thread(runCommand);
	            runQuota.start();
	            
	            //Waiting for 3 seconds by joining to the thread and will come ouside.
	            //If the runcommand thread is running for more than 3 seconds, we will interupt
	            //that thread and will come ouside.
	            try
	            {
	            	runQuota.join(3000);
	            	if(!runCommand.isProcessExcecuted())
	            	{
	            		runQuota.interrupt();
	            		return freeSpace;
	            	}

	            }
	            catch( Exception e)
	            {
	            	//Don't need to do anything;
	            }
	            
				InputStream stdin = runCommand.getInputStream();
				InputStreamReader isr = new InputStreamReader(stdin);
				BufferedReader br = new BufferedReader(isr);

				String line = null;
				String s = null;
				
				while ((line = br.readLine()) != null) {
					if (line != null) {
						String[] strArray = line.split("\\s"); // split on
																// spaces
						s = null;
						for (int i = 0; i < strArray.length; i++) {							
							s = strArray[i].trim();
							if (s == null || s.trim().length() <= 0) {
								continue;
							}							
							// Every non-empty token is kept, header words included, so positions
							// in diskSpaceEntries follow the order of the output.
							diskSpaceEntries.add(s);
							try {
								temp = Long.parseLong(s);
								count++;
								// Numbers are counted across all lines, since header words do not
								// parse. Example: header "Filesystem 1K-blocks Used Available Use%
								// Mounted on" and row "/dev/sda1 100000 40000 60000 40% /" make
								// 60000 the third number, giving 61,440,000 bytes at entry index
								// 10.
								if (count == AVAILABLE_SPACE) {
									freeSpace = temp;
									freeSpace = freeSpace * KIBYTE;
									indexOfAvailableMemory = diskSpaceEntries.size() - 1;
								}								
							} catch (Exception e) {
									// Ignore parse exception
							}											
						}
					}
				}
				// The last token is taken as the mount point ("/" in the example), and the entry
				// AVAILABLE_SPACE places before the free value as the file system name: index 10 −
				// 3 = 7, "/dev/sda1".
				MountedOn = diskSpaceEntries.get(diskSpaceEntries.size() - 1);
				FileSystem = diskSpaceEntries.get(indexOfAvailableMemory
						- AVAILABLE_SPACE);

			} catch (IOException e) {
				logger.log(ODLLevel.SEVERE,"Exception", e);
			} catch (Exception e) {
				logger.log(ODLLevel.SEVERE,"Exception", e);
			} catch (Throwable e) {
				logger.log(ODLLevel.SEVERE,"Exception", e);
			}
		} else {
			return 0;
		}
		// FileSystem has just been set, which getUserQuota needs to find its line.
		long quota = getUserQuota();
		if(QUOTA_STATUS == FAILURE)
			if(useOUImethodsDirectly)
				return 0;
			else
				return freeSpace;
		else{
          // A quota already used beyond its limit counts as 0 free bytes.
          if(quota < 0)
			quota = 0;
			return quota;
          }

	}

	/**
	 * Whole MiB, truncated: 1,572,864 bytes gives 1.
	 */
	private long calculateSpaceInMB(long space) 
	{
		return (space/MIBYTE);
	}
	
	/**
	 * Loads the message bundle, reads the isQuotaNeeded input and runs getFreeSpace on the
	 * prerequisite disk space requirements. It returns success, or failure carrying error
	 * INST-07081 and the collected shortfall text; any exception gives failure with INST-07082.
	 */
	public HandlerOutput executeHandler(HandlerInput handlerInput,
			HandlerOutputFactory outputFactory) {

		HandlerOutput output = HandlerOutputFactory
				.getOutputForValidationHandler();
		MessageUtil
				.loadResource("oracle.as.install.common.handlers.genericQueries.resources.GenericQueriesResourceBundle",
						this.getClass().getClassLoader());

		HandlerInput input = handlerInput;

		try {
			logger = input.getLogger();
			logger.info(GenericResourceUtil.replaceString(GenericResourceUtil
					.getMessage(logResourceBundleName, "LOG-ENTER-METHOD", this.getClass().getClassLoader()),
					new String[] { "executeHandler" }));
			System.out.println("Entering the exec handler method in get free space for home...");
			String quotaNeeded = null;
			
			// Reset so that an absent input means no quota check.
			isQuotaNeeded = false;

			logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,"LOG-FETCH-VALUE"), new String[] { "isQuotaNeeded" }));
			GenericDataItem quotaNeededProperty = input.get("isQuotaNeeded");
			System.out.println("quotaNeededProperty:"+quotaNeededProperty);
			if(quotaNeededProperty != null )
			{				
				quotaNeeded = quotaNeededProperty.getValue();
				isQuotaNeeded = Boolean.parseBoolean(quotaNeeded);
				
				// The value is traced only when the input is not marked secure.
				if(!quotaNeededProperty.isSecure())
				{
					logger.log(ODLLevel.TRACE, "isQuotaNeeded is : " + quotaNeeded);
				}
			}
			
			System.out.println("isQuotaNeeded : " + isQuotaNeeded);
			logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"), new String[] { "Disk Space Requirements" }));
			DiskSpaceRequirements diskSpaceRequirements = PreRequisiteModule.getDiskSpaceRequirements();			
			if (getFreeSpace(diskSpaceRequirements)) 
			{
				output.setStatus(STATUS_SUCCESS);
			}
			else 
			{
				setHandlerOutputError(output, "INST-07081", null, null, null);
				setHandlerOutputHeader(output, "INST-07081", null, null, null,
						"Error in validating the Front End URL");
				output.setStatus(STATUS_FAILED);
			}
			logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"), new String[] { "executeHandler" }));
			return output;
		} catch (Exception e) {
			if(logger != null)
			{
				logger.log(ODLLevel.SEVERE,"Exception", e);
			}
			else
			{
				// With no logger from the input, a console logger is built so the exception is
				// still reported.
				logger = Logger.getLogger("Exception");
				logger.addHandler(new ConsoleHandler());
				logger.setUseParentHandlers(false);
				if(input == null)
				{
					logger.info("HandlerInput is null");
				}
				logger.log(ODLLevel.SEVERE,"Exception", e);
			}
			// errorString is appended here too, holding whatever the last getFreeSpace run left.
			setHandlerOutputError(output, "INST-07082", null, null, null);
			setHandlerOutputHeader(output, "INST-07082", null, null, null,
					"Error in validating the Front End URL");
			output.setStatus(STATUS_FAILED);
			logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,"LOG-EXIT-METHOD"), new String[] { "executeHandler" }));
		
			return output;
		}  		
	}

	public String getDescription() 
	{
		return null;
	}

	/**
	 * Builds one HandlerError whose text is the message cause for errID followed by errorString,
	 * with the message's first action as the fix. A lookup failure is logged as a warning and no
	 * error is added.
	 */
	private void setHandlerOutputError(HandlerOutput output, String errID,
			String[] txtParams, String[][] causeParams, String[][] actionParams) {
		try {
			Message msg = MessageUtil.getMessage(errID, txtParams, causeParams,
					actionParams);

			HandlerError err = new HandlerError();
			err.addErrorMessageAndFix(errID + ": " + msg.getMesgCause()[0] + "\n" + errorString,
					msg.getMesgAction()[0]);
			err.setErrorCode(errID);
			output.addError(err);

			logger.info("Error:" + msg.getMesgText());
			logger.info("Cause:" + msg.getMesgCause()[0]);
			logger.info("Action:" + msg.getMesgAction()[0]);
		} catch (Exception e) {
			logger.log(ODLLevel.WARNING,"Resource Loading Exception", e);
		}
	}

	/**
	 * Uses the message text for errID as the output message, or defaultMsg if the lookup throws.
	 */
	private void setHandlerOutputHeader(HandlerOutput output, String errID,
			String[] txtParams, String[][] causeParams,
			String[][] actionParams, String defaultMsg) {
		try {
			Message msg = MessageUtil.getMessage(errID, txtParams, causeParams,
					actionParams);
			output.setMessage(msg.getMesgText());
		} catch (Exception e) {
			logger.log(ODLLevel.WARNING,"Resource Loading Exception", e); 
			output.setMessage(defaultMsg);
		}
	}
	
	/**
	 * Removes ASCII letters and the listed punctuation while keeping digits, so "40%" becomes
	 * "40"; characters outside the list remain and make the later parseLong fail.
	 */
	private String numbersOnly(String s)
	{
		return s.replaceAll("[A-Z]|[a-z]|[ !@#\\$%\\^&\\*\\(\\)_\\+\\-={}\\|:\"<>\\?\\-=\\[\\];',\\./`~']","");
	}//End of method

	@Override
	public void addListener(HandlerProgressListener handlerProgressListener) {
	}
	
	@Override
	public void removeListener(HandlerProgressListener handlerProgressListener) {
	}
	
	/**
	 * Free space and homes of one volume: calculatedSpace holds the free bytes recorded when the
	 * group was created, and spaceRequired the running sum added by getFreeSpace.
	 */
	private class SpaceDetails
	{
		private long spaceRequired = 0L;
		private String mountDrive = null;
		private long calculatedSpace = 0L;		
		private Vector<HomeDetails> oracleHomes = null;
		
		public SpaceDetails()
		{
			oracleHomes = new Vector<HomeDetails>();
			spaceRequired = 0;
			calculatedSpace = 0;
		}
		
		public void addOracleHome(String oracleHome, long spaceRequired, String type){
			HomeDetails homeItem = new HomeDetails();
			homeItem.setHomeLocation(oracleHome);
			homeItem.setSpaceRequired(spaceRequired);
			homeItem.setType(type);
			oracleHomes.add(homeItem);
		}
		
		/**
		 * Returns the first home's location only when the group holds more than one home, and null
		 * otherwise.
		 */
		public String getDriveName(){
			if(oracleHomes != null && oracleHomes.size() > 1){
				return oracleHomes.get(0).getHomeLocation();
			}else{
				return null;
			}
		}
		/**
		 * One line per home with its type, location and requirement in whole MiB.
		 */
		public String getOracleHomeInfo(){
			String str = "";
			if(oracleHomes != null){
				int size = oracleHomes.size();
				for(int i=0; i< size; i++){
					HomeDetails homeItem = oracleHomes.get(i);
					str = str + "\n " + homeItem.getType() +  " Location: " + homeItem.getHomeLocation() + " required " + (homeItem.getSpaceRequired()/MIBYTE)+ " MB";
				}
			}
			return str;
		}
		
		/**
		 * Equality counts as enough space.
		 */
		public boolean isDriveHasEnoughSpace()
		{
			return (this.calculatedSpace >= this.spaceRequired );
		}
		
		/**
		 * A single home was already checked alone, so only groups of two or more need the summed
		 * check.
		 */
		public boolean isSpaceCalculationNeeded()
		{
			return (oracleHomes != null && oracleHomes.size() > 1);
		}
		
		public void addTotalSpace(long space)
		{
			spaceRequired = spaceRequired + space;
		}
		public void setSpaceRequired(long spaceRequired)
		{
			this.spaceRequired = spaceRequired;
		}
		public long getSpaceRequired()
		{
			return this.spaceRequired;
		}
		public void setAvailableSpace(long calculatedSpace)
		{
			this.calculatedSpace = calculatedSpace;
		}
		public long getAvailableSpace()
		{
			return this.calculatedSpace;
		}
		
		public void setMountDrive(String mountDrive, long calculatedSpace)
		{
			this.mountDrive = mountDrive;
			this.calculatedSpace = calculatedSpace;
		}
		public String getMountDrive()
		{
			return this.mountDrive;
		}
	}
	
	/**
	 * Location, requirement in bytes and name of one home, shown in the combined shortfall
	 * message.
	 */
	private class HomeDetails{
		
		private String homeLocation;
		private long spaceRequired = 0L;
		private String type = null;
		
		public HomeDetails(){}
		
		public void setSpaceRequired(long spaceRequired)
		{
			this.spaceRequired = spaceRequired;
		}
		public long getSpaceRequired()
		{
			return this.spaceRequired;
		}
		public void setHomeLocation(String homeLocation){
			this.homeLocation = homeLocation;
		}
		public String getHomeLocation(){
			return this.homeLocation;
		}
		public void setType(String type){
			this.type = type;
		}
		public String getType(){
			return this.type;
		}
	}
	
	/**
	 * Runs one command line through Runtime.exec, keeps its standard output stream, waits for it
	 * to exit and only then marks it executed; any failure leaves isSuccess false, which callers
	 * treat like a timeout.
	 */
	@SuppressWarnings("unused")
	private class RunCommand implements Runnable 
	{
		String command = null;
		InputStream stdin = null;
		boolean isSuccess = false;
		
		public RunCommand(String command) 
		{
			this.command = command;
		}

		public InputStream getInputStream()
		{
			return stdin;
		}
		
		public boolean isProcessExcecuted()
		{
			return isSuccess;
		}

		public void run() 
		{
			Process proc = null;
			try 
			{
				Runtime rt = Runtime.getRuntime();
				// Runtime.exec(String) splits the command on whitespace, so "df -k <path>" becomes
				// separate arguments.
				proc = rt.exec(command);
				stdin = proc.getInputStream();
				proc.waitFor(); // wait until the command gets completed.
				// Set after waitFor, so it is true only once the process has exited; the exit
				// status is not checked.
				isSuccess = true;
			} catch (Exception e) {
				//Not vibrant to do anything here. If error then thread.join after return
				//will take care of the process completion state.
			}
		}
	}	
}
