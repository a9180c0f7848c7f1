/*
 * Builds and drives the post-install stage of an installer session as an ordered chain of wizard
 * operations. initialize gathers the readmes and asks the configuration framework session for the
 * recommended, optional and exit-only plug-in tools of the top-level aggregates. It then queues
 * privileged root-script steps, an auto-configuration page, a config log save step, an
 * enable-deinstall step and an end-of-session page, and doOperation steps through that chain.
 * Plug-in and exit-only lists are kept in the shared config context, so they accumulate over
 * chained sessions. Per-component XML config logs are merged into one file per home and can be
 * copied to remote cluster nodes.
 */
package oracle.sysman.oii.oiic;

import com.oracle.cie.nextgen.common.ini.DefaultOraparamIni;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import oracle.sysman.emCfg.client.CfwClient;
import oracle.sysman.emCfg.client.CfwSession;
import oracle.sysman.emCfg.common.CfwException;
import oracle.sysman.emCfg.common.CfwIdentifier;
import oracle.sysman.emCfg.common.IAction;
import oracle.sysman.emCfg.common.IAggregate;
import oracle.sysman.emCfg.common.IAggregateReference;
import oracle.sysman.emCfg.common.IMicroStepState;
import oracle.sysman.emCfg.common.IMicroStepStateReference;
import oracle.sysman.emCfg.common.IParameter;
import oracle.sysman.emCfg.common.IParameterReference;
import oracle.sysman.emCfg.common.IPlugInInvocationState;
import oracle.sysman.emCfg.common.macros.PlugInInvocation;
import oracle.sysman.emCfg.types.ActionType;
import oracle.sysman.oii.oiif.oiifb.OiifbConfigToolInfo;
import oracle.sysman.oii.oiif.oiifb.OiifbConfigToolInfoPerSession;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbLinearIterator;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;
import oracle.sysman.oii.oiif.oiifw.OiifwAutoConfigWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwEnableDeinstallWCCE;
import oracle.sysman.oii.oiif.oiifw.OiifwInstEndSessionWCDE;
import oracle.sysman.oii.oiii.OiiiCompIdOhPair;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiii.OiiiPatchInstallID;
import oracle.sysman.oii.oiii.OiiiReadmeID;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiio.oiiol.OiiolXMLConfigLog;
import oracle.sysman.oii.oiip.oiipg.OiipgActionsPhase;
import oracle.sysman.oii.oiis.OiisCompInstallation;
import oracle.sysman.oii.oiis.OiisCompProperties;
import oracle.sysman.oii.oiis.OiisConfigToolDetails;
import oracle.sysman.oii.oiis.OiisReadmeDetails;
import oracle.sysman.oii.oiis.OiisRootShVar;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiix.OiixCFOps;
import oracle.sysman.oii.oiix.OiixDebug;
import oracle.sysman.oii.oiix.OiixInstallUtil;
import oracle.sysman.oii.oiix.OiixInvalidDataException;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixSet;
import oracle.sysman.oii.oiix.OiixUtil;
import oracle.sysman.oix.oixs.OixsXMLOps;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

import org.w3c.dom.NodeList;

//---------------------------------------------------------------------------------------
public class OiicInstPostActionsPhase implements OiifbWizOperation
{
        /**
         * Read once when the class loads; initialize and getCfwSessionForPerform copy it into a
         * local debug flag before logging.
         */
        private static final boolean s_debug = OiixInstallUtil.isDebug();

        /**
         * Written in place of a plug-in's command in getAllPlugInCommands when the plug-in state
         * reports no command, so such a line reads as this sign, a space and the arguments.
         */
        private static final String HASH = "#";

        /**
         * Appended to the first stored Oracle home location in getCfwSessionForPerform before that
         * path is converted to native form.
         */
        private static final String FORWARD_SLASH = "/";

        /**
         * Relative config XML directory, resolved once; getCfwSessionForPerform converts it to
         * native form and passes it to the framework client for two of its path arguments.
         */
        private static final String sConfigXMLRltPath = OiiiInstallAreaControl.getConfigXMLDirRltPath();

        /**
         * Aggregate name that getTopLevelAggregate looks up in language add-on mode instead of a
         * component's own aggregate.
         */
        private static final String addLanguage = OiiiInstallAreaControl.getAddLanguageAggregateName();
        
       



	/**
	 * Session this phase serves; it supplies the session contexts, the session plan, the
	 * privileged operations and the home indexes used throughout.
	 */
	private OiicPullSession             m_pullSession;

        /**
         * Ordered chain of wizard steps built by initialize and walked by doOperation; it is null
         * until initialize runs, so doOperation must not be called before it.
         */
        OiifbLinearIterator m_iter;

        /**
         * Set by prepareListOfReadmes; allDepsPastPhase dereferences it without a check, so that
         * method needs prepareListOfReadmes to have run first.
         */
        private OiicSessionPlan          m_sessionPlan;

        /**
         * Allocated, empty, only in language add-on mode in this class; dispose empties it when it
         * exists.
         */
        Vector m_toolsToSuppress;

        /**
         * Readme IDs pooled from every qualifying component's properties; prepareListOfReadmes
         * drops any readme that readmeShouldBeSuppressed matches against them.
         */
        Vector m_readmesToSuppress;

        /**
         * Backing store of getConfigToolDetails; in this class it is only allocated, empty, in
         * language add-on mode.
         */
        Vector<OiisConfigToolDetails> m_toolDetails;

        /**
         * Readmes to display after the platform, dependency-phase and suppression filters;
         * m_readmeNames is rebuilt from it in the same order whenever it changes.
         */
        Vector<OiisReadmeDetails>    m_readmeDetails;

        /**
         * Read by getReqConfigToolDetails and, when recommended tools are not run first, also by
         * getOptALConfigToolDetails.
         */
        Vector<OiisConfigToolDetails> m_recToolDetails;

        /**
         * Read by getOptALConfigToolDetails only when the ini setting asks for recommended tools
         * first.
         */
        Vector<OiisConfigToolDetails> m_optALToolDetails;

        /**
         * Read by getOptNonALConfigToolDetails; allocated empty in language add-on mode and
         * emptied by dispose.
         */
        Vector<OiisConfigToolDetails> m_optNonALToolDetails;

        Vector m_recToolNames;

        Vector<String> m_optALToolNames;

        /**
         * Names of the exit-only tools: makeDetachedToolList appends plug-in IDs, getNewTools
         * replaces the vector with plug-in names, and initialize hands it to the end-session page
         * in the last session. setRebootExitToolsInfo relies on its entries lining up, index for
         * index, with the exit-only list held by the config context.
         */
        Vector<String>                m_optNonALToolNames;

        String[]                      m_toolNames;

        /**
         * External readme names parallel to m_readmeDetails, index for index; they reach the
         * end-session page only in the last session of a chain.
         */
        String[]                      m_readmeNames;

        private ArrayList m_alToolsToExecuteForClone;

        private ArrayList m_alToolsToExecuteForAddNode;

        /**
         * Set of per-component XML config logs, created for the OiiolXMLConfigLog class;
         * writeConfigLog merges each into the home's config tools file. The inner save step's
         * dispose sets it to null, after which getConfigLog, registerConfigLogToSave and
         * writeConfigLog can no longer be used.
         */
        OiixSet m_vConfigLogs;

        CfwClient m_cfwClient;

        /**
         * Framework session for aggregate lookups: the one saved for this home and top-level
         * aggregate, or, in the last chained session, one newly created for the encapsulating
         * aggregate. getTopLevelAggregate reads it, so it only holds a session after initialize.
         */
        CfwSession m_cfwSession;

        /**
         * Shared config context from OiicInstaller, captured in the constructor; it stores
         * framework sessions, the plug-in list and the exit-only list across sessions.
         */
        OiicConfigContext m_cfgCtx;

         /**
          * Vector of OiifbConfigToolInfoPerSession entries, one appended per top-level aggregate
          * that has recommended or optional tools; it is saved into the config context through
          * savePlugInList so later sessions extend the same list.
          */
         Vector              m_allPlugInList       = null;

            /**
             * Exit-only list read back from the config context by makeDetachedToolList; dispose
             * clears it when present.
             */
            Vector              m_allExitOnlyPlugInList       = null;

        Vector                m_compsHavingRecCfgTools = null;

        /**
         * Action type fetched from OiixCFOps at the start of initialize and passed to every
         * tool-listing call and every getAction lookup.
         */
        ActionType m_actionType;


        //-------------------------------------------------------------------------------
	public OiicInstPostActionsPhase(OiicPullSession pullSession)
        {
                m_cfgCtx = OiicInstaller.getConfigContext();
                m_pullSession = pullSession;
                try
                {
                        // The set is created for the config log class name; if it rejects that
                        // data, the stack trace is printed and m_vConfigLogs stays null.
                        m_vConfigLogs = new OiixSet("oracle.sysman.oii.oiio.oiiol.OiiolXMLConfigLog");
                }
                catch (OiixInvalidDataException e)
                {

                        e.printStackTrace();
                }
	}

        //-------------------------------------------------------------------------------
	public void dispose()
        {
                // Empties each collection that exists but keeps the references, then disposes the
                // iterator last; fields never allocated, such as the tool vectors outside language
                // add-on mode, are skipped by the null checks.
                if (m_toolsToSuppress != null)
                        m_toolsToSuppress.removeAllElements();
                if (m_readmesToSuppress != null)
                        m_readmesToSuppress.removeAllElements();

                if (m_toolDetails != null)
                        m_toolDetails.removeAllElements();

                if (m_readmeDetails != null)
                        m_readmeDetails.removeAllElements();

                if( m_recToolDetails != null)
                   m_recToolDetails.removeAllElements();

                if( m_optALToolDetails != null)
                   m_optALToolDetails.removeAllElements();

                if ( m_optNonALToolDetails != null)
                  m_optNonALToolDetails.removeAllElements();
                  
                if( m_recToolNames != null)
                   m_recToolNames.removeAllElements();
                   
                if( m_optALToolNames != null)
                   m_optALToolNames.removeAllElements();
                   
                if( m_optNonALToolNames != null)
                   m_optNonALToolNames.removeAllElements();
                          
                if(m_alToolsToExecuteForClone != null)
                   
                   m_alToolsToExecuteForClone.clear();
                                  
                if(m_alToolsToExecuteForAddNode != null)
                   
                   m_alToolsToExecuteForAddNode.clear();

                if (m_allPlugInList != null)
                        m_allPlugInList.clear();

                if (m_allExitOnlyPlugInList != null)
                        m_allExitOnlyPlugInList.clear();

                if (m_iter != null)
                        m_iter.dispose();

	}

