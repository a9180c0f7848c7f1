package oracle.as.install.engine.modules.statistics.core;

import java.io.IOException;

/**
 * Interface to be used by writeProfile.
 */
public interface ProfileReportGenerator
{

    /**
     *
     * @return The string header for the file.
     */
    public String getHeader();


    /**
     *
     * @return The string suffix for the file.
     */
    public String getFooter();


    /**
     *
     * @return The character used to mark comments in the profile.
     */
    public String getCommentChar();


    /**
     *
     * @return The character that seperates the value and the definition in the
     * profile.
     */
    public String getSeperatingChar();


    /**
     * Uses this element registry to fetch all the profiled elements that approriate information for report.
     * @param elemRegistry The registry to fetch elements to be profiled from.
     */
    public void setElementRegistry(ElementRegistry elemRegistry);


    /**
     * Selects elements from the element registry for showing in the profile log
     * file.
     * @param writableElements The writable elements to be profiled.
     */
    public void setWritableProfileElements(ProfileElementDescriptor writableElements);


    /**
     * The Profile Record IO serializes in memory data that is known about
     * the install environment so that it can be saved to disk.
     * The header and definitions must be written annotating the individual
     * attribute properties.
     *
     * @param bufferPath the location of the buffers to write to.
     * @throws IOException upon exceptional conditions creating the buffers.
     */
    public void writeProfile(String bufferPath) throws IOException;

}
