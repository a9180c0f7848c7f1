/*
 * Holds one support user name and password and tries to open an ARU connection with them, through
 * either a given proxy or the system default one. Callers construct it, optionally change
 * credentials with the setters, then call setUpARUConnection or
 * validateMyOracleSupportCredentials; getErrorCode then reports the code from a failed
 * authentication. main is a standalone driver that sets the installer library properties and tries
 * one connection.
 */
package oracle.as.install.engine.modules.install.updates;

import java.io.File;
import java.util.Properties;

import oracle.sysman.oii.oiii.OiiiPlaceHolderAuthenticate;
import oracle.sysman.oii.oiim.OiimARUAuthException;
import oracle.sysman.oii.oiim.OiimARUConnection;

public class Connection {

	private String userName;

	private String passWord;

	/**
	 * Code from the last OiimARUAuthException; it is 0 until one is caught or resetErrorCode sets
	 * it to INVALID_VAL.
	 */
	private int    errorCode;

	private static final int    INVALID_VAL = -1;

	private static final String DEFAULT_PROXY_PORT = "80";

	static String MetaLinkUrl = "https://updates.oracle.com";

	// Constructor
	public Connection(String username, String passwd) {
		userName = username;
		passWord = passwd;
	}

	// Setters
	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	/**
	    * Sets the error code back to the invalid value.
	    */

	public void resetErrorCode() {
		errorCode = INVALID_VAL;
	}

	public int getErrorCode() {

		return errorCode;

	}

	public void setUserName(String username) {
		userName = username;
	}

	public void setPassWord(String password) {
		passWord = password;

	}

	/**
	 * Passes empty proxy user and password, so no proxy credentials are set. If both host and port
	 * are empty or null, the system default proxy is looked up instead.
	 */
	public boolean validateMyOracleSupportCredentials(String ProxyHost, String ProxyPort) {
        
        if (setUpARUConnection(ProxyHost, ProxyPort, "", "")) { 
    		return true;
    	}
        return false;
	}

    public boolean setUpARUConnection(String proxyHost, String proxyPort, String proxyUser, String proxyPasswd) {

        OiimARUConnection aruConn  = null;

        // Reset first, so the getAruConnection call below comes after the credentials and proxy
        // for this attempt are set.
        OiimARUConnection.resetAruConnection();
        
        OiiiPlaceHolderAuthenticate auth = OiiiPlaceHolderAuthenticate.getAuthObject(null);

        Properties prp = new Properties();
        
        // Either a non-empty host or a non-empty port selects the explicit proxy; proxy
        // credentials are added only when non-empty.
        if ( ( (proxyHost != null) && !(proxyHost.equals("")) ) ||
        	 ( (proxyPort != null) && (!proxyPort.equals("")) )    ) {
        	
            System.out.println("The proxy host is" + proxyHost );
            System.out.println("The proxy host is" + proxyPort );
            
            prp.setProperty("proxy.host", proxyHost);
            prp.setProperty("proxy.port", proxyPort);

    		if (proxyUser != null && !proxyUser.equals("")) {
    			prp.setProperty("proxy.user", proxyUser);
    		}
    		if (proxyPasswd!=null && !proxyPasswd.equals("")) {
    			prp.setProperty("proxy.pwd", proxyPasswd);
    		}
        	
        } else {
        	
            System.out.println("The proxy information is not provided hence getting the default proxy info.");
        	
            String proxy[] = OiimARUConnection.getDefaultHostAndPort();
            if (proxy.length > 0){
            	
                System.out.println("The default proxy host is :" + proxy[0]);
                System.out.println("The default proxy port is :" + ((proxy.length>=2)?proxy[1]:DEFAULT_PROXY_PORT));
                
                prp.setProperty("proxy.host",proxy[0]);
                // For example, a default array of length 1 uses its host with port "80".
                prp.setProperty("proxy.port", (proxy.length>=2)?proxy[1]:DEFAULT_PROXY_PORT);
            } else {
            	System.out.println("Couldn't get the default proxy host and port.");
            	// With no default proxy, null properties are passed to setAuthenticateInfo instead
            	// of an empty set.
            	prp = null;
            }
        }
        
        auth.setAuthenticateInfo(userName, passWord, MetaLinkUrl, prp);
            
        try {
    		// Success is judged only by a non-null connection. An auth failure stores its code and
    		// leaves aruConn null, so the method returns false.
    		aruConn = OiimARUConnection.getAruConnection();
    	}
    	catch (OiimARUAuthException e) {
    		int error = e.getErrorCode();
    		setErrorCode(error);
    	}
        if (aruConn!=null) {
            return true;
        } else {
            return false;
        }
    }

	public static void main(String[] args) {

		System.setProperty("oracle.installer.scratchPath", "C:\\MyWork\\Work\\scratchpath");

		// The library location is set only when absent. On Linux it becomes scratchPath plus
		// /oui/lib/linux; other non-Windows systems get no OS folder appended.
		if (System.getProperty("oracle.installer.library_loc") == null) {
			String libDir = File.separator + "oui"
					+ File.separator + "lib" + File.separator;
			String osName = System.getProperty("os.name");
			if (osName.indexOf("Windows") != -1) {
				libDir += "win32";
			} else if (osName.indexOf("Linux") != -1) {
				libDir += "linux";
			}
			System.setProperty("oracle.installer.library_loc", 
								System.getProperty("oracle.installer.scratchPath") + libDir);
		}

		String username = "sample.user@mail.example";
		String passwd = "<password>";

		Connection cn = new Connection(username, passwd);

		if (cn.setUpARUConnection("proxy.corp.example", "80", "", "")) {
			System.out.println("Connecton successful\n");
		} else {
			System.out.println("Connection unsuccessful\n");
		}
	}
}
