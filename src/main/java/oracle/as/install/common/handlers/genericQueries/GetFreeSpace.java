/*
 * Computes free space, total space and a mount-point string for the drive or directory given as
 * the driveName input, and returns them as the computed values freeSpace, totalSpace and
 * MountedOn. executeHandler validates the input and reads the optional returnInMegaBytes flag. It
 * then picks the Windows or Unix routine by platform group, and that routine writes into the
 * shared computationOutput field and sets its status. Sizes come from java.io.File space queries
 * divided by 1024 or 1024*1024 and rounded. Further helpers run df -k and quota and parse their
 * output by counting numeric tokens, sharing the static QUOTA_STATUS and AVAILABLE_SPACE fields
 * and the MountedOn and FileSystem fields. getDiskFreeSpace must set FileSystem before
 * getUserQuota can match a line.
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
import oracle.as.install.engine.modules.handler.definition.ComputationHandlerOutput;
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
import oracle.sysman.oii.oiip.oiipg.OiipgFileSystem;
import oracle.sysman.oii.oiix.OiixPlatform;

/**
 * Computation handler that reports free space, total space and the mount point ("MountedOn") for a
 * drive or directory. All results are written into the shared output field computationOutput, so one instance
 * serves one executeHandler call at a time.
 */
public class GetFreeSpace implements BaseHandler {
    
    //*** Class Variables
    private Logger                    logger = null;
    /**
     * Bundle holding the LOG-* templates used for the enter, exit, fetch and output log lines.
     */
    private String                    logResourceBundleName = "oracle.as.install.common.handlers.genericQueries.resources.GenericQueriesLogResourceBundle";
	/**
	 * Replaced at each executeHandler call; getW32VolumeFreeSpace, getUnixVolumeFreeSpace and
	 * getDiskFreeSpace add values to whichever instance it holds at that moment.
	 */
	private ComputationHandlerOutput  computationOutput;
    
	public String getDescription() {
		
		return "This handler calulates the free space and total space of a drive/volume";
	}
	
