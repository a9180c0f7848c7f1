package oracle.opatch;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import oracle.opatch.opatchlogger.OLogger;

/**
 * Access to the patch tool's package-private operations for its other packages and for the
 * logger's internal calls. Only callers that are classes of the patch tool get through.
 */
public class OPatchACL
{
    /**
     * Both checks must pass. The class of the passed caller object, and the first stack frame
     * outside this class, must lie in oracle.opatch or a package below it. A null caller always
     * fails.
     */
    private static void checkCaller(Object caller) throws IllegalAccessException
    {
        String callingClass = null;
        StackTraceElement[] frames = new Throwable().getStackTrace();
        for (int i = 0; i < frames.length; i++)
        {
            if (!frames[i].getClassName().equals(OPatchACL.class.getName()))
            {
                callingClass = frames[i].getClassName();
                break;
            }
        }
        if (caller == null || !caller.getClass().getName().startsWith("oracle.opatch.")
            || callingClass == null || !callingClass.startsWith("oracle.opatch."))
            throw new IllegalAccessException("caller " + (caller == null ? "null" : caller.getClass().getName())
                                             + " may not use the patch tool's internal calls");
    }

    /**
     * Calls the logger's method of that name that takes no arguments (argTypes null or empty)
     * and returns what it returns.
     */
    public static Object invokeOLogger(Object caller, String methodName, Class[] argTypes)
        throws IllegalAccessException
    {
        checkCaller(caller);
        try
        {
            // No arguments are ever passed, so argTypes must be null or empty. The target is null,
            // so only static methods can be called.
            Method m = OLogger.class.getDeclaredMethod(methodName, argTypes == null ? new Class[0] : argTypes);
            // This lets the logger's non-public methods be reached.
            m.setAccessible(true);
            return m.invoke(null, new Object[0]);
        }
        catch (NoSuchMethodException e)
        {
            throw new IllegalAccessException("no logger method " + methodName);
        }
        catch (InvocationTargetException e)
        {
            // The logger method's own exception is rethrown unchecked, keeping its message.
            throw new RuntimeException(e.getTargetException().getMessage(), e.getTargetException());
        }
    }

    public static String getCmdOracleHome(Object caller) throws IllegalAccessException
    {
        checkCaller(caller);
        return OPatchEnv.getOracleHome();
    }

    public static void setPatchLocation(Object caller, String loc) throws IllegalAccessException
    {
        checkCaller(caller);
        OPatchEnv.setPatchloc(loc);
    }

    public static void setPatchFormat(Object caller, int format) throws IllegalAccessException
    {
        checkCaller(caller);
        OPatchSession.setPatchFormat(format);
    }

    /**
     * Runs the listing command on the home and returns its exit code; a home without inventory
     * gives NotFoundException, a bundle part (patch format -1) not applied VerifyFailedException.
     */
    public static int processLspatches(Object caller, String command, String oracleHome)
        throws IllegalAccessException
    {
        checkCaller(caller);
        int code;
        try
        {
            // Runs the command against the given home, as if "-oh" had been typed.
            code = new OPatchSession().runCommand(command, new String[] { command, "-oh", oracleHome });
        }
        catch (InvocationTargetException e)
        {
            // Unchecked exceptions from the command come out unchanged; checked ones are wrapped.
            Throwable t = e.getTargetException();
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            throw new RuntimeException(t.getMessage(), t);
        }
        // Other exit codes, nonzero ones included, are returned rather than thrown.
        if (code == OPatchSession.INVENTORY_LOAD_ERROR)
            throw new NotFoundException("No inventory found for " + oracleHome);
        if (code == OPatchSession.VERIFY_ERROR)
            throw new VerifyFailedException("The patches of " + OPatchEnv.getPatchloc() + " are not all applied in "
                                            + oracleHome);
        return code;
    }
}
