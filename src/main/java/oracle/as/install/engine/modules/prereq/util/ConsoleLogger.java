/*
 * A prerequisite-check listener that writes to standard output. It switches on the event ID, and
 * for IDs 2 and 3 it casts the event info to a prerequisite check, then prints either the check's
 * name and description or its formatted result text.
 */
package oracle.as.install.engine.modules.prereq.util;

import java.util.Date;

import oracle.sysman.oip.oipc.oipcp.OipcpIPrereqChecker;
import oracle.sysman.oip.oipc.oipcp.OipcpIPrereqListener;
import oracle.sysman.oip.oipc.oipcp.OipcpPrereqEvent;
import oracle.sysman.oip.oipc.oipcp.OipcpPrerequisiteCheck;
import oracle.sysman.oip.oipc.oipcp.OipcpPrerequisiteResult;

public class ConsoleLogger implements OipcpIPrereqListener
{
    public void logText(String msg){
    	System.out.println(msg);
    }
    

    @Override public void onPrereqEvent(OipcpPrereqEvent oEvent){
        OipcpPrerequisiteResult oResult = null;
        OipcpPrerequisiteCheck oCheck = null;
        String sMsg = null;


        int iID = oEvent.getID();
        switch(iID){
            case 0:
                sMsg = "Starting OPC"+new Date().toString();
                break;
            case 1:
                sMsg = "Done";
                break;
            case 2:
                // The event info for ID 2 must be a prerequisite check, or this cast throws
                // ClassCastException.
                oCheck = (OipcpPrerequisiteCheck) oEvent.getEventInfo();
                sMsg = "Check Name:" + oCheck.getName() + "\n" + "Check Description:" + oCheck.getDescription();
                logText(sMsg);
                break;
            case 3:
                oCheck = (OipcpPrerequisiteCheck) oEvent.getEventInfo();
                oResult = oCheck.getResult();
                logText(oResult.getFormattedResultText());
                // println adds its own newline, so this prints a blank line that separates one
                // result from the next.
                logText("\n");
                break;
        }
    }
	/**
	 * Registration keeps no reference to the checker; the listener only reacts to events.
	 */
	@Override
	public void registerChecker(OipcpIPrereqChecker oipcpIPrereqChecker) {
		
	}

}
