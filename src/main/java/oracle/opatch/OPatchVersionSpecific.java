/*
 * Static helpers: constants naming the main commands and disabled utilities, a loader that turns
 * an automation XML file or stream into a ParserObject, thin wrappers over OiiiInstallInventory
 * and its one-off entries, and entry points that delegate to FMWHandler. Loading has two stages:
 * AutomationHelper reads the XML into JAXB objects, then the prompt variables and
 * post-patch-application actions are walked in list order and added to the ParserObject as
 * interview, deploy, lifecycle and command elements. Any failure while loading is logged with its
 * stack trace and rethrown as an Exception.
 */
package oracle.opatch;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import oracle.opatch.fmwpatchverbs.CommandActionEl;
import oracle.opatch.fmwpatchverbs.DeployActionEl;
import oracle.opatch.fmwpatchverbs.InterviewEl;
import oracle.opatch.fmwpatchverbs.LifecycleActionEl;
import oracle.opatch.fmwpatchverbs.ParserObject;
import oracle.opatch.opatchlogger.OLogger;
import oracle.opatch.system.automation.AutomationHelper;
import oracle.opatch.system.automation.jaxb.ActionType;
import oracle.opatch.system.automation.jaxb.Automation;
import oracle.opatch.system.automation.jaxb.AutomationVariables;
import oracle.opatch.system.automation.jaxb.Command;
import oracle.opatch.system.automation.jaxb.CommandAction;
import oracle.opatch.system.automation.jaxb.DeployAction;
import oracle.opatch.system.automation.jaxb.DeployArtifact;
import oracle.opatch.system.automation.jaxb.J2EELifecycleAction;
import oracle.opatch.system.automation.jaxb.LifecycleAction;
import oracle.opatch.system.automation.jaxb.PatchingPhase;
import oracle.opatch.system.automation.jaxb.Variable;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiInstallOneoffInvEntry;
import oracle.sysman.oii.oiii.OiiiOneoffException;

/**
 * This class is used to hide version specific processing so
 * that it could be removed from versions when it is not needed.
 */
public class OPatchVersionSpecific
{
    // list of utilities to disable
    public final static String[] DISABLED_UTILS = {};

    //list of main commands available/taggable in OPatch.
    public static final String[] AVAILABLE_MAIN_CMDS =
    {"apply", "rollback", "lsinv", "lspatches", 
     "lsinventory", "query", "util", "prereq",
     "version", "napply", "nrollback", "compare"};

    /**
     * Whether property files are supported for the functioning of OPatch.
     */
    public static final boolean isPropertySupported = true;

    /**
     * Loads the automation file; returns null if the file does not exist.
     */

    public static ParserObject loadAutomationFile (File xmlfile)
        throws Exception
    {
        // A missing file returns null instead of throwing, so callers must test the result before
        // use.
        if(!xmlfile.exists())
        {
          return (ParserObject)null;
        }

        return loadAutomationFileStream(new FileInputStream(xmlfile));
    }