        //-------------------------------------------------------------------------------
	public OiisConfigToolDetails getConfigToolDetails(int i)
        {
		// No range check: an index outside the vector throws ArrayIndexOutOfBoundsException, and a
		// call before the vector is allocated throws NullPointerException.
		return m_toolDetails.elementAt(i);

	}//  getConfigToolDetails

        //-------------------------------------------------------------------------------
	public OiisConfigToolDetails getReqConfigToolDetails(int i)
        {
		return m_recToolDetails.elementAt(i);

	}//  getReqConfigToolDetails

        //-------------------------------------------------------------------------------
	public OiisConfigToolDetails getOptALConfigToolDetails(int i)
        {
                // When the ini setting does not ask for recommended tools first, this answers from
                // the recommended list at the same index instead of the optional one.
                if(DefaultOraparamIni.runRecommendedConfigToolsFirst())
		{
                   return m_optALToolDetails.elementAt(i);
                }
                else
                {
                   return this.getReqConfigToolDetails(i);
                }

	}//  getOptALConfigToolDetails

        //-------------------------------------------------------------------------------
	public OiisConfigToolDetails getOptNonALConfigToolDetails(int i)
        {
		return m_optNonALToolDetails.elementAt(i);

	}//  getOptNonALConfigToolDetails
        //-------------------------------------------------------------------------------
	public OiisReadmeDetails getReadmeDetails(int i)
        {
		return m_readmeDetails.elementAt(i);

	}//  getReadmeDetails

        // ------------------------------------------------------------------------------
        /**
         * Reads the component config info and returns as an OiiolXMLConfigLog object
         * @param sConfigLogPath name of the config log for a component from which
         * info is to be retrieved, can't be <code>null</code>.
         *
         * @return a  <code>OiiolXMLConfigLog</code> object which represents the config
         * tools for the component. Can be <code>null</code> also.
         */
         public OiiolXMLConfigLog getConfigLog( String sConfigLogPath )
         {
               // A new log object is built from the path and added to m_vConfigLogs; the object
               // returned by addElement is cast and handed back, and null comes back when the data
               // is rejected.
               OiiolXMLConfigLog oConfigLog = null ;
               try
               {

                 Object oLog = new OiiolXMLConfigLog(sConfigLogPath );
                 oConfigLog = (OiiolXMLConfigLog) m_vConfigLogs.addElement( oLog );
               }
               catch (OiixInvalidDataException e)
               {
                       e.printStackTrace();
               }
               return oConfigLog ;
         }

         /**
         * Saves component config info in the form of OiiolXMLConfigLog to the present
         * config log for the component
         *
         * @param oConfigLog the <code>OiiolXMLConfigLog</code> object which is to be
         * saved to the config log.
         */
         public void registerConfigLogToSave(OiiolXMLConfigLog oConfigLog)
         {
              try
              {
                    // Only logs registered in this set are merged into the XML file by
                    // writeConfigLog; a rejected log is reported by stack trace and left out.
                    m_vConfigLogs.addElement( oConfigLog );
              }
              catch (OiixInvalidDataException oInvalidDataEx)
              {
                   oInvalidDataEx.printStackTrace();
              }
         }

        //-------------------------------------------------------------------------------
	public int doOperation(boolean isBack) throws OiifbEndIterateException
        {
            int retVal;

            // Go until we get a non 'one' return value
            do
            {
                // Every step moves in the caller's direction, so a return of 1 keeps stepping
                // the same way until the iterator reports some other value.
                retVal = m_iter.iterate(isBack);
            }
            while (retVal == 1);

		// Returns the first value other than 1; an OiifbEndIterateException thrown by the iterator
		// propagates to the caller unchanged.
		return retVal;
	}

