/*
 * Install event for the prerequisite module. It carries an integer id from the block of constants
 * below, plus the name of the check and a result text that listeners can read. Both text fields
 * start as null. The three-argument constructor fills the name, and the result text is filled only
 * through its setter.
 */
package oracle.as.install.engine.modules.prereq.action;

import oracle.as.install.engine.event.InstallEvent;

public class PreReqModuleEvent extends InstallEvent {

	/**
	 * The ids form one run, from 7499 to 7516, with no repeats. A listener can tell them apart by
	 * the id passed to the constructor. PREREQ_UPDATE_BASE_ID sits one below the first session id.
	 */
	public static final int PREREQ_UPDATE_BASE_ID            = 7499;
    public static final int PREREQ_SESSION_DO_START          = 7500;
    public static final int PREREQ_SESSION_DO_RESTART        = 7501;
    public static final int PREREQ_SESSION_END_SUCCESS       = 7502;
    public static final int PREREQ_SESSION_END_FAIL          = 7503;
    public static final int PREREQ_START                     = 7504;
    public static final int PREREQ_END_SUCCESS               = 7505;
    public static final int PREREQ_END_FAIL                  = 7506;
    public static final int PREREQ_END_WARNING               = 7507;
    public static final int PREREQ_SESSION_GET_DATA          = 7508;
    public static final int USER_RESPONSE_ABORT              = 7509;
    public static final int USER_RESPONSE_RETRY              = 7510;
    public static final int USER_RESPONSE_CONTINUE           = 7511;
    public static final int PREREQ_ABORT                     = 7512;
    public static final int CHECK_PREREQ_UPDATES             = 7513;
    public static final int NO_PREREQ_EXECUTED               = 7514  ;
    public static final int PREREQ_ENTRYPOINT_NOT_FOUND      = 7515;
    public static final int PREREQ_SKIPPED                   = 7516;
    
	/**
	 * Public, so code can also set it directly and skip the setter.
	 */
	public String prereqName;
	
	public String resultString;
	
	public PreReqModuleEvent(Object source, int id) {
  
		 super(source, id);
	}
	
	/**
	 * Routes the name through setPrereqName, so this matches calling the two-argument constructor
	 * and then the setter.
	 */
	public PreReqModuleEvent(Object source, int id, String name) {
  
		 super(source, id);
		 setPrereqName( name );
	}

	/**
	 * Final, so a subclass cannot change what the name getter returns.
	 */
	public final String getPrereqName() {

		 return this.prereqName;
	}
	
	public void setPrereqName(String prereqName) {
		this.prereqName = prereqName;
	}
	public void setResultString(String resultString) {
		this.resultString = resultString;
	}
	public String getResultString() {
		return resultString;
	}

}
