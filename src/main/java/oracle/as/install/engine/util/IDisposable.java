package oracle.as.install.engine.util;

/**
 * A caller calls dispose in finally after use, and then drops the reference.
 */
public interface IDisposable {
    /**
     * This function shall dispose all the resources occupied by the class.
     * <p>
     * <b>Usage:</b>
     * <pre>
     * InstallerD d = null;
     * try
     * {
     *     d = new InstallerD();
     *     d.display();
     * }
     * catch (SecurityException e)
     * {
     *     d.setError(e);
     *     d.reset();
     * }
     * finally
     * {
     *     d.dispose();
     *     d = null;
     * }
     * </pre>
     * </p>
     */
    public void dispose();
}