        //-------------------------------------------------------------------------------
	public void initialize()
        {

            // The session context supplies ROOTSH_STATUS here and is later handed to the
            // enable-deinstall and end-session steps.
            OiicSessionContext sessionContext = m_pullSession.getSessionContext();
            m_actionType = OiixCFOps.getActionType();

            // The variable is cast to OiisRootShVar; its before-config and after-config flags
            // decide where the privileged root-script step goes in the chain.
            OiisRootShVar oRootShVar = (OiisRootShVar) (sessionContext.getVariable("ROOTSH_STATUS"));
            // A fresh iterator is built on each call, and the order of the addElement calls below
            // is the order in which the wizard steps run.
            m_iter = new OiifbLinearIterator(true);

            // Outside language add-on mode the readmes come from the session plan; in add-on mode
            // every tool and readme list is set to an empty collection or zero-length array, so no
            // readmes are offered and dispose finds valid objects.
            if(!OiicPullSession.isLangAddonMode())
            {
                 prepareListOfReadmes();
            }

            if(OiicPullSession.isLangAddonMode())
            {
              m_toolsToSuppress = new Vector();
              m_readmesToSuppress = new Vector();
              m_toolDetails = new Vector<OiisConfigToolDetails>();
              m_readmeDetails = new Vector<OiisReadmeDetails>();
              m_recToolDetails = new Vector<OiisConfigToolDetails>();
              m_optALToolDetails = new Vector<OiisConfigToolDetails>();
              m_optNonALToolDetails = new Vector<OiisConfigToolDetails>();
              m_recToolNames = new Vector();
              m_optALToolNames = new Vector<String>();
              m_optNonALToolNames = new Vector<String>();
              m_toolNames = new String[0];
              m_readmeNames = new String[0];
            }

            OiipgActionsPhase actionsPhase =
                m_pullSession.getPgActionsPhase();


            // True when the root-script variable itself fixes the step's position; only when it is
            // false is the global context consulted.
            boolean b_rootShExist = false;

            if( oRootShVar.isRootShBeforeConfig() || oRootShVar.isRootShAfterConfig())
            {
                  b_rootShExist = true;
            }

            // Root-script status carried over from earlier sessions; it stays 0 unless a stored
            // value is nonzero.
            int i_RootShStatus = 0;

            // Checking through GlobalContext for ROOTSHStatus
            if(!b_rootShExist)
            {

                  OiicGlobalContext oGlobalContext =  OiicGlobalContext.getGlobalContext();
                  if(oGlobalContext!=null)
                  {
                      Iterator rootIter = oGlobalContext.getAllVarValues("ROOTSH_STATUS");
                      if ( rootIter != null &&  rootIter.hasNext())
                      {
                           // Takes the first nonzero value stored across previous sessions: for
                           // stored values 0, 3, 1 the loop stops at 3. A value that is not a
                           // decimal integer makes the Integer constructor throw
                           // NumberFormatException.
                           while(rootIter.hasNext())
                           {
                                String sStatusVal = (String)rootIter.next();
                                i_RootShStatus = new Integer(sStatusVal).intValue();
                                if( i_RootShStatus != 0 )
                                {
                                   break;
                                }
                            }
                  }
              }
            }


            // Depending on the status of root.sh script prior to configuration add the privileged operations
            if ( !b_rootShExist && m_pullSession.isInstRootSHNeeded() && i_RootShStatus == 0 )
            {
              //add elevate privileges item
              OiifbWizOperation wizOp = actionsPhase.getPrivelegedOps();
              // With no position fixed by the variable, the root script needed and no earlier
              // nonzero status, the privileged step becomes the first element of the chain, ahead
              // of every other step.
              if (wizOp != null)
                m_iter.addElement(wizOp);
            }

            // ORACLE_HOME is read as a String; its native form names the home for which the
            // plug-in command file is written.
            String sOHLoc = (String) m_pullSession.getContext()
                .getVariable("ORACLE_HOME").getValue();



            // The config context decides whether any configuration happens in this session; when
            // it refuses, no saved framework session is looked up and no plug-in list is extended
            // in this block.
            if( m_cfgCtx.canProceedForConfiguration(m_pullSession))
            {

                      // Session saved earlier under this home name and the current top-level
                      // aggregate name; a null result is only logged.
                      m_cfwSession = getCurrentCfwSession();
                      if(m_cfwSession!=null)
                      {
                          boolean bDebug = false;
                          if(s_debug)
                               bDebug = true;

                          if(bDebug)
                              OiixDebug.debug("OiicInstPostActionsPhase", "saved cf session found, hashcode: " + m_cfwSession.hashCode());
                          if(OiicPullSession.isLangAddonMode())
                          {
                              // The cast relies on add-on mode meaning the pull session is an
                              // OiicLangAddonSession.
                              OiicLangAddonSession compsSession = (OiicLangAddonSession) m_pullSession;
                              Vector topLevelEntitiesForAddLang   = compsSession.getTopLevelComponentsUpgraded();
                              // Only IDs whose component type is 1 are kept, and each gets its own
                              // plug-in list entry labelled with its inventory external name.
                              Vector topLevelCompIDsForAddLang   = getCompIDsForAddLang(topLevelEntitiesForAddLang);


                              for (int i = 0; i < topLevelCompIDsForAddLang.size(); i++)
                              {

                                   OiiiCompInstallID TLcid = (OiiiCompInstallID) topLevelCompIDsForAddLang.elementAt(i);
                                   String sTLCompName = TLcid.getName();
                                   OiiiInstallAreaControl iac = OiiiInstallAreaControl.getInstallAreaControl();
                                   OiiiInstallInventory instInv = iac.getInstallInventory();
                                   OiiiInstallCompInvEntry icie =
                                        instInv.getInstallCompInvEntry(TLcid, m_pullSession.getHomeIndex(TLcid));
                                   String sTLCompExtName = icie.getName();
                                   if(bDebug)
                                       OiixDebug.debug("OiicInstPostActionsPhase", "in add lang: creating plugin list for comp: " + sTLCompExtName);
                                   // A component with no aggregate in the session is skipped
                                   // without a log entry.
                                   IAggregate TLAggregate = OiixCFOps.getAggregate(m_cfwSession, sTLCompName );
                                   if(TLAggregate!=null)
                                      makePlugInList(TLAggregate, sTLCompExtName);
                              }

                              // Saved back into the config context so the perform step works with
                              // this same session.
                              m_cfgCtx.saveCfwSession(m_cfwSession);
                              if(bDebug)
                                OiixDebug.debug("OiicInstPostActionsPhase", "in lang add-on saved cf session for perform, hashcode: " + m_cfwSession.hashCode());
                          }
                          else
                          {

                             // Normal mode works on the current top-level component only.
                             OiiiCompInstallID TLCompID = m_cfgCtx.getCurrentTLCompID(m_pullSession);
                             IAggregate TLAggregate = OiixCFOps.getAggregate(m_cfwSession,TLCompID.getName());

                             //write all plugin commands to file along with configAllCommands
                             String oh = OiixPathOps.getNativeForm(sOHLoc);

                             // Generating commands for all plugins at the top level.
                             if (null != TLAggregate)
                             {
                                  // Commands are written for every session in normal mode, chained
                                  // or not, before the branch below decides whether a plug-in list
                                  // is built.
                                  writeAllPlugInCommands(TLAggregate, oh);
                             }

                             if(bDebug)
                                 OiixDebug.debug("OiicInstPostActionsPhase", "all plugin commands are written");

                             // no configtools can be executed in chain installation
                             // here only the plugins that have been fired will be obtained
                             // detached plugins will be obtained after session is performed.
                             if (!OiicConfigContext.isChainInstall (m_pullSession))
                             {
                               // The external name from the install inventory labels the plug-in
                               // list entry built for this aggregate.
                               String sTLCompExtName = getCurrentTLCompInstallInvEntry ().getName ();
                               if(TLAggregate!=null)
                               {
                                  makePlugInList(TLAggregate, sTLCompExtName);
                                  if(bDebug)
                                     OiixDebug.debug("OiicInstPostActionsPhase", "in single installation plugin list is created");
                               }
                               else
                               {
                                  OiiolTextLogger.appendText("aggr not found by cf for top-level comp: " + sTLCompExtName + " :no plugin updating");
                               }
                               if(m_cfwSession!=null)
                               {

                                     OiiolTextLogger.appendText("cf session for perform has hashcode: " + m_cfwSession.hashCode());
                                     m_cfgCtx.saveCfwSession(m_cfwSession);
                               }
                               else
                               {
                                   OiiolTextLogger.appendText("not saved cf session for perform in single installation, session is null");
                               }

                            }
                            else
                            {
                                if (OiicConfigContext.isChainInstall (m_pullSession))
                                {
                                   // In a chained session the session used above is destroyed; the
                                   // last session of the chain builds a separate one for the
                                   // encapsulating aggregate below.
                                   OiixCFOps.destroyCFSession();

                                }
                                if(bDebug)
                                     OiixDebug.debug("OiicInstPostActionsPhase", "cf session created before perfom is detroyed in chain installation");
                            }
                         }
                       }
                       else
                       {
                            OiiolTextLogger.appendText("cf session retrieved from config context is null");
                       }
             }

           // perform session has to be created for all
            if (OiicConfigContext.isChainInstall(m_pullSession) && !OiicConfigContext.isNextSessionExist(m_pullSession))
            {
                 // Only the last session of a chain reaches this point; its perform session loads
                 // the encapsulating aggregate, through which the top-level aggregates of all
                 // homes are found.
                 String encapAggrName = getEncapsulatingAggregateName ();
                 if(encapAggrName!=null)
                 {
                        m_cfwSession = getCfwSessionForPerform ();
                        if(m_cfwSession!=null)
                        {
                              if(s_debug)
                                  OiixDebug.debug("OiicInstPostActionsPhase", "cf session fo rperform created in chain install");

                            // When this option is set, secure values stored in the global context
                            // are passed again into the matching aggregate parameters before the
                            // plug-in list is computed; otherwise the values already held by the
                            // aggregates are used.
                            if(OiixInstallUtil.isOptionSet("oracle.installer.reloadConfigSecureVars"))
                            {
                               OiiolTextLogger.appendText("Updating the Aggregate XML(s) with the Values of the Variables stored in the Global Context. \n"+
                               "Updated values shall be used for configuration");
                                repassSecureVarValuesToAggregates (m_cfwSession, encapAggrName);

                            }
                           else
                           {
                              OiiolTextLogger.appendText("Since the property  oracle.installer.reloadConfigSecureVars is set to false or not defined, global context vars are not updated in the aggregate xmls again. \n"+
                              "Already saved values shall be used for configuration");
                           }
                             // Builds one plug-in list entry per top-level aggregate matched to a
                             // session, then saves the perform session in the config context.
                             makeAllPlugInList(encapAggrName);
                             OiiolTextLogger.appendText("plugin list is created for chain install");
                             m_cfgCtx.saveCfwSession(m_cfwSession);
                             OiiolTextLogger.appendText("in chain install cf session for perform has hashcode: " + m_cfwSession.hashCode());
                        }
                       else
                        {
                            OiiolTextLogger.appendText("cf session for perform in chain install is null");
                        }
                }
                  else
                  {
                       OiiolTextLogger.appendText("encap aggregate name  is found as null");
                  }
            }


            // Exit-only tools: a single install lists them for the current top-level aggregate and
            // the last chained session for the encapsulating aggregate; earlier chained sessions
            // list none, and makeDetachedToolList itself acts only when no next session exists.
            if (!OiicConfigContext.isChainInstall(m_pullSession))
            {


                  if(m_cfgCtx.canProceedForConfiguration(m_pullSession))
                  {
                      OiiiCompInstallID TLCompID = m_cfgCtx.getCurrentTLCompID(m_pullSession);
                      String sTLCompExtName = getCurrentTLCompInstallInvEntry().getName();
                      makeDetachedToolList(TLCompID.getName(),sTLCompExtName);
                      OiiolTextLogger.appendText("exit-only tools are created in single installation");

                 }
            }
            else if (!OiicConfigContext.isNextSessionExist(m_pullSession))
            {
               if(m_cfgCtx.canProceedForConfiguration(m_pullSession))
               {
                      String encapAggrName = getEncapsulatingAggregateName ();
                      if(encapAggrName!=null)
                      {
                           makeDetachedToolList(encapAggrName,encapAggrName);
                           OiiolTextLogger.appendText("exit only tools are created for chain installation");
                      }
                      else
                      {
                         OiiolTextLogger.appendText("encap aggr is found as null in making exit tool-list");

                      }
                }
            }

         // showAL is passed to the end-session page. In the last session the accumulated list is
         // reloaded from the config context, so tools from all chained sessions count; in earlier
         // sessions the field keeps what this call built, possibly nothing.
         boolean showAL = false;
         if (!OiicConfigContext.isNextSessionExist(m_pullSession))
         {
           m_allPlugInList = m_cfgCtx.getPlugInList();
           showAL = !OiixUtil.isEmpty(m_allPlugInList);
           if(m_allPlugInList!=null)
           {
              OiiolTextLogger.appendText("no. of sets of tools to be run: " + m_allPlugInList.size());
           }
           else
           {
              OiiolTextLogger.appendText("no. of sets of tools to be run: 0 ");
           }

        }
        else
        {
              showAL = !OiixUtil.isEmpty(m_allPlugInList);
        }
        OiiolTextLogger.appendText("ca page to be shown: " + showAL);



         // Placed ahead of the auto-configuration step when the variable asks for root before
         // config or an earlier session stored status 3.
         if (oRootShVar.isRootShBeforeConfig() || (i_RootShStatus == 3))
         {
             OiifbWizOperation wizOp = m_pullSession.getPgActionsPhase().getPrivelegedOps();
             if (wizOp != null)
               m_iter.addElement(wizOp);
         }

            // The auto-configuration page is queued only when a plug-in list exists; it receives
            // this phase, the accumulated list, false and the pull session.
            if (null != m_allPlugInList)
         {
            // auto configuration cannot be supressed
            m_iter.addElement(new OiifwAutoConfigWCDE(this, m_allPlugInList ,false, m_pullSession));
         }

        // Clone mode gets no config log save step, so writeConfigLog is not triggered from this
        // chain there.
        if (!m_pullSession.isCloneMode ())
         {
            m_iter.addElement(new OiicConfigLogSaveWCCE());
         }

         // The enable-deinstall step is queued in every case, after the config log step and before
         // any after-config privileged step.
         m_iter.addElement(new OiifwEnableDeinstallWCCE(sessionContext, false,1));

         // Placed after configuration and deinstall enablement when the variable asks for root
         // after config or an earlier session stored status 1; if both variable flags are set,
         // both this and the earlier placement are queued.
         if (oRootShVar.isRootShAfterConfig() || (i_RootShStatus == 1))
         {
              //add elevate privileges item
             OiifbWizOperation wizOp = m_pullSession.getPgActionsPhase().getPrivelegedOps();
             if (wizOp != null)
               m_iter.addElement(wizOp);
         }

         // The count logged here covers the exit-only names gathered so far, which
         // setRebootExitToolsInfo below turns into reboot commands.
         if(m_optNonALToolNames!=null)
         {
            OiiolTextLogger.appendText("exitonly tools to be excuted passed: " + m_optNonALToolNames.size());
         }
         else
         {
            OiiolTextLogger.appendText("exitonly tools to be excuted passed: 0");
         }

           //store the commands of the exit-only tools for the reboot info
         setRebootExitToolsInfo();

         //No need to pass any readme and detached tools
         // if this is not the last session
         if(!OiicConfigContext.isNextSessionExist(m_pullSession))
           {

               // Last session: the end-session page gets the readme names and exit-only tool
               // names; earlier sessions pass null for both, so these are handed over only once,
               // at the end of the chain.
               m_iter.addElement(new OiifwInstEndSessionWCDE(sessionContext,this,m_readmeNames,m_optNonALToolNames,showAL));

           }
          else
          {
               m_iter.addElement(new OiifwInstEndSessionWCDE(sessionContext,this,null,null,showAL));
          }

	} // initialize()

