package oracle.as.install.engine.modules.deinstall.event;

/**
 *  Event populated for a deinstall of an Oracle Home
 */
public class DeinstallProgressEvent extends DeinstallModuleEvent
{
    private int     m_progress;
    /**
     * Every progress event uses id PROGRESS_UPDATE_DEINSTALL_PERCENTAGE (3699 + 19 = 3718); the
     * kind of work is carried in m_type.
     */
    private static int status = PROGRESS_UPDATE_DEINSTALL_PERCENTAGE;

    private int     m_type;
  //This specified the type of the deinstall.
public static int DECONFIG = 0;
public static int LINK = 1;
    /**
     * Creates a new DeinstallProgressEvent.
     * @param source - The source of the event.
     * @param progress - The amount progressed
     */

    public DeinstallProgressEvent(Object source, int progress)
    { 
        //source can be anything
        //this represents where the event was generated
        super(source, status); 
        m_progress = progress;
        m_type = DECONFIG;
    }


    /**
     * The type value is stored as given and is not checked against DECONFIG or LINK.
     */
    public DeinstallProgressEvent(Object source, int progress, int type)
    {
        super(source, status);
        m_progress = progress;
        m_type = type;
    }

    /**
     * Sets progression amount
     * @param progress - Progress
     */

    public void setProgress(int progress)
    {
        this.m_progress = progress;
    }


    /**
     * Gets progression amount
     *
     * @return progress
     */


    public int getProgress()
    {
     return m_progress;
    }


    /**
     * Gets the type of the deinstall.
     *
     * @return type
     */

    public int getType()
    {
        return m_type;
    }
}
