package oracle.sysman.oii.oiix;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicAPIInstaller;
import oracle.sysman.oii.oiic.OiicAPISessionDetails;
import oracle.sysman.oii.oiic.OiicIOUIAPISession;

public class OiixTestAPI {

    private OiicAPIInstaller mInstaller = OiicAPIInstaller.getAPIInstallerInstance();

    List<OiicAPISessionDetails> sessionList = new ArrayList<OiicAPISessionDetails>();

    private void doInstall(String[] userArgs, boolean isDeinstall) {
        try {

            // Mode 1 is install and mode 2 is deinstall, as passed to initInstallEnvironment.
            int mode = 1;
            if (isDeinstall) {
                mode = 2;
            }

            mInstaller.initInstallEnvironment(new Properties(), false, mode);

            //set up the sessions
            mInstaller.processCmdLine(userArgs);
        	HashMap args = (HashMap) mInstaller.getCommandLineArgs();
        	// A session is registered only when command-line args were parsed. With empty input
        	// the session list stays empty.
        	if (!args.isEmpty()) {
        	    // This fixed UNIX_GROUP_NAME value replaces whatever the input gave.
        	    args.put("UNIX_GROUP_NAME", "g900");
        	    for (Object arg : args.keySet()) {
        		System.out.println(" DEBUG :  Command line argument: " + args.get(arg));
        	    }
        	    //add a session with the parsed arguments
        	    sessionList.add(new OiicAPISessionDetails(null,null,args,null));
        	}
        	
        	
            System.out.println("DEBUG  help ? " + System.getProperty("oracle.installer.help"));
        	   // Check for help
                if(Boolean.parseBoolean(System.getProperty("oracle.installer.help", "false"))) {
                    mInstaller.displayHelp();
                    System.exit(0);
                }

                //register
                mInstaller.registerInstallAPISession(sessionList);
    		
    		//Get handle to OUIAPI session
    		OiicIOUIAPISession session = mInstaller.initOUIAPISession();	
    		
    		//Set the InterviewProgressListener
    		ProgressHandler ph = new ProgressHandler();
    		session.setInterviewProgressListener(ph);

    		// The interview listener is set before prepareForInstallOperations, and the install
    		// listener after it, just before doOperation.
    		mInstaller.prepareForInstallOperations();

    		//Set the InstallProgressListener
    		session.setInstallProgresListener(ph);
    	    mInstaller.doOperation();
           
        } catch (Exception e) {
		e.printStackTrace(System.out);
	} 
    }
    
    public static void main(String[] args) throws IOException {
	try {

		OiixNextGenUtil.setNextGen();

	    boolean isDeinstall = false;
           // Any argument equal to -deinstall, ignoring case, switches to deinstall mode. All
           // other JVM arguments are ignored.
           for (String arg : args) {
              if ("-deinstall".equalsIgnoreCase(arg)) {
                  isDeinstall = true;
                  System.out.println("Deinstall mode....................");
                  break;
              }
          }
		OiixTestAPI apitester = new OiixTestAPI();
		//specify the location of the input file
		String inputFile = System.getProperty("oracle.installer.inputFile");
		
		  //this is the properties file that has 
		//key-value pair corresponding to what users normally specify to the installer
		//as command line args.
		String[] argsList = getInstallerInputs(inputFile);

		//similar to adding system properties
		//such as "-Doracle.installer.inputFile=<file>"
		//external input properties file that has key-values as the list if system
		//properties normally defined at the comand line
		String inputPropFile = System.getProperty("oracle.installer.inputProperties");
		// System properties from the input file are set after the installer inputs are read but
		// before doInstall, so installer code can see them.
		setSystemProperties(inputPropFile);
		
			
			apitester.doInstall(argsList, isDeinstall);
            } catch(Exception ex) {
			ex.printStackTrace(System.out);
	    	}
	}
		
	private static String[] getInstallerInputs(String file)  throws IOException, FileNotFoundException {
			
		//output collected as vector as it is dynamic
		Vector<String> v = new Vector<String>();
		
		Properties prop1 = getProperties(file);
		if ( null != prop1 && !prop1.isEmpty()) {
			for(Object p : prop1.keySet()) {
				String key   = (String) p;
				// Each property becomes a "key=value" argument. Properties has no order, so the
				// argument order is not fixed.
				v.add(key +"=" + prop1.getProperty(key));
				System.out.println("DEBUG Args : " + prop1.getProperty(key));
			}
		}
		return (OiixVectorOps.vect2StrArr(v));
	}

	/**
	 * Reads in the given properties file and sets the properties found
	 * there to the System properties.
	 * @param file fully qualified filename
	 * @throws IOException
	 * @throws FileNotFoundException
	 */
	private static void setSystemProperties(String file)  throws IOException, FileNotFoundException {
			
		Properties prop = getProperties(file);
		if ( null != prop && !prop.isEmpty()) {
			prop.list(System.out);
			for(Object p : prop.keySet()) {
				String key   = (String) p;
				System.setProperty(key, prop.getProperty(key));
			}
		}
	}

	/**
	 * Reads in the given properties file and returns the Properties.
	 * @param proFile fully qualified filename
	 * @throws IOException
	 * @throws FileNotFoundException
	 */
	private static Properties getProperties(String proFile) throws IOException, FileNotFoundException {
		System.out.println("DEBUG reading properties file: " + " " + proFile);
		File f = new File(proFile);
		// A missing file gives null, not an exception. Both callers treat null as no entries.
		if (f.exists()) {
			System.out.println("Path: " + f.getAbsolutePath());
			Properties prop = new Properties();
			// The input stream is never closed.
			prop.load(new FileInputStream(f));
			System.out.println(prop.toString());
			int sizeOfProperties = prop.keySet().size();
			System.out.println("DEBUG SIZE " + sizeOfProperties);
			return prop;
		} else {
			System.out.println("Properties file not found....." + proFile);
			return null;
		}	
	}
}
