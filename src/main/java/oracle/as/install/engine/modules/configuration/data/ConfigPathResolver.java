package oracle.as.install.engine.modules.configuration.data;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;
import java.util.Properties;

/**
 * This class is used to resolve resource locations contained in configuration metadata. This resolution
 * operation is necessary since the tool will run either from an installation context, than from an
 * un-exploded installer, and exploded installer or a production environment context.
 * 
 */
public abstract class ConfigPathResolver {

    /**
     * Reads resolver settings, such as locations, before any path is resolved.
     */
    public abstract void configure(Properties settings);
    
    public abstract URL resolvePath(String stringURL) throws MalformedURLException;

    public abstract URL getBaseURL();

    public abstract URL getHomeURL(String path);

    /**
     * A file URL exists only if the file is readable. Any other URL exists if a stream to it
     * opens, and the stream is closed at once.
     */
    public static boolean doesResourceExist(URL loc) {
        boolean exists = false;
        File path;
        /* If we are trying to determine the resource existence from the file system */
        if ((path = url2file(loc)) != null) {
            // A readable file counts as existing; a missing file or one without read access gives
            // false.
            exists = path.canRead();
        } else {
            InputStream is;
            try {
                is = loc.openStream();
                /* If we can establish a stream to the resource, assume it exists */
                exists = true;
                // Closing is best effort, as the open has already shown that the resource exists.
                try {
                    is.close();
                } catch (IOException ioe) {
                    /* No handling is warranted */
                }
            } catch (IOException ioe) {
                /* Return statement initialised to false is most appropriate */
            }
        }
        // Stays false if the stream could not be opened.
        return exists;
    }

    /**
     * Rethrows without change; the catch adds no handling.
     */
    public static URL file2url(File f) throws MalformedURLException {
        try {
            return f.toURL();
        } catch (MalformedURLException mue) {
            /* Just rethrow */
            throw mue;
        }
    }

    /**
     * Returns null for any scheme other than "file", so callers must check for null. Only %20 is
     * decoded; other escapes stay as they are.
     */
    public static File url2file(URL loc) {
        File path = null;
        /* If protocol is not 'file' we cannot raise java.io.File reference */
        if ("file".equalsIgnoreCase(loc.getProtocol())) {
            /* We also need to account for the space escaping in URLs */
            path = new File(loc.getFile().replaceAll("%20", " "));
        }
        return path;
    }

    /**
     * An empty or "/" rel returns base as it is. A base that is a .jar or .zip file gives a jar:
     * URL to rel inside it. Otherwise rel must name an existing file under base, or a
     * MalformedURLException is thrown.
     */
    public static URL resolve(URL base, String rel) throws MalformedURLException {
        URL resolvedURL = base;
        if (!"".equals(rel) && !"/".equals(rel)) {
            try {
                File basePath = url2file(base);
                File relPath;

                /*
                 * If the base URL maps to a jar or zip file, the resource will be relative to 
                 * that file
                 */
                if (basePath != null && basePath.isFile()) {
                    // Lower-cased so that ".JAR" and ".Zip" match too.
                    String name = basePath.getName().toLowerCase(Locale.getDefault());
                    if (name.endsWith(".jar") || name.endsWith(".zip")) {
                        // For example, base file:/a/lib.jar with rel x/y.xml gives
                        // jar:file:/a/lib.jar!/x/y.xml; the entry itself is not checked.
                        return new URL("jar:" + file2url(basePath).toExternalForm() + "!/" + rel);
                    }
                }
                // A null basePath, from a non-file base, makes rel resolve against the current
                // directory.
                relPath = new File(basePath, rel);

                if (relPath != null && relPath.isFile()) {
                    // Only an existing regular file resolves; a directory is rejected as well.
                    resolvedURL = relPath.toURL();
                } else {
                    /* Cannot really throw a file not found exception but we're probably the closest to it */
                    throw new MalformedURLException("File:" + relPath.getAbsolutePath() + " does not exist");
                }
            } catch (MalformedURLException mue) {
                // Rethrows unchanged; the catch adds no handling.
                throw mue;
            }
        }
        return resolvedURL;
    }
}
