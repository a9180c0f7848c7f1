package oracle.as.install.engine.modules.util.fileutils;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.regex.Matcher;

/**
 * <DL>
 *   <DT><b>
 *   This is the generic Utility class which helps in instantiation of a
 *   generic file located inside a Installer zip file or a File located
 *   in FileSystem which has parameters to be replaced by some value.
 *   </b>
 *   </DT>
 *   <DD><p>
 *   The Parameter Name should be of the format @<ParameterName>@,
 *   if using the method instantiateFile.
 *   </p></DD>
 * </DL>
 */
public class ConfigFileInstantiator
{
    /**
     * Default Constructor
     */
    public ConfigFileInstantiator()
    {

    }

    /**
     *  This is the generic Utility class which helps in instantiation of a
     *  generic file located inside a Installer zip file or a File located
     *  in FileSystem which has parameters to be replaced by some value.
     * @param sourceFile Source File
     * @param destinationFile Destination File
     * @param keyValMap Key Value Map having key as parameter to be replaced.
     *                  It should be in the form @<paramname>@
     */
    public static void instantiateFile(File sourceFile, File destinationFile,
                                       HashMap<String, String> keyValMap)
    {
        // All three arguments are checked before any file is opened, so a bad call never creates
        // or truncates the destination.
        if (sourceFile==null)
        {
            throw new IllegalArgumentException("Source file can not be null");
        }

        if (destinationFile==null)
        {
            throw new IllegalArgumentException("Destination file can not be null");
        }

        if (keyValMap==null)
        {
            throw new IllegalArgumentException("The key value pair map can not be null");
        }

        // Read the File Contents.
        String content = GenericFileUtils.readFileContent(sourceFile);

        // Iterate through the map and replace all the occurrences of the
        // parameter with the appropriate value.
        Iterator<String> keySetIterator = keyValMap.keySet().iterator();
        // Keys are applied in HashMap order, so if one value contains another key, whether that
        // key is replaced too depends on iteration order.
        while (keySetIterator.hasNext())
        {
            String key = keySetIterator.next();
            String value = keyValMap.get(key);

            // Each key is used as a regular expression, so a key holding characters such as '$',
            // '.' or '(' matches by regex rules rather than literally. The value is quoted so that
            // '$' and '\' in it are copied as written and not read as group references.
            content = content.replaceAll(key, Matcher.quoteReplacement(value));
        }

        // Write the content to the destination file.
        GenericFileUtils.writeStringToFile(content, destinationFile);
    }
}