    private void repassSecureVarValuesToAggregates (CfwSession cfwSession,String encapAggrName)
    {
        // Names of aggregates that have secure variables stored in the global context; each one is
        // looked up in the given session and its parameters refilled.
        Set gCompNames =  OiicGlobalContext.getGlobalContext().getGlobalSecureVarAggrNames();


        if (null != gCompNames)
        {
              Iterator itr =gCompNames.iterator();

              while (itr.hasNext())
              {
                  String sName = (String) itr.next();
                  // A CfwException for one aggregate is printed and the loop moves on to the next
                  // name.
                  try
                  {
                      IAggregateReference iAggrRef = cfwSession.getAggregateReference (new CfwIdentifier (sName));

                      IAggregate aggr = cfwSession.getAggregate (iAggrRef);

                      //Passing the parameters

                      if (null != aggr)
                      {
                        OiiolTextLogger.appendText (" Got the aggregate "+ aggr.getSelfID ());
                        OiiolTextLogger.appendText ("Handling the aggregate "+ aggr.getSelfID ());
                        String sAggrName = aggr.getSelfID();
                        Vector varsList = OiicGlobalContext.getGlobalContext ().getParametersFromGlobalSecureVarMap (sAggrName);

                        if (!OiixUtil.isEmpty (varsList))
                        {
                          //List of parameter refs
                          IParameterReference[] paramRef = null;
                          try
                          {
                           paramRef = aggr.getParameterReferences ();
                          }
                          catch (CfwException exc)
                          {
                            OiiolTextLogger.appendText (""+ exc.getMessage ());
                          }

                          if (paramRef != null)
                          {
                                // Maps each parameter ID to its parameter so each global variable
                                // is matched by name with one lookup; if two references share an
                                // ID, the later parameter wins.
                                HashMap<String, IParameter> ssnVarsHashMap = new HashMap<String, IParameter> (paramRef.length);

                                for (int j = 0; j < paramRef.length; j++)
                                {
                                     IParameter param = OiixCFOps.getParameter (aggr, paramRef[j]);
                                     ssnVarsHashMap.put (paramRef[j].getSelfID (), param);
                                }

                                for (int k=0;k<varsList.size ();k++)
                                {
                                  OiisVariable v = (OiisVariable)varsList.elementAt (k);
                                  IParameter p = ssnVarsHashMap.get(v.getName ());
                                  // Variables with no parameter of the same name, or with a null
                                  // value, are skipped; the rest are passed with their stored
                                  // type.
                                  if (p!= null && v.getValue () != null)
                                  {
                                       OiiolTextLogger.appendText ("Passing value for paramter "+p.getSelfID ());
                                       OiixCFOps.passParameter (p ,v.getValue (),v.getType ());
                                  }
                                }
                           }
                        }
                      }
                }
          catch (CfwException e)
          {
                   e.printStackTrace ();
          }

      }
    }
  }

    private void makeAllPlugInList(String encapAggrName)
    {
        // Finds the top-level aggregates referred to by the encapsulating aggregate and builds a
        // plug-in list entry for each one matched to a session. A match needs the aggregate's
        // canonical home path to equal the session's ORACLE_HOME and its ID to equal the session's
        // top-level component name, both ignoring case.
        IAggregate encapAggr = OiixCFOps.getAggregate(m_cfwSession, encapAggrName);
        IAggregateReference[] TLAggrRefs = null;
          TLAggrRefs = OiixCFOps.getReferredAggregates(encapAggr); //get aggregates for all homes

         if(TLAggrRefs!=null)
            OiiolTextLogger.appendText("in chain installation, tl aggregates can be used for plugInList calculation is: " + TLAggrRefs.length);
          // Sized for every reference; references whose aggregate is not found are skipped, so
          // only the first TLAggrCount slots are filled. With three references and one missing,
          // TLAggrCount is 2 and slot 2 stays null.
          IAggregate TLAggrs[] = new IAggregate[(TLAggrRefs != null) ? TLAggrRefs.length : 0];
          int TLAggrCount = 0;

         if(!OiixUtil.isEmpty(TLAggrRefs))
         {


              for(int i=0;i<TLAggrRefs.length;i++)
              {
                    IAggregate aggr = OiixCFOps.getAggregate(m_cfwSession, TLAggrRefs[i]);
                    if(aggr!=null)
                    {
                      TLAggrs[TLAggrCount] = aggr;
                      TLAggrCount++;
                    }
              }
         }
         else
         {
            OiiolTextLogger.appendText("no tl aggregate references found in chain inst in make plugins");
         }

         OiiolTextLogger.appendText("in chain installation, tl aggrs to be used to plug list calculation: " + TLAggrCount);

         boolean[] listCreated = new boolean[TLAggrCount];
         for (int k=0; k<TLAggrCount; k++)
            listCreated[k] = false;


         if(!OiixUtil.isEmpty(TLAggrs))
         {

            OiicGlobalContext oGlobalContext = OiicGlobalContext.getGlobalContext();
            // Each key of the global context holds one earlier session's stored variables.
            int numPrevSessions = (oGlobalContext != null) ? oGlobalContext.getSize () : 0;

            if (numPrevSessions > 0)
            {

              for(int j = 0; j < numPrevSessions; j++) //for each session
              {

                   String sKey = oGlobalContext.getKey(j);

                   String OHLocation = oGlobalContext.getVariableValue(sKey, "ORACLE_HOME");
                   try
                   {
                       // If canonicalising fails, the raw stored path is kept and compared as it
                       // is.
                       OHLocation = OiixPathOps.getCanonicalPath(OHLocation);
                   }
                   catch (IOException ioe)
                   {
                      OiiolTextLogger.appendException(ioe);
                   }

                   OiiiCompInstallID currTLComp = (OiiiCompInstallID)oGlobalContext.getVarValue(sKey, "ToplevelComp");

                   //for every tl aggregate selected for all session
                   for(int jj=0; jj<TLAggrCount; jj++)
                   {
                         if(TLAggrs[jj]!=null)
                         {
                                String ohLoc = null;
                                try
                                {
                                       ohLoc = TLAggrs[jj].getOracleHome();
                                       // ohLoc stays null when getOracleHome throws, so such an
                                       // aggregate matches no session; if only canonicalising
                                       // fails, the raw home path is compared.
                                       ohLoc = OiixPathOps.getCanonicalPath(ohLoc);
                                  }
                                  catch(CfwException cfe)
                                  {
                                        OiiolTextLogger.appendException(cfe);
                                  }
                                  catch(IOException ioe)
                                  {
                                      OiiolTextLogger.appendException(ioe);
                                  }

                                  String compExtName = null;
                                  if(ohLoc!=null && ohLoc.equalsIgnoreCase(OHLocation) && (TLAggrs[jj].getSelfID()).equalsIgnoreCase(currTLComp.getName()))
                                  {
                                      OiiiInstallAreaControl invAreaControl = (OiiiInstallAreaControl)OiiiInstallAreaControl.getInventoryAreaControl();
                                      if(invAreaControl!=null)
                                      {
                                             OiiiInstallInventory inventory = null;
                                             inventory = invAreaControl.getInstallInventory();
                                             if(inventory!=null)
                                             {
                                              // The home is found by the session's
                                              // ORACLE_HOME_NAME to read the component's external
                                              // name; when the inventory entry has no name, the
                                              // internal component name is used instead.
                                              String OH = oGlobalContext.getVariableValue (sKey, "ORACLE_HOME_NAME");
                                              OiiiOracleHomeInfo ohInfo = inventory.getHomeWithName(OH);
                                              if(ohInfo!=null)
                                              {
                                                  OiiiCompInvEntry entry = inventory.getCompInvEntry(currTLComp, ohInfo.getIndex ());
                                                  compExtName = entry.getName();
                                                  if(compExtName==null)
                                                    compExtName = currTLComp.getName();
                                                  makePlugInList(TLAggrs[jj],compExtName);
                                                  OiiolTextLogger.appendText("in chain installation, plugIn list updated with plugins for tl comp: " + compExtName);
                                                  // Marks the aggregate so the fallback pass below
                                                  // skips it.
                                                  listCreated[jj] = true;
                                              }
                                              else
                                                 OiiolTextLogger.appendText("no ohinfo found in plugin list calculation");


                                           }
                                           else
                                              OiiolTextLogger.appendText("no inventory found during calculating plugin list");

                                        }
                                        else
                                        {
                                             OiiolTextLogger.appendText("no inv area control in calculating plugin list");
                                        }
                                  }


                         }
                         else
                         {
                             OiiolTextLogger.appendText("one TL aggregate not found from encap agregate during plugIn list calculation");
                         }

                    }


              }

           }

           // Fallback for aggregates that no stored session matched: one whose ID equals the
           // current top-level component name is labelled with the current inventory entry's name.
           // For example, an aggregate for a home with no stored session is handled here when its
           // ID matches the current component.
           for (int k=0; k<TLAggrCount; k++)
            {
               if(listCreated[k])
                  continue;

              String currentTLCompName = m_cfgCtx.getCurrentTLCompID(m_pullSession).getName();
              String aggrID = TLAggrs[k].getSelfID();
              if (aggrID.equalsIgnoreCase(currentTLCompName))
              {
                  String compExtName = getCurrentTLCompInstallInvEntry().getName();
                  makePlugInList(TLAggrs[k], compExtName);
                  OiiolTextLogger.appendText("in chain installation, plugIn list updated with plugins for tl comp: " + compExtName);
              }

            }


           }
           else
           {
              OiiolTextLogger.appendText("no TL aggregate found in encap aggregate ");
           }

    }

    public boolean isLastSession()
    {
       // True when the config context reports no further chained session.
       return !OiicConfigContext.isNextSessionExist(m_pullSession);
    }

    public ActionType getActionType()
    {
       return m_actionType;
    }

