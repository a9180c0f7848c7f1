/*
 * Declares two static native methods taking one string each, and a loader that binds the native
 * library supplying their bodies, which must run before either is called.
 */
package oracle.as.install.engine.util;

/**
 * 	JNI native SingletonOUI	; 	
 *
 */
public class SingletonLibLoader 
{
	public static native void invokeNonBlockingCommand(String arg);
	
    public static native void invokeNonBlockingCommandWithArgs(String arg);
    
    /**
     *  Load the library into memory
     */
    public static void loadLibrary(String libLocation)
    {
        System.out.println("    DEBUG : Loading DLL : " + libLocation);
        // System.load needs an absolute file path; on failure it throws UnsatisfiedLinkError, so
        // the "Loaded" message prints only after success.
        System.load(libLocation);
        System.out.println("    DEBUG : Loaded DLL : " + libLocation);
    }
}