    public static ParserObject loadAutomationFileStream (InputStream xmlFileStream)
        throws Exception
    {
        // Starts empty; elements are appended in the order they appear in the automation data.
        ParserObject parserObject = new ParserObject();

        //create a automation helper object
        AutomationHelper helper = null;
        // Checked exceptions from getInstance are rethrown unchanged. Other throwables are wrapped
        // in an Exception carrying the same message, after the stack trace is logged.
        try
        {
            helper =  AutomationHelper.getInstance();
        }
        catch (Exception e)
        {
            OLogger.printStackTrace(e);
            throw e;
        }
        catch (Throwable t)
        {
            OLogger.printStackTrace(t);
            throw new Exception(t.getMessage());
        }

        try
        {
            // automation value
            Automation automation = helper.readAutomation(xmlFileStream, true);

        //get the interview questions (project variables)
        AutomationVariables interview = automation.getAutomationVariables();
        // The variables section is optional. Each Variable becomes one InterviewEl, and a null
        // default value is stored as "".
        if(interview!=null) {
            List<Variable> interviewList = interview.getVariable();
            for (Iterator pit=interviewList.iterator(); pit.hasNext(); ) {
                Variable promptObj = (Variable) pit.next();
                String key = promptObj.getName();
                String question = promptObj.getPromptUser().getValue();
                boolean required = Boolean.valueOf(promptObj.isRequired());
                String defaultValue = promptObj.getDefaultValue();
                    if(defaultValue==null) {
                        defaultValue = "";
                    }
                boolean mask = Boolean.valueOf(promptObj.isSecured());
                    InterviewEl inter = new InterviewEl();
                    inter.setMaskValue(mask);
                inter.setQuestionValue(question);
                inter.setRequiredValue(required);
                    inter.setDefaultValue(defaultValue);
                    inter.setKeyValue(key);
                parserObject.addInterviewElement(inter);
            }
        }

            //get the actions
            PatchingPhase phase = automation.getPostPatchApplication();
            // Only the post-patch-application phase is read. Action types other than the three
            // handled below are skipped without error.
            if(phase!=null) {
                List<ActionType> list = AutomationHelper.getActionOrContextList(phase);
                for(Iterator<ActionType> it=list.iterator();
                    it.hasNext(); ) {
                    ActionType aType = it.next();
                    // Each artifact yields one DeployActionEl that shares the action's actsOn
                    // flag; a DeployAction acting on "BI" with three artifacts adds three
                    // elements, each flagged for BIP. An actsOn value outside the four checked
                    // sets no flag.
                    if (aType instanceof DeployAction) {
                        DeployAction JAXBDeployAction = (DeployAction) aType;
                        String actsOn = JAXBDeployAction.getActsOn();
                        // Each artifact gets a DeployActionEl of its own.
                        ArrayList<DeployArtifact> JAXBDeployList = (ArrayList<DeployArtifact>)JAXBDeployAction.getDeployArtifact();
                        if(JAXBDeployList !=null) {
                            for(int i=0; i<JAXBDeployList.size();i++) {
                                DeployArtifact JAXBArtifact = JAXBDeployList.get(i);
                                DeployActionEl deployAction = new DeployActionEl();
                                String compositeName = JAXBArtifact.getName();
                                String fileName = JAXBArtifact.getFileName();
                                String path = JAXBArtifact.getDestinationPath();
                                String revision = JAXBArtifact.getRevision();
                                // A null base-deployment value counts as false.
                                boolean isBaseCompDeploy = JAXBArtifact.isBaseCompositeDeployment()==null?false:JAXBArtifact.isBaseCompositeDeployment().booleanValue();
                                if(actsOn.equals("SOAComposite"))
                                    deployAction.setSOACompDeployFlag(true);
                                else if(actsOn.equals("SOAResourceBundle"))
                                    deployAction.setSOARbDeployFlag(true);
                                else if(actsOn.equals("BI"))
                                    deployAction.setBIPDeployFlag(true);
                                else if(actsOn.equals("IDM")) //deploy is to be done on IDM as ldif file needs to be executed
                                    deployAction.setLDIFDeployFlag(true);
                                deployAction.setFileName(fileName);
                                deployAction.setFilePath(path);
                                // A missing name is kept as an empty string.
                                deployAction.setCompositeName(compositeName==null?"":compositeName);
                                deployAction.setRevision(revision);
                                // The flag is set only when true; otherwise the element keeps its
                                // own default.
                                if(isBaseCompDeploy) {
                                    deployAction.setBaseCompositeDeployment(true);
                                }
                                parserObject.addDeployActionElement(deployAction);
                                }
                        }
                    }
                    else if (aType instanceof J2EELifecycleAction) {
                        // The action's type string becomes the lifecycle type, and each applicable
                        // entity name is added as a dependency of that single element.
                        LifecycleAction lifeCycleAction = (LifecycleAction) aType;
                        String action = lifeCycleAction.getType();
                        LifecycleActionEl lel = new LifecycleActionEl();
                        lel.setLifeCycleActionType(action);
                        J2EELifecycleAction j2eeLifecycleAction = (J2EELifecycleAction) aType;
                        List applNamesList = j2eeLifecycleAction.getApplicableEntityName();
                        for(Iterator lit=applNamesList.iterator(); lit.hasNext(); ) {
                            String applName = (String) lit.next();
                            lel.addDependencyList(applName);
                        }
                        parserObject.addLifeCycleActionElement(lel);
                    }
                    else if(aType instanceof CommandAction) {
                        // Each Command yields one CommandActionEl, all sharing the action's runAs
                        // value; the parameter list is passed on as is.
                        CommandAction cAction = (CommandAction)aType;
                        List cList = cAction.getCommand();
                        if(cList!=null) {
                            for(int i=0;i<cList.size();i++) {
                                Command cmd = (Command)cList.get(i);
                                String runAs = cAction.getRunAs();
                                String completeScriptPath = cmd.getSource().getValue();
                                List parameters = cmd.getParameter();
                                CommandActionEl ca = new CommandActionEl(runAs, completeScriptPath, parameters);
                                parserObject.addCommandActionElement(ca);
                            }
                        }
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Same handling as for getInstance: a checked Exception is rethrown, and any other
            // throwable is wrapped with its message.
            OLogger.printStackTrace(e);
            throw e;
        }
        catch (Throwable t)
        {
            OLogger.printStackTrace(t);
            throw new Exception(t.getMessage());
        }
        return parserObject;
    }
    /**
     * Looks the named property up through the home's underlying Oiii home info.
     */
    protected static String getAdditionalOracleHomeProperty(String name, OUIOracleHomeInfo oInfo)
    {
        return oInfo.getOiiiOracleHomeInfo().getAdditionalOracleHomeProperty(name);   
    }
    
    /**
     * Creates the one-off inventory entry, with an empty list of
     * additional entries.
     */

    protected static OiiiInstallOneoffInvEntry createOneoffInvEntry(OiiiInstallInventory   oiInv,
                                                                    String                patchID,
                                                                    Vector                bugsToFix,
                                                                    boolean               isRollBackable,
                                                                    Vector                langs,
																	String                uniquePatchID,
                                                                    int                   oracleHomeIndex) 
        throws OiiiOneoffException
    {
        OiiiInstallOneoffInvEntry retEntry = oiInv.createOneoffInvEntry(patchID,
                                                                        bugsToFix,
                                                                        new Vector(),
                                                                        isRollBackable,
                                                                        langs, 
                                                                        uniquePatchID,
                                                                        oracleHomeIndex);              
        return retEntry;
    }    
    
    protected static OiiiInstallOneoffInvEntry getOneoffInvEntry(OiiiInstallInventory   oiInv,
                                                                 String                patchID,
                                                                 Vector                langs,
																 String                uniquePatchID,
                                                                 int                   oracleHomeIndex) 
        throws OiiiOneoffException
    {
        // Finds the entry by patch ID, languages and unique patch ID within the home at the given
        // index; OiiiOneoffException propagates to the caller.
        return oiInv.getOneoffInvEntry(patchID, 
                                       langs,
									   uniquePatchID,
                                       oracleHomeIndex);
    }

    protected static void setDescription(String patchDescription, OiiiInstallOneoffInvEntry retEntry) 
    {
        retEntry.setDescription(patchDescription);
    }

    protected static void setSupersededOneOffsList(Vector subsetPatches, 
                                                   OiiiInstallOneoffInvEntry retEntry) 
    {
        retEntry.setSupersededOneOffsList(subsetPatches);
    }

    protected static Vector getAllOneoffInvEntries(OiiiInstallInventory oiInv,
                                            OUIOracleHomeInfo oracleHomeInfo)
    {
        // The two-argument call is tried first with false. If it throws anything, the one-argument
        // call is used, and exceptions from that fallback propagate.
        Vector allOutOfSyncOneOffs = new Vector();
        try
        {
            allOutOfSyncOneOffs = oiInv.getAllOneoffInvEntries(oracleHomeInfo.getIndex(), false);
        }
        catch (Throwable t)
        {
            // fall back to the single-argument call
            allOutOfSyncOneOffs = oiInv.getAllOneoffInvEntries(oracleHomeInfo.getIndex());
        }
        return allOutOfSyncOneOffs;
    }

    /** fmwApply : Calls FMW apply logic 
      *
      * Single point for calling FMW apply logic
      */
    static void fmwApply()
    {
        FMWHandler.apply();
    }
 
    /** fmwRollback
      *
      * Single point for calling FMW rollback logic
      */
    static void fmwRollback()
    {
        FMWHandler.rollback();
    }
} // class