	/**
	 * Implements the logic for reading the free and total space.
	 *
	 * Return the driveName as MountedOn parameter. In w32 this is driveName
	 * For Unix, the mounted on name is the underlying directory where the disk is mounted 
	 * 
	 * @return HandlerOutput - returns the output of this handler
	 * @see ComputationHandlerOutput
	 */
	public HandlerOutput executeHandler(HandlerInput in, HandlerOutputFactory factory) throws HandlerException {
		//*** Initialization, instantiation and variables declaration goes here   
		computationOutput = HandlerOutputFactory.getOutputForComputationHandler();
		// Loads the INST-* bundle that setHandlerOutputError and setHandlerOutputHeader read for
		// INST-07018 and INST-07019; it runs outside the try, so a failure here propagates to the
		// caller instead of producing a failed output.
		MessageUtil.loadResource("oracle.as.install.common.handlers.genericQueries.resources.GenericQueriesResourceBundle", this.getClass().getClassLoader());

        // Any exception in this body, including the NullPointerException from in.getLogger() on a
        // null input, ends in the catch below with INST-07019.
        try {

            // Setup the logger.
            logger = in.getLogger();
            // Start the handler
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-ENTER-METHOD", this.getClass().getClassLoader()), new String[] { "executeHandler" }));

            // ******Get DriveName
   			logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"), new String[] { "driveName" }));
            // Sizes default to kilobytes unless returnInMegaBytes is supplied and parses as true.
            boolean returnInMegaBytes = false;
            String driveName = null;
            String returnInMB = "false";
   			GenericDataItem driveNameProperty = in.get("driveName");
            if (driveNameProperty != null){
                driveName = driveNameProperty.getValue();
                // Values marked secure are kept out of the trace log.
                if (!driveNameProperty.isSecure()) {
                    logger.log(ODLLevel.TRACE, "Drive is : " + driveName);
                }
            }else{
                logger.info("Drive Name not passed");
            }
            
            // A missing item, a null value or a blank value such as "  " ends the call with
            // INST-07018 and STATUS_FAILED before any platform lookup.
            if( (driveNameProperty == null) || (driveName == null) || (driveName.trim().length() == 0)){
                setHandlerOutputError(computationOutput,"INST-07018", null, null, null);
                setHandlerOutputHeader(computationOutput,"INST-07018", null, null, null, "Error in obtaining free space");
                computationOutput.setStatus(STATUS_FAILED);
                logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"), new String[] { "executeHandler" }));
                return computationOutput;
            }                
                                    
            // ******Get returnInMegaBytes
   			logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-FETCH-VALUE"), new String[] { "returnInMegaBytes" }));
   			GenericDataItem returnInMegaBytesProperty = in.get("returnInMegaBytes");
            if (returnInMegaBytesProperty != null){
                returnInMB = returnInMegaBytesProperty.getValue();
                // Boolean.parseBoolean gives true only for "true" ignoring case, so "yes" or "1"
                // still mean kilobytes.
                returnInMegaBytes = Boolean.parseBoolean(returnInMB);
                if (!returnInMegaBytesProperty.isSecure()) {
                    logger.log(ODLLevel.TRACE, "returnInMegaBytes is : " + returnInMB);
                }
            }else{
                logger.info("returnInMegaBytes not passed");
            }
            
            // Get the platform on which the installation is running
            int curPlatId = OiixPlatform.getCurrentPlatform();
            int curPlatGroup = OiixPlatform.getPlatGroup(curPlatId);

			// Only the Windows and Unix groups produce values; any other group returns
			// computationOutput with no values and no status set here.
			switch(curPlatGroup)
            {        
            case OiixPlatform.MS_PLATS:
                logger.info("Current platform group is Windows");
            	getW32VolumeFreeSpace(driveName, returnInMegaBytes);
                break;
            case OiixPlatform.UNIX:
                logger.info("Current platform group is Unix");
            	getUnixVolumeFreeSpace(driveName, returnInMegaBytes);
            // The Unix case has no break and falls into default, which only breaks, so the effect
            // is the same as breaking.
            default:
                //nothing
                break;
            }
			logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"), new String[] { "executeHandler" }));
			return computationOutput;
			
        }catch(Exception e){
            // When the exception came before the logger was obtained, a standalone console logger
            // is built so the failure is still reported; setUseParentHandlers(false) stops it
            // printing a second time through the root handler.
            if(logger != null){
                logger.log(ODLLevel.SEVERE, "Exception", e);
            }else{
                logger = Logger.getLogger("Exception");
                logger.addHandler(new ConsoleHandler());
                logger.setUseParentHandlers(false);
                if (in == null){
                    logger.info("HandlerInput is null");
                }
                logger.log(ODLLevel.SEVERE, "Exception", e);
            }
            // Only exceptions that escape the platform routines reach here; those routines catch
            // their own errors and set success.
            setHandlerOutputError(computationOutput,"INST-07019", null, null, null);
            setHandlerOutputHeader(computationOutput,"INST-07019", null, null, null, "Error in obtaining free space");
            computationOutput.setStatus(STATUS_FAILED);
			logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-EXIT-METHOD"), new String[] { "executeHandler" }));
			return computationOutput;
		}	    
    }
	
