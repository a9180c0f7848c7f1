/*
 * Keeps one shared, ordered list of profile element IDs to be written, seeded with default timing
 * and machine-detail IDs and extended through addProfileElement. getInstance creates the shared
 * descriptor on first use and hands the same one back afterwards. The timer and learning lists are
 * fixed and built anew on each call.
 */
package oracle.as.install.engine.modules.statistics.standard;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.as.install.engine.modules.statistics.core.ProfileElement;
import oracle.as.install.engine.modules.statistics.core.ProfileElementDescriptor;
import oracle.as.install.engine.util.IDisposable;

public final class StandardProfileElementDescriptor implements ProfileElementDescriptor, IDisposable
{
    /**
     * Shared instance; null until the first getInstance call and again after dispose.
     */
    private static StandardProfileElementDescriptor  m_elementIDList=null;

    /**
     * Element IDs to be written, in the order they were added.
     */
    private List<String> profileElementList;

    
    private StandardProfileElementDescriptor() 
    {
        // Seeded with 17 default IDs; IDs added later go after these, in the order they were
        // added.
        profileElementList = new ArrayList<String>(13);
        profileElementList.add("INTERVIEW_TIME_ID");
        profileElementList.add("COPY_TIME_ID");
        profileElementList.add("LINK_TIME_ID");
        profileElementList.add("CONFIGURATION_TIME_ID");
        profileElementList.add("SESSION_INSTALL_TIME_ID");

        //Profile Image Data Details
        profileElementList.add("OS_NAME_ID");
        profileElementList.add("PROCESSOR_ARCHITECTURE_ID");
        profileElementList.add("CPU_SPEED_ID");
        profileElementList.add("CPU_NUMBER_ID");
        profileElementList.add("TOTAL_MEMORY_ID");
        profileElementList.add("AVAILABLE_MEMORY_ID");
        profileElementList.add("AVAILABLE_SWAP_SPACE_ID");
        profileElementList.add("PEAK_THREAD_COUNT_ID");
        profileElementList.add("OH_PATH_ID");
        profileElementList.add("INSTALL_MODE_ID");
        profileElementList.add("OH_SIZE_ID");
        profileElementList.add("SHIPHOME_PATH_ID");
    }


    
    /**
     * Gets the Elements to written for the current installation
     */
    public String[] getWritableProfileElementList()
    {
        // Returns a new array, so a caller changing it leaves the stored list as it was.
        return profileElementList.toArray(new String[profileElementList.size()]);
    }
    
    /**
     * Adds the specified element to the added element list
     * @param e 
     */
    public void addProfileElement(ProfileElement e)
    {
        String newElementID = e.getID();
        if (newElementID == null)
        {
            return; //no ID to add..
        }
        //Skip IDs that are already in the list.
        for (Iterator<String> iter = profileElementList.iterator();
             iter.hasNext();)
        {
            String id = iter.next();
            // Exact equals match over the whole list: adding an element whose ID is "OS_NAME_ID"
            // returns here, and the list keeps its 17 default entries.
            if (id.equals(newElementID))
            {
                return;
            }
        }
        profileElementList.add(newElementID);
    }



    public static StandardProfileElementDescriptor getInstance()
    {
        //Self Created Instance if this is first time, else existing
        if (m_elementIDList == null)
        {
            m_elementIDList = new StandardProfileElementDescriptor();
        }
        return m_elementIDList;
    }

    public String[] getTimerElementList()
    {
        // A fresh array on each call, so a caller may change it without affecting later calls.
        return 
            new String[]{"INTERVIEW_TIME_ID", "COPY_TIME_ID", "LINK_TIME_ID", "CONFIGURATION_TIME_ID", "INSTALL_TIME_ID"};
    }

    @Override
    public String[] getLearningElementList()
    {
        return new String[] { "CPU_SPEED_ID", "CPU_NUMBER_ID",
            "TOTAL_MEMORY_ID", "AVAILABLE_MEMORY_ID",
            "AVAILABLE_SWAP_SPACE_ID", "OS_NAME_ID", "INTERVIEW_TIME_ID",
            "INSTALL_TIME_ID","CONFIGURATION_TIME_ID"};
    }

    @Override
    public void dispose()
    {
        // Clearing the static reference makes the next getInstance build a new descriptor holding
        // only the defaults, so any IDs added before are lost.
        m_elementIDList = null;
    }

}
