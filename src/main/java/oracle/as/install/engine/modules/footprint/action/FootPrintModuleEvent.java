/*
 * Install event whose footprint-session ids are offsets from base 3499: start is 3500, restart
 * 3501, success 3502 and failure 3503. The constructor passes source and id to InstallEvent
 * unchanged.
 */
package oracle.as.install.engine.modules.footprint.action;

import oracle.as.install.engine.event.InstallEvent;

public class FootPrintModuleEvent extends InstallEvent
{
    public static final int 
					FOOT_PRINT_UPDATE_BASE_ID = 3499,
					FOOT_PRINT_SESSION_DO_START = FOOT_PRINT_UPDATE_BASE_ID+1,
    				FOOT_PRINT_SESSION_DO_RESTART = FOOT_PRINT_UPDATE_BASE_ID+2,
    				FOOT_PRINT_SESSION_END_SUCCESS = FOOT_PRINT_UPDATE_BASE_ID+3,
    				FOOT_PRINT_SESSION_END_FAIL = FOOT_PRINT_UPDATE_BASE_ID+4;

    public FootPrintModuleEvent(Object source , int id)
    {
        super(source, id);
    }
}