    /**
     * Returns the free and total space for the volume that cotains a given 
     * directory
     * 
     * @param driveName Directory whose volume is queried
     * @param returnInMegaBytes Return sizes in megabytes if true, Kb otherwise
	 * 
     */
    public void getUnixVolumeFreeSpace(String driveName, boolean returnInMegaBytes){

        long totalSpace = 0; 
        long freeSpace = 0;
        
        // 1024 gives kilobytes and 1048576 megabytes; because the divisor is a double the division
        // keeps its fraction, so Math.round rounds to nearest, e.g. 1536 bytes gives 2 KB rather
        // than 1.
        double divisor = 1024;
        
        if( returnInMegaBytes == true){
        	divisor = 1024*1024;
        }
        
        String specifiedDriveName = driveName;
        try{
            
            // A trailing slash is stripped except from the root itself, e.g. /opt/app/ becomes
            // /opt/app while / stays /.
            if (!driveName.equals("/")){
                if (driveName.endsWith("/")){
                    driveName = driveName.substring(0, driveName.length()-1);
                }
            }
            
            //Since directory might not exist yet, find the deepest existing
            //directory against which free space will be obtained. Say driveName
            //passed is /home/user/test then vName will be set to test whose absolute
            //path is /home/user/test.  Note that vName is the 'virtual name' of the 
            //volume and does not necessarily represent the name on the actual media
            String vName  = new String(driveName);
            File f = new File(vName);
            boolean isExistingDir = false;
            // Climbs parents until one exists; for a path with no existing ancestor getParentFile
            // eventually returns null and the loop ends.
            while ((f != null) && (!isExistingDir)){
                if (f.exists()){
                    vName = f.getAbsolutePath();
                    isExistingDir = true;
                }else{
                    f = f.getParentFile();
                }
            }
            // f is null only when no ancestor exists, and vName then falls back to the
            // slash-trimmed driveName.
            if( f != null){
                vName = f.getAbsolutePath();
            }else{
                vName = driveName;
            }
            
            logger.info("vName:" + vName);
            // Use OracleUniversalInstaller methods to find the volume name
            OiipgFileSystem pgFS = new OiipgFileSystem();
            // The result is stored in the MountedOn field and emitted through string
            // concatenation, so a null result appears as the text null.
            MountedOn =  pgFS.getVolumeName(vName);
            
            computationOutput.addSingleComputedValue("MountedOn", "" + MountedOn);
            
            freeSpace = 0;
            
            // With freeSpace set to 0 and QUOTA_STATUS set to FAILURE just above, the next test
            // always passes, so free space always comes from getUsableSpace; QUOTA_STATUS is
            // static, so this write is seen by every instance.
            QUOTA_STATUS = FAILURE;
            // If freeSpace obtained is zero or if quota call was not successfull then try with Java methods.
            if((freeSpace == 0) && (QUOTA_STATUS != SUCCESS)) {
                logger.info("Calculating free space using Java methods");
                // getUsableSpace reports the bytes available to this JVM on the partition, and 0
                // if the path does not name a partition.
                freeSpace = new File(vName).getUsableSpace(); 
            }  
            
            logger.info("final free Space:" + freeSpace);
            
            // Example: 5,368,709,120 bytes with megabytes requested gives 5368709120 / 1048576 =
            // 5120.
            freeSpace = Math.round(freeSpace/divisor);
            
            computationOutput.addSingleComputedValue("freeSpace", "" + freeSpace);

            logger.info("Calculating totalSpace");
            
            // Uses the same resolved vName, so free and total space describe one partition.
            totalSpace = new File(vName).getTotalSpace(); 
            
            totalSpace = Math.round(totalSpace/divisor);
            
            logger.info("final total Space:" + totalSpace);
            computationOutput.addSingleComputedValue("totalSpace", "" + totalSpace);            
            
        }catch(Exception e){
           
            // Errors are only logged: values already added stay, later ones are absent, and status
            // is still set to success below.
            logger.log(ODLLevel.SEVERE, "Exception", e);
            
        }
        
        logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-OUTPUT-OBTAINED"), new String[] { "freeSpace",  "" + freeSpace }));
        logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-OUTPUT-OBTAINED"), new String[] { "totalSpace",  "" + totalSpace }));
        computationOutput.setStatus(STATUS_SUCCESS);
    }
    
