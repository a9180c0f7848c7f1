package oracle.sysman.oii.oiii;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

/**
 * Reads serialized inventory objects, resolving their classes through the context class loader
 * first so that classes of loaded action libraries are found.
 */
public class OiiiObjectInputStream extends ObjectInputStream
{
    public OiiiObjectInputStream(InputStream in) throws IOException
    {
        super(in);
    }

    /**
     * The context class loader is tried first; when it is null or does not know the class, the
     * stream's own resolution decides.
     */
    protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException
    {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader != null)
        {
            try
            {
                // Passing false looks the class up without running its static initializers.
                return Class.forName(desc.getName(), false, loader);
            }
            catch (ClassNotFoundException e)
            {
                // fall back to the default resolution
            }
        }
        return super.resolveClass(desc);
    }
}