    private CfwSession getCfwSessionForPerform()
    {
        // Chain install: a new framework client is created, rooted at the first stored home, that
        // loads only the encapsulating aggregate. Other installs reuse the session saved for this
        // home and top-level aggregate. Null is returned when the aggregate name or the first home
        // is missing.
        if(OiicConfigContext.isChainInstall(m_pullSession))
        {
                 List<String> aggregatesToLoad = null;
                String topLevelAggregateName = getEncapsulatingAggregateName ();
                if(topLevelAggregateName!=null)
                {
                 // new session loading the encapsulating aggregate from the first Oracle home
                 String sOHLoc = getFirstOraHomeLoc ();
                 if (sOHLoc !=null)
                 {
                       // For a stored home /x/oh the location passed becomes /x/oh/ with native
                       // separators.
                       sOHLoc = sOHLoc.concat (FORWARD_SLASH);

                       sOHLoc = OiixPathOps.getNativeForm(sOHLoc);

                       String[] TLAggrs = new String[1];
                       TLAggrs[0] = topLevelAggregateName;

                       aggregatesToLoad = Arrays.asList(TLAggrs);


                        // The same native config XML path is passed for two of the client's path
                        // arguments.
                        String cfgXMLPath = sConfigXMLRltPath;
                        cfgXMLPath = OiixPathOps.getNativeForm(cfgXMLPath);

              boolean bDebug = false;
                        if(s_debug)
                          bDebug = true;

                        OiiolTextLogger.appendText("cf session for perform is created for tl comp: " + topLevelAggregateName + "OH: " + sOHLoc + "cfgXMLPath: " + cfgXMLPath);
                        CfwClient cfwClient = OiixCFOps.getCfwClient(bDebug, sOHLoc, cfgXMLPath, cfgXMLPath, aggregatesToLoad);
                        return OiixCFOps.getCfwSession(cfwClient);

                  }
                  else
                  {
                   OiiolTextLogger.appendText("can't found cf session for perform in chain install");
                   return null;
                  }
                }
                else
                {
                   OiiolTextLogger.appendText("can't found cf session for perform in chain install");
                   return null;
                }

          }
          else
          {
           return getCurrentCfwSession();
          }

    }

    private String getFirstOraHomeLoc()
    {
       // Uses key 0 of the global context whenever any key exists and returns its ORACLE_HOME;
       // with no keys, or no value under the first key, null is returned and logged.
       String firstKey = null;
       String sOHLoc = null;
       if(OiicGlobalContext.getGlobalContext().getKeys ().hasNext ())
              firstKey = OiicGlobalContext.getGlobalContext().getKey(0);

       if( firstKey != null)
            sOHLoc = OiicGlobalContext.getGlobalContext().getVariableValue(firstKey, "ORACLE_HOME");

       if( sOHLoc == null)
           OiiolTextLogger.appendText("not found: first orahome loc");

       return sOHLoc;
   }

  private Vector getCompIDsForAddLang(Vector compsPlusPatchSetList)
  {
      // Keeps only IDs whose component type is 1, in input order; every element must be an
      // OiiiCompInstallID or the cast throws ClassCastException.
      Vector<OiiiCompInstallID> l = new Vector<OiiiCompInstallID>();

      for(int i=0;i<compsPlusPatchSetList.size();i++)
      {
          OiiiCompInstallID cid = (OiiiCompInstallID) compsPlusPatchSetList.elementAt(i);
          if(cid.getCompType() == 1)
                  l.addElement(cid);
       }

      return l;
  }

    /**
     * This writes all the plug in commands for the given Oracle home and also
     * the command to run config all.
     *
     * @param TLAggregate the top level aggregate of the component
     * @param oraHomeLoc the Oracle home location for which the commands are written
     */
    private void writeAllPlugInCommands(IAggregate TLAggregate,String oraHomeLoc)
    {
        // Each list is requested separately and a CfwException leaves that list null, so the
        // command text is built from whichever lists were obtained. Detached tools are excluded
        // from both requests.
        IMicroStepStateReference[] recPluginList = null;
        IMicroStepStateReference[] optPluginList = null;
        ActionType at = m_actionType;

        IAction action = OiixCFOps.getAction(TLAggregate, at);
        if (null != action)
        {
           try
           {
              // bNotSilently is true exactly when the install is silent; it is passed in the same
              // position where makePlugInList passes its silent flag.
              boolean bRecommended = true; // so recommended tools would be handled here.
              boolean bNotSilently = false;
              if (OiixInstallUtil.isSilent())
                 bNotSilently = true;

              boolean bNotRetry = false;
              boolean bSkipDetached = true;

              recPluginList = TLAggregate.listTools(bRecommended, bNotSilently, bNotRetry,bSkipDetached,m_actionType);

           }
           catch (CfwException e)
           {
              OiiolTextLogger.appendText(e.getMessage());
           }

          try
          {
            boolean bNotSilently = false;
            if (OiixInstallUtil.isSilent())
              bNotSilently = true;
            boolean bNotRetry = false;
            boolean bSkipDetached = true;

            optPluginList = TLAggregate.listOptionalTools(bNotSilently,
              bNotRetry, bSkipDetached,m_actionType);
          }
          catch (CfwException e)
          {
               OiiolTextLogger.appendText(e.getMessage());
          }

          try
          {
               // The combined text goes to the command file for this home; the third argument is
               // false and the overwrite choice comes from OiixCFOps.
               OiiolTextLogger.writePlugInCommands(oraHomeLoc,getAllPlugInCommands(recPluginList,optPluginList), false, OiixCFOps.isOverwriteConfigToolCommands());

           }
           catch (IOException ioe)
           {
                OiiolTextLogger.appendText(ioe.getMessage());

           }

        }
        else
          OiiolTextLogger.appendText( "No Action Found; configAllCommands not written");

   }

   private void makePlugInList(IAggregate TLAggregate, String sTLCompExtName)
   {
            IMicroStepStateReference[] recMSSRList = null;
            IMicroStepStateReference[] optMSSRList = null;
            // The aggregate's own ID is stored as the internal name in every tool info and in the
            // per-session entry, next to the external name passed in.
            String sTLCompName = TLAggregate.getSelfID();

            ActionType at = m_actionType;

            IAction action = OiixCFOps.getAction(TLAggregate, at);
            if (null != action)
            {
               boolean bSilent = OiixInstallUtil.isSilent();

               boolean bNotRetry = false;
               boolean bSkipDetached = true;

               // When recommended tools run first, listTools gives the recommended tools and
               // listOptionalTools the optional ones, kept as two lists; otherwise listTools is
               // called with false and the optional list stays null, so each entry carries a
               // single list.
               boolean bRecommended = DefaultOraparamIni.runRecommendedConfigToolsFirst(); // if recommended and optional both are needed bRecommended should be true
               OiiolTextLogger.appendText("RUN_RECOMMENDED_TOOLS FIRST is set to " +bRecommended);

               try
               {
                  recMSSRList = TLAggregate.listTools(bRecommended, bSilent,bNotRetry,bSkipDetached,m_actionType);
                  OiiolTextLogger.appendText("No of  Recommended Tools" +recMSSRList.length);
               }
               catch (CfwException ce)
               {
                   OiiolTextLogger.appendException(ce);
               }

               if(bRecommended)
               {
                   try
                   {
                       optMSSRList = TLAggregate.listOptionalTools(bSilent,bNotRetry,bSkipDetached,m_actionType);
                       OiiolTextLogger.appendText("No of Optional Tools" +optMSSRList.length);
                   }
                   catch (CfwException ce)
                   {
                      OiiolTextLogger.appendException(ce);
                   }
               }

               // Each listed state reference is wrapped together with the session, the aggregate,
               // both names and its command line, in the order the framework returned them.
               Vector<OiifbConfigToolInfo> recPlugInList = new Vector<OiifbConfigToolInfo>();
               if (!OiixUtil.isEmpty(recMSSRList))
               {

                  for (int j = 0; j < recMSSRList.length; j++)
                  {



                      // The command text is fetched from m_cfwSession at list-building time, one
                      // lookup per tool.
                      String toolCommand = OiixCFOps.getPlugInCommand(m_cfwSession, recMSSRList[j]);
                      OiifbConfigToolInfo oConfigInfo =
                              new OiifbConfigToolInfo( m_cfwSession, TLAggregate, recMSSRList[j],0, sTLCompName,sTLCompExtName,toolCommand,OiixInstallUtil.isSilent());

                      recPlugInList.addElement(oConfigInfo);

                  }

                }

                Vector<OiifbConfigToolInfo> optPlugInList = new Vector<OiifbConfigToolInfo>();
                if (!OiixUtil.isEmpty(optMSSRList))
                {

                  for (int j = 0; j < optMSSRList.length; j++)
                  {
                    String toolCommand = OiixCFOps.getPlugInCommand(m_cfwSession, optMSSRList[j]);
                    OiifbConfigToolInfo oConfigInfo =
                              new OiifbConfigToolInfo( m_cfwSession, TLAggregate, optMSSRList[j],0, sTLCompName,sTLCompExtName,toolCommand,OiixInstallUtil.isSilent());

                      optPlugInList.addElement(oConfigInfo);
                  }
                }

                  // An aggregate with no tools in either list adds no entry. Otherwise the list is
                  // read back from the config context, created if absent, extended and saved
                  // again, so calls for several aggregates or sessions accumulate: two aggregates
                  // with tools leave two entries.
                  if (!OiixUtil.isEmpty(recPlugInList) || !OiixUtil.isEmpty(optPlugInList)) // in case tools found
                  {

                        //All plug in list stores the list of all the plug in commands
                        m_allPlugInList = m_cfgCtx.getPlugInList();
                        if (null == m_allPlugInList)
                        {
                            OiiolTextLogger.appendText("plugin-list is created");
                            m_allPlugInList = new Vector<OiifbConfigToolInfoPerSession>();
                        }
                        OiifbConfigToolInfoPerSession pluginsPerSsn = new OiifbConfigToolInfoPerSession(sTLCompExtName,sTLCompName,recPlugInList,optPlugInList);
                        m_allPlugInList.addElement(pluginsPerSsn);
                        OiiolTextLogger.appendText(" pluginlist is updated for: " +sTLCompExtName + " current size: " +m_allPlugInList.size());

                        m_cfgCtx.savePlugInList(m_allPlugInList);
                   }


                   IMicroStepStateReference[] exitOnlyPluginList = null;
                   try
                   {
                       boolean bNotSkipDetached = false;

                       exitOnlyPluginList = action.listDetachedTools(bNotRetry,bNotSkipDetached,m_actionType);
                       OiiolTextLogger.appendText("No of ExitOnly Tools in this session: " + exitOnlyPluginList.length);
                   }
                    catch (CfwException e)
                   {
                      OiiolTextLogger.appendText(e.getMessage());
                      e.printStackTrace();
                   }

           }

    }