    /**
     * Returns the free and total space for the volume that cotains a given 
     * directory
     * 
     * @param driveName Name of the drive on XP
     * @param returnInMegaBytes Return sizes in megabytes if true, Kb otherwise
	 * 
     */
    public void getW32VolumeFreeSpace(String driveName, boolean returnInMegaBytes){
    	
        long totalSpace = 0; 
        long freeSpace = 0;
    	
        try{
        	
        	// The input is trimmed and cut to its first two characters, so "C:\Program Files"
        	// becomes "C:" before being turned into a root.
        	driveName = driveName.trim();
        	// Inputs shorter than two characters are kept whole, e.g. "D" becomes "D:\" through
        	// the else branch below.
        	if(driveName.length() >= 2){
        		driveName = driveName.substring(0,2);
        	}
        	
        	// After the two-character cut the value ends with ":\" only if it is exactly that; a
        	// trailing colon gets a backslash ("C:" to "C:\") and anything else gets ":\"
        	// appended.
        	if (!driveName.endsWith(":\\")){
        		if (driveName.endsWith(":")){
        			driveName = driveName + "\\";
        		} else {
        			driveName = driveName + ":\\";
        		}
        	}
        	
        	double divisor = 1024;
        	
        	if( returnInMegaBytes == true){
        	    divisor = 1024*1024;        		
        	}
        	
        	// Windows uses getFreeSpace, which counts all unallocated bytes, while the Unix
        	// routine uses getUsableSpace.
        	freeSpace = new File(driveName).getFreeSpace(); 
        	freeSpace = Math.round(freeSpace/divisor);
        	
        	computationOutput.addSingleComputedValue("freeSpace", "" + freeSpace);
            
            totalSpace = new File(driveName).getTotalSpace(); 
            totalSpace = Math.round(totalSpace/divisor);  
            
            computationOutput.addSingleComputedValue("totalSpace", "" + totalSpace);
            // MountedOn here is the normalised drive root, e.g. C:\, not the result of a volume
            // lookup.
            computationOutput.addSingleComputedValue("MountedOn", "" + driveName);
            
        }catch(Exception e){
           
            // As on Unix, errors are only logged and status is still set to success.
            logger.log(ODLLevel.SEVERE, "Exception", e);
            
        }
       
        logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-OUTPUT-OBTAINED"), new String[] { "freeSpace",  "" + freeSpace }));
        logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName, "LOG-OUTPUT-OBTAINED"), new String[] { "totalSpace",  "" + totalSpace }));
        computationOutput.setStatus(STATUS_SUCCESS);
    }
    
    /**
     * Runs the quota command and computes the remaining quota in bytes for
     * the file system found by getDiskFreeSpace. Sets QUOTA_STATUS accordingly.
     */
    public long getUserQuota(){
    	logger.info("Entering getUserQuota");
        long freeSpace = 0;
        long blocksUsed = 0;
        long temp = 0;
        int count = 0;
        String commandName = "quota";
        boolean isFileSystemFound = false;
        try{            
            QUOTA_STATUS = FAILURE;
            // The command runs on its own thread so the wait can be capped at 3000 ms; if it has
            // not finished by then the thread is interrupted and 0 is returned with QUOTA_STATUS
            // left at FAILURE.
            RunCommand runCommand = new RunCommand(commandName);
            Thread runQuota = new Thread(runCommand);
            runQuota.start();
            try{
                runQuota.join(3000);         
                // isProcessExcecuted turns true only after waitFor returned inside RunCommand.run,
                // so the stream below is read after the process exited.
                if(!runCommand.isProcessExcecuted()){                           
                    runQuota.interrupt();
                    QUOTA_STATUS = FAILURE;
                    return freeSpace;
                }
            }catch(Exception e){}
            InputStream stdin = runCommand.getInputStream();
            InputStreamReader isr = new InputStreamReader(stdin);
            BufferedReader br = new BufferedReader(isr);
            
            String line = null;
            
            while ( (line = br.readLine()) != null){
            	if(line != null){
            		// Splitting on a single whitespace character turns runs of spaces into empty
            		// tokens, which the length checks skip.
            		String[] strArray = line.split("\\s");
            		String s = null;
            		for( int i = 0; i < strArray.length; i++){          				
            			s = strArray[i].trim();
            			
            			if(s != null && s.trim().length() > 0){
            				logger.info("s:" + s);
            			}
            			// Parsing starts only once a token equals the FileSystem name recorded by
            			// getDiskFreeSpace; if FileSystem is null nothing matches and 0 is
            			// returned with QUOTA_STATUS FAILURE.
            			if(s != null && s.trim().length() > 0 && s.equals(FileSystem)){
            				logger.info("File System:" + s);
            				isFileSystemFound = true;
            			}
            			
            			if(s != null && s.trim().length() > 0 && isFileSystemFound == true){
 		                    
            			    // The matching FileSystem token counts as position 1 and is skipped,
            			    // so the next numeric token is count 2 (BLOCKS_USED) and the one after
            			    // is count 3 (QUOTA).
            			    if(count == 0 && s.equals(FileSystem)){
            			        count++;
            			        continue;
            			    }
            			    try{          					
            					// numbersOnly strips letters and punctuation, so "1200*" parses as
            					// 1200; a token that still fails to parse leaves count unchanged
            					// and resets blocksUsed to 0.
            					s = numbersOnly(s);
            					temp = Long.parseLong(s);
            					count++;
            					
            					logger.info(temp + "  " + count);
            					
            					// Block counts are taken as 1024-byte units and converted to
            					// bytes.
            					if ( count == BLOCKS_USED){
            						blocksUsed = temp;
            						blocksUsed = blocksUsed * 1024;
            					}
            					
            					// Example: tokens fs 2048 10240 give blocksUsed 2,097,152 and a
            					// quota of 10,485,760 bytes, so 8,388,608 bytes remain; a quota of
            					// 0 returns 0 with QUOTA_STATUS still FAILURE.
            					if ( count == QUOTA ){
            						if ( temp == 0 )
            							return 0;
            						freeSpace = temp;
            						freeSpace = freeSpace*1024 - blocksUsed;
            						QUOTA_STATUS = SUCCESS;
            						logger.info("quota was successful");
            						return freeSpace;
            					}
            					
            				} catch (Exception e){
            					blocksUsed = 0;
            				}           				
            			}
            		}	
            	}
            }
        }catch (IOException e){
        	 logger.log(ODLLevel.SEVERE, "Exception", e);  
        }catch (Exception e){
        	logger.log(ODLLevel.SEVERE, "Exception", e);  
        }
        
        return freeSpace;
    }
    
    /**
     * Chooses which numeric df -k column holds free space: AVAILABLE_SPACE starts at 3 and is set
     * to 2 on AIX and HP-UX; being static, it stays 2 for all instances once set, since nothing
     * here resets it.
     */
    public void setAvialbleSpaceIndex(){
        
        useOUImethodsDirectly = false;
        
        String os = System.getProperty("os.name");
        
        // Any os.name containing AIX matches through indexOf; in the AIX sample the free value
        // 10744 is the second numeric token.
        if( os.equalsIgnoreCase("AIX") || os.indexOf( "AIX" ) != -1 ){
            /*
             * > df -k /tmp
             * Filesystem    1024-blocks      Free %Used    Iused %Iused Mounted on
             * /dev/fslv10         32768     10744   68%       55     2% /tmp
             */
            
            AVAILABLE_SPACE = 2;
        }
        
        // Upper-casing first makes the HP-UX test case-insensitive, accepting either a hyphen or
        // an underscore.
        String osName = os.toUpperCase();
        if( (osName.indexOf("HP-UX") != -1) || (osName.indexOf("HP_UX") != -1) ){
            
            /*
              $ df -Pk /tmp
             Filesystem        1024-blocks      Used Available Capacity Mounted on
             /dev/hpux_vg00/u01    52428800 116572440  51614400      70% /u01
             */
            
            AVAILABLE_SPACE = 2;
        }

    }
    
    /**
     * Returns free bytes from df -k on the deepest existing ancestor of driveName, records
     * MountedOn and FileSystem from its output, and then returns the user quota instead, floored
     * at 0, when getUserQuota succeeds.
     */
    public long getDiskFreeSpace(String driveName){     
    	// Must run first so AVAILABLE_SPACE matches the df column layout of this OS.
    	setAvialbleSpaceIndex();
        long freeSpace = 0;
        long temp = 0;
        int count = 0;
        Vector<String> diskSpaceEntries = new Vector<String>(5);
        int indexOfAvailableMemory = 0;
        
        File file = new File(driveName);
        
        // Climbs parents until one exists; with no existing ancestor the method returns 0 without
        // running any command.
        while( file != null ){
            if(!file.exists()){
            	file = file.getParentFile();
            } else {
            	break;
            }        
        }
        
        if(file == null){
        	return 0;
        }

        // Run df -k on the deepest existing directory
        String commandName = "df -k " + file.getAbsolutePath();
        try{
            // Runtime.exec with a single string splits it on whitespace, so a path containing
            // spaces becomes several arguments to df.
            RunCommand runCommand = new RunCommand(commandName);
            Thread runQuota = new Thread(runCommand);
            runQuota.start();
            try{
                runQuota.join(3000);         
                if(!runCommand.isProcessExcecuted()){                           
                    runQuota.interrupt();                    
                    return freeSpace;
                }
            }catch(Exception e){}
           
            InputStream stdin = runCommand.getInputStream();
            InputStreamReader isr = new InputStreamReader(stdin);
            BufferedReader br = new BufferedReader(isr);
            
            String line = null;
            
            // Every non-empty token from every line, header included, goes into diskSpaceEntries,
            // while only tokens that parse as numbers advance count, so header words are never
            // counted.
            while ( (line = br.readLine()) != null){
                if(line != null){
                    String[] strArray = line.split("\\s");
                    String s = null;
                    for( int i = 0; i < strArray.length; i++){                              
                        s = strArray[i].trim();
                        if(s != null && s.trim().length() > 0){
                            diskSpaceEntries.add(s);
                        } else {
                        	continue;
                        }
                        try{
                            temp = Long.parseLong(s);
                            count++;                     
                            // AIX sample with AVAILABLE_SPACE 2: 32768 is count 1 and 10744 is
                            // count 2, giving 11,001,856 bytes and indexOfAvailableMemory 10, its
                            // position among all tokens.
                            if ( count == AVAILABLE_SPACE ){
                                freeSpace = temp;
                                freeSpace = freeSpace*1024;
                                indexOfAvailableMemory = diskSpaceEntries.size()-1;
                            }                           
                        } catch (Exception e){
                            
                        }
                    }   
                }
            }
            // MountedOn is the last token (/tmp in the sample) and FileSystem is the token
            // AVAILABLE_SPACE places before the free value (index 10 minus 2 gives /dev/fslv10);
            // empty output makes get(-1) throw, which the catch only logs.
            MountedOn =  diskSpaceEntries.get(diskSpaceEntries.size()-1);
            FileSystem =  diskSpaceEntries.get(indexOfAvailableMemory-AVAILABLE_SPACE);
            computationOutput.addSingleComputedValue("MountedOn", "" + MountedOn);
            logger.info("MountedOn: " + MountedOn);
            logger.info("FileSystem: " + FileSystem);
            logger.info("freeSpace: " + freeSpace);
            
        }catch (IOException e){
             logger.log(ODLLevel.SEVERE, "Exception", e);  
        }catch (Exception e){
            logger.log(ODLLevel.SEVERE, "Exception", e);  
        }
        
        // Now get quota information, if available.
		long quota = getUserQuota();

        logger.info("quota: " + quota);
        // On quota failure the df figure is returned, or 0 when useOUImethodsDirectly is set;
        // setAvialbleSpaceIndex clears that flag at the start of each call.
        if(QUOTA_STATUS == FAILURE){
            logger.info("quota returned failure");
            if ( useOUImethodsDirectly ){
                return 0;
            }else{
                return freeSpace;
            }
        }else{
           return quota < 0 ? 0: quota;
        }
    }
    
   
  
    /*************************************************************************************************
     * Some Built-in Handler events
     *************************************************************************************************/
    
	public void addListener(HandlerProgressListener l) {
	}
    
	public void removeListener(HandlerProgressListener l) {
	}
 
    /**
     * sets the error for this handler. generates the cause and action from the error bundle
     */
    private void setHandlerOutputError(HandlerOutput v, String errID, String[] txtParams, String[][] causeParams, String[][] actionParams) {
        // Only the first cause and action entries are used; any lookup failure, including an empty
        // cause array, is logged as a warning and adds no error to the output.
        Message msg ;
        HandlerError   err;
        try{
            msg = MessageUtil.getMessage(errID, txtParams, causeParams, actionParams);
            err = new HandlerError();
            err.addErrorMessageAndFix(errID + ": "+msg.getMesgCause()[0], msg.getMesgAction()[0]);
            err.setErrorCode(errID);
            v.addError(err);
            logger.info("Error:" + msg.getMesgText());
            logger.info("Cause:" + msg.getMesgCause()[0]);
            logger.info("Action:" +msg.getMesgAction()[0]);
        }catch(Exception e){
            logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
        }        
    }
    
    /**
     * This function sets the header message for the handler output from the message bundle,
     * falling back to defaultMsg if the message cannot be loaded
     */
    private void setHandlerOutputHeader(HandlerOutput v, String errID, String[] txtParams, String[][] causeParams, String[][] actionParams, String defaultMsg) {
        Message msg ;
        try{
            // When the lookup throws, defaultMsg still gives the output a header message.
            msg = MessageUtil.getMessage(errID, txtParams, causeParams, actionParams);
            v.setMessage(msg.getMesgText());
        } catch(Exception e){
            logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
            v.setMessage(defaultMsg);
        }
    }
    
	private String numbersOnly(String s) {
		// Removes ASCII letters and the listed punctuation, keeping digits and anything not
		// listed, e.g. "1200*" becomes 1200 and "5k" becomes 5.
		return s.replaceAll("[A-Z]|[a-z]|[ !@#\\$%\\^&\\*\\(\\)_\\+\\-={}\\|:\"<>\\?\\-=\\[\\];',\\./`~']","");
	}
    
    
    /**
     * Static, so one value is shared by every instance and written by both getUserQuota and
     * getUnixVolumeFreeSpace.
     */
    private static int QUOTA_STATUS = -1;
    private static final int SUCCESS = 1;
    private static final int FAILURE = -1;
    /**
     * BLOCKS_USED and QUOTA are 1-based positions in the quota line, where the FileSystem token
     * counts as 1.
     */
    private static final int BLOCKS_USED = 2;
    private static final int QUOTA = 3;
    /**
     * Static and initialised to QUOTA (3); setAvialbleSpaceIndex may lower it to 2.
     */
    private static int AVAILABLE_SPACE = QUOTA;
    private String MountedOn = null;
    /**
     * Set by getDiskFreeSpace and read by getUserQuota to find the line of the matching file
     * system.
     */
    private String FileSystem = null;
    private boolean useOUImethodsDirectly = false;
        
    /**
     * Runs one command line through Runtime.exec on whichever thread calls run, exposing the
     * process's standard output and a flag that turns true only after waitFor returns.
     */
    private class RunCommand implements Runnable {
        
        String command = null;
        InputStream stdin = null;
        boolean isSuccess = false;
        
        public RunCommand(String command){
            this.command = command;
            
        }
        
        public InputStream getInputStream(){
            return stdin;
        }
        
        public boolean isProcessExcecuted(){
            return isSuccess;
        }
        
        public void run(){
            Runtime rt =null;
            Process proc = null;      
            try {
                
                rt = Runtime.getRuntime();
                // If exec or waitFor throws, the exception is swallowed and isSuccess stays false,
                // which callers handle the same way as a timeout.
                proc = rt.exec(command);       
                stdin = proc.getInputStream();
                proc.waitFor();                
                isSuccess = true;           
            } catch (Exception e){}           
        }
        
    }


}
