/*
 * Defines the integer ids that deinstall events carry on top of InstallEvent, all offset from base
 * 3699, and a two-way lookup between some of those ids and short status words. The constructor
 * just hands the source and id to InstallEvent, and subclasses such as the log and progress events
 * pass fixed ids from here. getMessage and getId both scan the shared mappings table in row order
 * and fall back to the not-started status when nothing matches.
 */
package oracle.as.install.engine.modules.deinstall.event;

import oracle.as.install.engine.event.InstallEvent;

public class DeinstallModuleEvent extends InstallEvent
{

    /**
   * Base id of this event
   */
    public static final int PROGRESS_UPDATE_BASE_ID = 3699;


    /**
     * These evaluate to 3710 and 3711 (3699 + 11 and 3699 + 12).
     */
    public static final int START_DEINSTALL_OPERATION = PROGRESS_UPDATE_BASE_ID + 11;
    public static final int STOP_DEINSTALL_OPERATION = PROGRESS_UPDATE_BASE_ID + 12;
    

    /**
   * Events which represent the deploy status update of the process
   */
    public static final int PROGRESS_UPDATE_DEINSTALL_NOT_STARTED = PROGRESS_UPDATE_BASE_ID + 13;
    public static final int PROGRESS_UPDATE_DEINSTALL_STARTING = PROGRESS_UPDATE_BASE_ID + 14;
    public static final int PROGRESS_UPDATE_DEINSTALL_STARTED = PROGRESS_UPDATE_BASE_ID + 15;
    public static final int PROGRESS_UPDATE_CONTINUE = PROGRESS_UPDATE_BASE_ID + 16;
    public static final int PROGRESS_UPDATE_DEINSTALL_SUCCESS = PROGRESS_UPDATE_BASE_ID + 17;
    public static final int PROGRESS_UPDATE_DEINSTALL_FAILED = PROGRESS_UPDATE_BASE_ID + 18;
    public static final int PROGRESS_UPDATE_DEINSTALL_PERCENTAGE = PROGRESS_UPDATE_BASE_ID + 19;
    public static final int PROGRESS_UPDATE_ABORT_SUCCESS = PROGRESS_UPDATE_BASE_ID + 20;
    public static final int PROGRESS_UPDATE_ABORT_FAILED = PROGRESS_UPDATE_BASE_ID + 21;
    public static final int PROGRESS_UPDATE_DEINSTALL_LOG = PROGRESS_UPDATE_BASE_ID + 22;

    /**
     * These reuse offsets 11 to 14. PARSED_CONFIG equals START_DEINSTALL_OPERATION (3710),
     * PROGRESS_UPDATE_PERCENTAGE equals STOP_DEINSTALL_OPERATION, PROGRESS_UPDATE_LOG equals
     * PROGRESS_UPDATE_DEINSTALL_NOT_STARTED (3712), and PROGRESS_PHASE_CHANGE equals
     * PROGRESS_UPDATE_DEINSTALL_STARTING, so a received id alone cannot tell the members of a pair
     * apart.
     */
    public static final int PARSED_CONFIG = PROGRESS_UPDATE_BASE_ID + 11;
    public static final int PROGRESS_UPDATE_PERCENTAGE = PROGRESS_UPDATE_BASE_ID + 12;
    public static final int PROGRESS_UPDATE_LOG = PROGRESS_UPDATE_BASE_ID + 13;
    public static final int PROGRESS_PHASE_CHANGE = PROGRESS_UPDATE_BASE_ID + 14;
    public static final int SAVE_DEINSTALL_XML = PROGRESS_UPDATE_BASE_ID + 30;
    public static final int GENERATED_DEINSTALL_XML = PROGRESS_UPDATE_BASE_ID + 31;

    /**
   * Constructor
   *
   * @param source source of the event
   * @param id id of the event
   */
    public DeinstallModuleEvent(Object source, int id)
    {
        super(source, id);
    }
  
        /*
         Maps deinstall status ids to their display messages.
         */

        protected static Object[][] mappings =
              {
              {
              PROGRESS_UPDATE_DEINSTALL_NOT_STARTED,"Not started"},
                {
              PROGRESS_UPDATE_DEINSTALL_STARTED,"Started"},
                {
              PROGRESS_UPDATE_DEINSTALL_SUCCESS,"Success"},
                {
              PROGRESS_UPDATE_DEINSTALL_FAILED,"Failed"},
                {
              PROGRESS_UPDATE_ABORT_SUCCESS,"Stopped"},
                 {
              PROGRESS_UPDATE_ABORT_FAILED,"Stopping Failed"},
                 {
              PARSED_CONFIG,"Config"}
                  };

 /**
  * Returns the text of the first row whose id matches. For 3710 only the PARSED_CONFIG row
  * matches, so the result is Config, while an unmapped id such as PROGRESS_UPDATE_CONTINUE (3715)
  * falls through.
  */
 public static final String getMessage(int status)
{
  for (int i = 0; i < mappings.length; i++)
  {
    Object[] array = mappings[i];
    // The int constants in the table were autoboxed to Integer, which is why this cast holds.
    if (status == ((Integer) array[0]).intValue())
    {
      return (String) array[1];
    }
  }
   // This is the same text as the mapped not-started row, so an unknown id and 3712 give equal
   // results.
   return "Not started";
}

       /**
        * Matches with case-sensitive equals, so getId("Success") is 3716, but getId("success") and
        * getId(null) fall through to 3712.
        */
       public static final int getId(String status)
       {
          for (int i = 0; i < mappings.length; i++)
                {
                 Object[] array = mappings[i];
                if (((String) array[1]).equals(status))
                {
                return ((Integer)array[0]).intValue();
                }
              }
              //Unknown status: report as not started.
           return PROGRESS_UPDATE_DEINSTALL_NOT_STARTED;
       }



}