  // this should be non-mandatory post config tools i.e. exit-only tools
    private void makeDetachedToolList(String TLCompName, String extName)
    {
       // Works only in the last session. It uses the session saved in the config context, not
       // m_cfwSession, looks up the aggregate by name and lists all detached tools of its action.
       if(!OiicConfigContext.isNextSessionExist(m_pullSession))
       {
            m_allExitOnlyPlugInList = m_cfgCtx.getExitOnlyPlugInList();//For just last Session
            // Names are appended to any existing vector rather than replacing it.
            if(m_optNonALToolNames==null)
              m_optNonALToolNames = new Vector<String>();

            CfwSession cfs = m_cfgCtx.getCfwSession();
            IAggregate TLAggregate = null;
            ActionType at = null;
            if(cfs!=null)
            {
                OiiolTextLogger.appendText("detached tool list getting prepared fo comp: " + extName);
                OiiolTextLogger.appendText("cfsession hashcode for exit only tools: " +cfs.hashCode());
                TLAggregate = OiixCFOps.getAggregate(cfs, TLCompName);
                at = m_actionType;

            }

            IMicroStepStateReference[] exitOnlyPluginList = null;


            // Without a saved session or aggregate nothing is listed, the action type stays null
            // unused, and the exit-only list in the config context is left as it was.
            if(TLAggregate!=null)
            {
                IAction action = OiixCFOps.getAction(TLAggregate, at);
                if (null != action)
                {
                    OiiolTextLogger.appendText("hashcode for action: " + action.hashCode());
                    try
                    {
                       boolean bNotRetry = false;
                       boolean bNotSkipDetached = false;

                       exitOnlyPluginList = action.listDetachedTools(bNotRetry,bNotSkipDetached,m_actionType);
                       OiiolTextLogger.appendText("No of ExitOnly Tools: " + exitOnlyPluginList.length);
                  }
                  catch (CfwException e)
 	          {
 	             OiiolTextLogger.appendText(e.getMessage());
 	             e.printStackTrace();
 		  }

                }
                else
                    OiiolTextLogger.appendText( "no action found for calculating detached tools");


             }
            else
            {
                 OiiolTextLogger.appendText( "no aggr found for calculating detached tools for comp:" + extName);
            }

            // Each detached tool adds its plug-in ID to m_optNonALToolNames and its reference to
            // exitTools in the same loop, which keeps the two index-aligned for
            // setRebootExitToolsInfo; the references are then saved to the config context.
            if(exitOnlyPluginList != null)
            {
              Vector<IMicroStepStateReference> exitTools = new Vector<IMicroStepStateReference>();
              for (int j = 0; j < exitOnlyPluginList.length; j++)
              {
                   // cfs is non-null here, because the list is only set after an aggregate was
                   // found through it.
                   IMicroStepState mstate = cfs.getMicroStepState(exitOnlyPluginList[j]);
                   m_optNonALToolNames.addElement(OiixCFOps.getPlugInID(mstate));
                   exitTools.addElement(exitOnlyPluginList[j]);
                   OiiolTextLogger.appendText("exit-tool: " +OiixCFOps.getPlugInID(mstate));
               }

               m_cfgCtx.saveExitOnlyPlugInList(exitTools);
             }

             // Logged whether or not tools were found.
             OiiolTextLogger.appendText("no detached only tools in this session");

       }
    }

  private void setRebootExitToolsInfo()
  {
      // Nothing happens unless reboot info is set and exit-only names exist. Otherwise one command
      // per name is built from the config context's exit-only list at the same index and appended
      // to the session's existing reboot list, or to a new one, which is then stored back.
      if (!m_pullSession.isRebootInfoSet() || OiixUtil.isEmpty(
          m_optNonALToolNames)) //no reboot exit tools
        return;

      Vector<String> vExitTools = m_pullSession.getOnRebootExitTools();

      if (vExitTools == null)
        vExitTools = new Vector<String>(m_optNonALToolNames.size());


      int iSize = m_optNonALToolNames.size();


      for (int i = 0; i < iSize; i++) {
        // Needs the exit-only list to hold at least as many entries as m_optNonALToolNames; with
        // three names, entries 0 to 2 are read.
        IMicroStepStateReference mssr = m_cfgCtx.getExitOnlyPlugInList().elementAt(i);
        String sCommand = OiixCFOps.getPlugInCommand(m_cfgCtx.getCfwSession(), mssr);
        OiiolTextLogger.appendText(OiixResourceBundle.
                                   getString("S_REBOOT_LOG_MESSAGE_EXITTOOLS_COMMAND"));
        OiiolTextLogger.appendText(sCommand);
        vExitTools.addElement(sCommand);
      }

      m_pullSession.setOnRebootExitTools(vExitTools);
   }


  /**
   * The readmes that need to displayed for the this current installation set is obtained
   *
   * @param vDeinstallCompIds the set of deinstalled components.
   * @return a String[] having the names of the readmes to be displayed
   */
  public String[] getNewReadmes(Vector vDeinstallCompIds)
  {
      // Drops every readme whose component matches any deinstalled component, then rebuilds
      // m_readmeNames from what is left.
      for(int i = 0 ;i < m_readmeDetails.size(); i++)
      {
          OiisReadmeDetails rmd = m_readmeDetails.elementAt(i);
          OiiiCompInstallID id = rmd.getReadmeID().getCompID();
          int nComps = vDeinstallCompIds.size();
          for(int j = 0 ; j < nComps ; j++)
          {
              OiiiCompIdOhPair ohPair = (OiiiCompIdOhPair)(vDeinstallCompIds.elementAt(j));
              if(ohPair.getCompID().equalsWithPlatInt(id))
              {
                  m_readmeDetails.removeElementAt(i);
                  // Removal shifts later elements left, so the index steps back to recheck the
                  // same position: for readmes A, B, C with B's component deinstalled, C moves to
                  // index 1 and is checked next.
                  i--;
                  break;
              }
          }
      }
      int totalReadmes;

      totalReadmes = m_readmeDetails.size();
      // Set up m_readmeNames
      m_readmeNames = new String[totalReadmes];
      for (int i = 0; i < totalReadmes; i++)
      {
               OiisReadmeDetails rmd = m_readmeDetails.elementAt(i);
               m_readmeNames[i] = rmd.getExternalName();
      }

      return m_readmeNames;
  }

  /**
   * The tools that need to run for the this current installation set is obtained
   *
   * @param vDeinstallCompIds the set of deinstalled components.
   * @return a Vector having the names of the tools to run
   */
  public Vector getNewTools(Vector vDeinstallCompIds)
  {

//get the detached plugin list for post-install operations.
     Vector exitPlugInList = m_cfgCtx.getExitOnlyPlugInList(); // a vector of IMicroStepStateReferences.
     // With no exit-only list in the config context an empty vector is returned and
     // m_optNonALToolNames is left as it was.
     if(exitPlugInList==null)
           return new Vector();

     // For every deinstalled component pair, each exit-only reference that OiixCFOps says should
     // not run detached for that pair is removed from the vector, so only references passing the
     // check for all pairs remain.
     for(int i = 0 ;i < vDeinstallCompIds.size(); i++)
     {
          OiiiCompIdOhPair ohPair = (OiiiCompIdOhPair)(vDeinstallCompIds.elementAt(i));

           for(int j = 0; j< exitPlugInList.size() ; j++)
           {
                IMicroStepStateReference mssr = (IMicroStepStateReference)exitPlugInList.elementAt(j);

                if(!OiixCFOps.isPlugInToBeExecutedAsDetached(m_cfgCtx.getCfwSession(), mssr, ohPair))
                {
                    exitPlugInList.remove(mssr);
                    // remove(Object) takes out the first equal element and shifts the rest, so j
                    // steps back to examine the element now at the same index.
                    j--;
                }

          }
      }

     //names of the remaining exit-only tools, passed on for execution
     m_optNonALToolNames = new Vector<String>();
     // Unlike makeDetachedToolList, which stores plug-in IDs, this stores plug-in names from
     // OiixCFOps.getPlugInName.
     for(int k=0 ;k<exitPlugInList.size();k++)
     {
         IMicroStepStateReference mssr = (IMicroStepStateReference) exitPlugInList.elementAt(k);
         String plugInName = OiixCFOps.getPlugInName(mssr, m_cfgCtx.getCfwSession());
         m_optNonALToolNames.addElement(plugInName);
    }

     return m_optNonALToolNames;
  }

  /**
   * This returns the name of the top level aggregate for a
   * top level component
   * @return a String representing the name of the top level aggregate for a top
   * level component
   */
   public String getTopLevelAggregateName()
   {

        return m_cfgCtx.getTopLevelAggregateName(m_pullSession);
   }

	//-------------------------------------------------------------------------------
	public void prepareListOfReadmes()
        {


		// The session plan is kept in a field because allDepsPastPhase also reads it.
		m_sessionPlan = m_pullSession.getSessionPlan();

                //get all internal compInvEntry objects that were added in this installation
                Vector installIEs = m_sessionPlan.getSuccessfulAdditions(
                    40, true);
                int numInstalls = installIEs.size();



                // Both lists start empty on each call, so readmes are never carried over from an
                // earlier call.
                m_readmesToSuppress = new Vector();
                m_readmeDetails = new Vector<OiisReadmeDetails>();

        // Walks the successful additions from last to first, so readmes of later additions come
        // first in m_readmeDetails and m_readmeNames.
        for(int i =numInstalls -1; i >= 0; i--)
	{

                 OiiiInstallCompInvEntry icie =
                (OiiiInstallCompInvEntry)(installIEs.elementAt(i));

                OiiiCompInstallID cid = icie.getCompInstallID();
                // A component whose dependencies have not reached phase 60 contributes neither
                // readmes nor suppressions.
                if( ! allDepsPastPhase(icie, 60) )
                          continue;



                // For each component, get the OiisCompInstallation object
               OiisCompInstallation ci = m_pullSession.getCompInstall(cid);
               OiisCompProperties compProps = ci.getProperties();

               Vector readmes = compProps.getReadmeDetails();
               Vector suppressReadmes = compProps.getReadmesToSuppress();

               if(s_debug)
                  OiixDebug.debug("OiicInstPostActionsPhase", "For "+cid+"Number of readmes : "+readmes.size()+"::Number of readmes to suppress : "+suppressReadmes.size());

                int noOfReadmesToSuppress = suppressReadmes.size();
                for(int j = 0; j < noOfReadmesToSuppress; j++)
                {
                      // Suppression IDs from all components are pooled, so one component can
                      // suppress another component's readme.
                      m_readmesToSuppress.addElement(suppressReadmes.elementAt(j));
                }
              int noOfReadmes = readmes.size();
              for(int j = 0; j < noOfReadmes; j++)
              {
                    OiisReadmeDetails dt = (OiisReadmeDetails)readmes.elementAt(j);

                    // Location and preferred display tool are instantiated through the component
                    // and written back into the readme detail object before the platform check.
                    String l_Loc = ci.instantiate(dt.getLocation());
                    dt.setLocation(l_Loc);
                    dt.setPreferredDisplayTool( ci.instantiate(dt.getPreferredDisplayTool()) );

                    if(dt.isApplicableOnThisPlatform())
                    {
                           m_readmeDetails.addElement(dt);
                    }


             }

      }

       // Matches are collected first and removed afterwards, so removals do not disturb the index
       // loop.
       Vector<OiisReadmeDetails> removeList = new Vector<OiisReadmeDetails>();
       int totalReadmes = m_readmeDetails.size();
       int i;
       for (i=0; i<totalReadmes; i++)
       {

                 OiisReadmeDetails readmeDet = m_readmeDetails.elementAt(i);
                 OiiiReadmeID readmeId = readmeDet.getReadmeID();

                 if (readmeShouldBeSuppressed(readmeId, m_readmesToSuppress) )
                 {
                    // remove this readme
                         removeList.addElement(readmeDet);
                   }

        }

       int numRemoves = removeList.size();
       for (i=0; i<numRemoves; i++)
       {
              // removeElement takes out the first equal occurrence of each collected readme.
              m_readmeDetails.removeElement(removeList.elementAt(i));
       }

       // Set up m_readmeNames
       totalReadmes = m_readmeDetails.size();
       m_readmeNames = new String[totalReadmes];
       for (i = 0; i < totalReadmes; i++)
       {
               OiisReadmeDetails rmd = m_readmeDetails.elementAt(i);
               m_readmeNames[i] = rmd.getExternalName();
       }
 }


    public CfwSession getCurrentCfwSession()
    {
       //encap aggregate name to cfw session map is stored from post phase to
       // use it in perform phase.

        String sOHName = (String)m_pullSession.getContext().getVariable("ORACLE_HOME_NAME").getValue();
        // Returns whatever the config context holds for the pair of ORACLE_HOME_NAME and current
        // top-level aggregate name, null included.
        String sTLCompName = m_cfgCtx.getCurrentTopLevelAggregateName(m_pullSession);
        OiiolTextLogger.appendText("cf session retrieved for key: " + sOHName + " " +sTLCompName);
        return m_cfgCtx.getCfwSession(sOHName, sTLCompName);
    }

  /**
   * This builds the command lines of the given recommended and optional plug ins,
   * one per line. If an internal or Java plug in invocation is found, the runConfig
   * command for its Oracle home is returned instead.
   *
   * @param recPlugInList the recommended plug ins
   *
   * @param optPlugInList the optional plug ins
   * @return String with the commands
   */
  private String getAllPlugInCommands( IMicroStepStateReference [] recPlugInList , IMicroStepStateReference [] optPlugInList)
  {

         // Builds one line per plug-in, recommended before optional, as command, space, arguments.
         // A null command becomes the hash sign and null arguments become empty: tool x with args
         // -a and tool y with none give x -a and y followed by a space, each ending in a newline.
         // A CfwException yields an empty string.
         String allCommands = "";

         try
         {
           if (!OiixUtil.isEmpty(recPlugInList))
           {
             for (int i = 0; i < recPlugInList.length; i++)
             {
                IMicroStepStateReference imssr = recPlugInList[i];
                // Each state is read through getCurrentCfwSession, which repeats the config
                // context lookup for every tool.
                IMicroStepState state = this.getCurrentCfwSession().getMicroStepState(imssr);
                IPlugInInvocationState pState = state.getPlugInInvocationState();
                String cmd = (pState.getCommand() == null) ? HASH : pState.getCommand();
                String args = PlugInInvocation.getNextInvocationArgs(state, OiixInstallUtil.isSilent(), true) == null ? "" : PlugInInvocation.getNextInvocationArgs(state, OiixInstallUtil.isSilent(), true);
                /**
                 * If the plugin invocation is internal plugin invocation or a java plugin invocation
                 * replace the command with runConfig command
                 **/
                if (state.getFlavor().isInternalPlugInInvocation() ||
                    state.getFlavor().isJavaPlugInInvocation()) {
                  OiiolTextLogger.appendText(
                      "Since there is an Internal Plugin Invocation or a Java Plugin Invocation tool in the OracleHome " +
                      state.getActionState().getOriginator().getOracleHome() +
                      " we use the runConfig Command instead of the plugin's command");

                  // The first internal or Java flavoured plug-in, in either list, discards all
                  // text built so far, and only the runConfig command for its aggregate's home is
                  // returned.
                  allCommands = OiixCFOps.getCommandForRunConfig(state.getActionState().
                      getOriginator().getOracleHome(), false);
                  OiiolTextLogger.appendText("The runConfig command  is \n" + allCommands);
                  return allCommands;
                }

                allCommands = allCommands.concat(cmd + " " + args);
                allCommands = allCommands.concat("\n");
            }
          }

          // Optional plug-ins are appended after all recommended ones under the same rules.
          if (!OiixUtil.isEmpty(optPlugInList))
          {
            for (int i = 0; i < optPlugInList.length; i++)
            {
                IMicroStepStateReference imssr = optPlugInList[i];

                IMicroStepState state = this.getCurrentCfwSession().getMicroStepState(imssr);
                IPlugInInvocationState pState = state.getPlugInInvocationState();
                String cmd = (pState.getCommand() == null) ? HASH : pState.getCommand();
                String args = PlugInInvocation.getNextInvocationArgs(state, OiixInstallUtil.isSilent(), true) == null ? "" : PlugInInvocation.getNextInvocationArgs(state, OiixInstallUtil.isSilent(), true);
                if (state.getFlavor().isInternalPlugInInvocation() ||
                    state.getFlavor().isJavaPlugInInvocation()) {
                  OiiolTextLogger.appendText(
                      "Since there is an Internal Plugin Invocation or a Java Plugin Invocation tool in the OracleHome " +
                      state.getActionState().getOriginator().getOracleHome() +
                      " we use the runConfig Command instead of the plugin's command");

                  allCommands = OiixCFOps.getCommandForRunConfig(state.getActionState().
                      getOriginator().getOracleHome(), false);
                  OiiolTextLogger.appendText("The runconfig command is \n" + allCommands);
                  return allCommands;
                }

                allCommands = allCommands.concat(cmd + " " + args);
                allCommands = allCommands.concat("\n");
            }

          }
          return allCommands;
        }
        catch(CfwException ce)
        {
              OiiolTextLogger.appendText(ce.getMessage());
              return "";
        }
 }

   public String getStringCommand(String args[])
   {

       // When OiixUtil.isEmpty reports the array empty, null is returned. Otherwise the arguments
       // are joined with single spaces and the trailing space is cut: a and b give a b.
       if (OiixUtil.isEmpty(args))
           return null;

       StringBuffer sb = new StringBuffer();
       for (String arg : args)
       {
         sb = sb.append(arg).append(" ");
       }
       return sb.substring(0, sb.length() - 1);
  }

  private String getEncapsulatingAggregateName()
  {
   // only for the last session chain-installed encapsulating aggregates will exist

   String encapAggr = m_cfgCtx.getEncapsulatingAggregateName();
   // A blank name is reported as null so callers take their no-configuration branch.
   if (OiixUtil.isNullOrBlank(encapAggr, true))
   {
       OiiolTextLogger.appendText("encap aggregate name is empty string: no configuration");
       return null;
   }
    return encapAggr;

  }

   private OiiiInstallCompInvEntry getCurrentTLCompInstallInvEntry()
  {
       // Reads the install inventory entry for the current top-level component at its home index;
       // callers use its external name.
       OiiiCompInstallID TLCompID = m_cfgCtx.getCurrentTLCompID(m_pullSession);
       OiiiInstallAreaControl iac = OiiiInstallAreaControl.getInstallAreaControl();
       OiiiInstallInventory instInv = iac.getInstallInventory();
       OiiiInstallCompInvEntry icie =
         instInv.getInstallCompInvEntry(TLCompID, m_pullSession.getHomeIndex(TLCompID));

       return icie;


  }

  public IAggregate getTopLevelAggregate()
  {
     // Chain install gives the encapsulating aggregate, language add-on mode the add-language
     // aggregate, and otherwise the current top-level component's aggregate, each looked up in
     // m_cfwSession as set by initialize.
     if(OiicConfigContext.isChainInstall(m_pullSession))
     {
       String encapAggrName = getEncapsulatingAggregateName ();
       if(encapAggrName!=null)
       {
         return OiixCFOps.getAggregate (m_cfwSession, encapAggrName);
       }
       else
          return null;
     }
     else
     {
       if(!OiicPullSession.isLangAddonMode())
       {
          return OiixCFOps.getAggregate (m_cfwSession, m_cfgCtx.getCurrentTLCompID (m_pullSession).getName ());
       }
       else
       {
          return OiixCFOps.getAggregate (m_cfwSession, addLanguage);
       }
     }

 }



        /**
	 * This returns a boolean saying whether whether a given readme should be suppressed or not
	 *
	 * @return a boolean which is true if the given readme should be suppressed else the converse
	 */
        private boolean readmeShouldBeSuppressed(OiiiReadmeID readmeID, Vector readmesToSuppress)
        {
                // True at the first suppression ID with the same internal name whose component ID
                // is compatible with the readme's; an empty suppression vector gives false.
                int size = readmesToSuppress.size();
                for(int i = 0; i < size; i++)
                {
                          OiiiReadmeID rdid = (OiiiReadmeID)readmesToSuppress.elementAt(i);
                          if(readmeID.getInternalName().equals(rdid.getInternalName()))
                              {
                                  OiiiCompInstallID cid1 = readmeID.getCompID();
                                  OiiiCompInstallID cid2 = rdid.getCompID();
                                  if(cid1.isCompatible(cid2))
                                       return true;
                              }
                   }
                  return false;
         }

        //-------------------------------------------------------------------------------
         public boolean allDepsPastPhase(OiiiCompInvEntry cie, int phase)
         {
                     // A dependee counts as past the phase when its addition phase is at least the
                     // given one, a compatible entry already sits in its home's inventory, or its
                     // dependency type is 0. The first dependee failing all three makes the answer
                     // false; with no dependees the answer is true unless the patch check below
                     // fails.
                     boolean bAllDepsPast = true;
                     Vector dependees = cie.getDependees();
                     int numDeps = dependees.size();
                     OiiiInstallAreaControl iac = OiiiInstallAreaControl.getInstallAreaControl();
                     OiiiInstallInventory instInv = iac.getInstallInventory();

                     for (int i = 0; (i < numDeps); i++)
                     {
                         OiiiCompIdOhPair depIdOh   = (OiiiCompIdOhPair)(dependees.elementAt(i));
                              OiiiCompInstallID depID = depIdOh.getCompID();
                              if ((m_sessionPlan.getAdditionPhase(depID) >= phase)||
                                      (instInv.getCompatCompEntry(depID, depIdOh.getOHIndex()) != null) ||
                                        (depIdOh.getDepType() == 0))
                                    continue;

                              bAllDepsPast = false;
                              break;
                    }


                      // A patch cannot proceed to the config tools phase unless
                      //  its base component has progressed past that phase
                      OiiiCompInstallID id = cie.getCompInstallID();
                      if (id.getCompType() == 2)
                      {
                                OiiiCompInstallID baseId = ((OiiiPatchInstallID)id).getCompInstallID();
                                // With phase 60, a patch whose base component has addition phase
                                // 40 and no compatible inventory entry at its home is held back.
                                if ((m_sessionPlan.getAdditionPhase(baseId) < phase)&&
                                        (instInv.getCompatCompEntry(baseId, m_pullSession.getHomeIndex(baseId)) == null))
                                        bAllDepsPast = false;
                      }

                      return bAllDepsPast;
          }

          public OiicPullSession getSession() {
            return m_pullSession;
          }

    public void writeConfigLog()
    {
         // Merges the registered per-component logs into the config tools XML file of this
         // session's home. The existing file is parsed as UTF-8; if it is absent or cannot be
         // parsed, a new COMP_LIST root is used and the file's old components are not kept.
         OiiiInstallAreaControl iac = OiiiInstallAreaControl.getInstallAreaControl();
         String configFileLoc = iac.getXMLConfigToolsLoc(m_pullSession.getOHIndex());
         XMLDocument doc =null ;
         File f = new File(configFileLoc);
         if ( f.exists())
         {
             DOMParser parser = OixsXMLOps.createDOMParser() ;
             parser.showWarnings(true);
             FileInputStream iStream = null;
             InputStreamReader iReader = null;
              try
              {
                iStream = new FileInputStream(f);
                iReader = new InputStreamReader(iStream, "UTF-8");
                parser.parse(iReader);
                doc = parser.getDocument() ;
              }
              catch (Exception e)
              {
                OiiolTextLogger.appendText(OiixResourceBundle.getString("S_ERROR_PARSING_CONFIGTOOLS_LOG"));
              }
              finally
              {
                try
                {
                  if (iReader != null)
                    iReader.close();

                  if (iStream != null)
                    iStream.close();
                }
                catch (IOException ie)
                {
                  ;
                }
              }
         }

         // Each registered log replaces any COMP element with the same NAME attribute and is
         // appended at the end: if the file held COMP a and b and a log for b is registered, the
         // result is a followed by the new b.
         int nConfigLogCount = m_vConfigLogs.size();
         Vector vConfigLogs = m_vConfigLogs.elementsVect() ;
         XMLElement components = null;
         if (doc == null)
            components = new XMLElement("COMP_LIST");
         else
            components =(XMLElement) doc.getDocumentElement();

         String compName = null;
         for (int i = 0; i<nConfigLogCount; i++)
         {
              OiiolXMLConfigLog oConfigLog = (OiiolXMLConfigLog)vConfigLogs.elementAt(i);
              XMLElement component = oConfigLog.getComponentTools();
              compName = component.getAttribute("NAME");
              XMLElement comp = null;
              try
              {
                // find the existing COMP element with the same NAME
                NodeList compNodes = components.getElementsByTagName("COMP");
                // getElementsByTagName searches all descendants of the root, and only the first
                // COMP with a matching NAME is taken.
                for (int n = 0; n < compNodes.getLength(); n++)
                {
                  XMLElement candidate = (XMLElement) compNodes.item(n);
                  if (candidate.getAttribute("NAME").equals(compName))
                  {
                    comp = candidate;
                    break;
                  }
                }
              }
              catch(Exception e)
              {
                OiiolTextLogger.appendText(OiixResourceBundle.getString("S_ERROR_SEARCH_COMP"));
              }
              if (comp != null)
                  components.removeChild(comp);
              // getComponentTools is called again for the element to append; the NAME compared
              // above came from the first call.
              components.appendChild(oConfigLog.getComponentTools());
         }
         // An empty root makes the helper delete the file instead of writing it.
         writeConfigLog(components,f);
    }


    public void saveConfigToolsXMLToNodes()
    {
        // Skipped in clone mode, when this home has no config tools file yet, or when REMOTE_NODES
        // holds no nodes; otherwise just that one file is copied to every listed node.
        if (OiixInstallUtil.isOptionSet("oracle.installer.clone"))
          return;

        OiiiInstallAreaControl iac = OiiiInstallAreaControl.getInstallAreaControl();
        String configFileLoc = iac.getXMLConfigToolsLoc(m_pullSession.getOHIndex());
        File f = new File(configFileLoc);

        if (!f.exists())
          return;

        OiisVariable clusterNodeNames =
            m_pullSession.getContext().getVariable("REMOTE_NODES");

        // REMOTE_NODES must hold a String array, or this cast throws ClassCastException.
        String nodes[] = (String[]) clusterNodeNames.getValue();
        if(OiixUtil.isEmpty(nodes))
          return;
        String files[] = new String[1];
        files[0] = configFileLoc;
        OiicConfigContext.propagateFilesToRemoteNodes
            (files,nodes);
    }

    /**
     * Save the CF Instance Files to the remote nodes.
     * returns quickly if the nodes or the files are null or empty.
     * @param files - array of the CF Instance File names - fully qualified path for the files.
     */
    public void saveCFInstanceFilesToNodes(String[] files)
    {
      // Same clone and node checks as saveConfigToolsXMLToNodes, plus an empty file list, before
      // the given files are propagated.
      if (OiixInstallUtil.isOptionSet("oracle.installer.clone")) {
        return;
      }

      OiisVariable clusterNodeNames =
          m_pullSession.getContext().getVariable("REMOTE_NODES");
      String nodes[] = (String[]) clusterNodeNames.getValue();
      if (OiixUtil.isEmpty(nodes) || OiixUtil.isEmpty(files)) {
        return;
      }
      OiicConfigContext.propagateFilesToRemoteNodes(files, nodes);
    }

    private void writeConfigLog(XMLElement components,File f)
    {
        // A null or childless root deletes an existing file rather than writing an empty list.
        if (components == null || components.getChildNodes().getLength() == 0)
        {
                // delete the file
                if (f.exists())
                    f.delete();
                return;

        }
        FileOutputStream oFOStream = null;
        BufferedWriter oBufferedWriter = null ;
        PrintWriter oPrintWriter = null ;
        try
        {
            // The file is overwritten as UTF-8 with the XML directive, the standard header and the
            // element tree, in that order.
            oFOStream = new FileOutputStream (f);
            oBufferedWriter = new BufferedWriter(new OutputStreamWriter(oFOStream, "UTF-8"));
            oPrintWriter = new PrintWriter(oBufferedWriter) ;
            oPrintWriter.println(OixsXMLOps.createXMLDirective(true));
            oPrintWriter.println(OixsXMLOps.getStandardHeader()) ;
            components.print(oPrintWriter) ;

        }
        catch(IOException e)
        {
            e.printStackTrace();
            OiiolTextLogger.appendText(OiixResourceBundle.getString("S_ERROR_WRITTING_CONFIGTOOLS_LOG",new Object[]{f.getName()}));
        }
        finally
        {
            try
            {
                // Closing the PrintWriter first flushes its buffered text through to the file
                // stream; the later close calls then act on streams that are already closed.
                if (oPrintWriter != null)
                    oPrintWriter.close();
                if (oBufferedWriter != null)
                    oBufferedWriter.close();
                if (oFOStream != null)
                    oFOStream.close();
            }
            catch (IOException ioe)
            {
               ;
            }
        }
    }

    /**
     *
     * @return boolean True if some config tools ran in this or previous sessions,
     * or false if no config tools ran at all
     **/
    public boolean checkConfigToolsRan()
    {
      // True when the plug-in list has entries; in the last session that list was reloaded from
      // the config context, so it counts tools from all chained sessions.
      boolean bRet = true;

      if (OiixUtil.isEmpty( 
                     m_allPlugInList))
      {
        bRet = false;
      }
      return bRet;
    }

    /**
     * Wizard step queued by initialize outside clone mode that writes the merged config log each
     * time it is stepped. It shares the outer m_vConfigLogs, and its dispose empties and nulls
     * that set, so the outer log methods cannot be used after it.
     */
    private class OiicConfigLogSaveWCCE implements OiifbWizOperation
    {
                //-------------------------------------------------------------------------------
		public OiicConfigLogSaveWCCE()
	      	{
                }
                //-------------------------------------------------------------------------------
		public void initialize()
		{}

        	//-------------------------------------------------------------------------------
		public void dispose()
		{
                       m_vConfigLogs.removeAllElements();
                       m_vConfigLogs = null;

                }
		//-------------------------------------------------------------------------------
		public int doOperation(boolean isBack) throws OiifbEndIterateException
		{
                        // The log is written whichever way the wizard moves; only the returned
                        // value depends on direction, 1 going back and 0 going forward.
                        writeConfigLog();
                        return isBack ? 1 : 0;
                }

	}
}
