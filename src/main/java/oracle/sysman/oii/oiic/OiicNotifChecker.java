/*
 * Gathers, per home index, the installed components to check for patches and those to register for
 * notifications, and on installer exit turns them into one request per update server. onExit loads
 * the notification settings lazily from the inventory location and saves them. It then regroups
 * the per-home entries by each component's update site and builds the requests with
 * OiigNotifRequest.genNotifRequest. Each request is sent on its own thread by OiicNotifRequestor,
 * whose progress controls let the exit dialog suspend, resume or cancel it. Send and reply
 * callbacks update shared counters under this object's lock and advance m_curState through
 * SEND_REG, UPLOAD and CHECK. onExit waits on that lock until the state passes CHECK, then spawns
 * the configured browser for each non-empty URL the servers returned.
 */
package oracle.sysman.oii.oiic;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.nextgen.common.ini.DefaultOraparamIni;

import java.awt.Frame;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbProgressControl;
import oracle.sysman.oii.oiif.oiifb.OiifbProgressControlListener;
import oracle.sysman.oii.oiif.oiifd.OiifdExitDlg;
import oracle.sysman.oii.oiif.oiifw.OiifwExitEventListener;
import oracle.sysman.oii.oiig.OiigNotifConfig;
import oracle.sysman.oii.oiig.OiigNotifRequest;
import oracle.sysman.oii.oiig.OiigPubClient;
import oracle.sysman.oii.oiig.OiigRequestStatusListener;
import oracle.sysman.oii.oiii.OiiiCompIdOhPair;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiix.OiixDebug;
import oracle.sysman.oii.oiix.OiixSpawnException;
import oracle.sysman.oii.oiix.OiixSpawner;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * Implements the exit, request-status and progress-control listener interfaces, so one instance
 * handles the exit, each server's send and reply outcome, and the dialog's suspend, resume and
 * cancel actions, all sharing the counters and state below.
 */
public class OiicNotifChecker
    implements OiifwExitEventListener,
               OiigRequestStatusListener,
               OiifbProgressControlListener
{
  /**
   * Read once from the oracle.installer.debug system property; when false, every debug trace below
   * is skipped.
   */
  private static final boolean s_debug = Boolean.getBoolean("oracle.installer.debug");
  private static final int s_debugCategory = 4;
  /**
   * When true, a server gets a request even if none of its components qualified, and the flag is
   * also passed to each generated request.
   */
  private boolean m_bAllReqs = false;
  private Hashtable m_patchCheckComps; // Map from homeInd -> Vector of OiiiInstallCompInvEntries
  private Hashtable m_notifReqComps;   // Map from homeInd -> Vector of OiiiInstallCompInvEntries
  /**
   * Loaded lazily by getNotifConfig; stays null when there is no session context or inventory
   * location, and each later call retries the load.
   */
  private OiigNotifConfig m_notifCfg;
  private OiicInstaller m_installer;
  /**
   * Taken from the DefaultServer entry of the Updates section of the oraparam profile, or null if
   * absent; only handed out through getDefUpdateSiteLoc.
   */
  private String m_defUpdateSiteLoc = null;
  /**
   * URLs returned by servers, appended under this object's lock from requestor threads and read by
   * onExit only after its wait ends.
   */
  private Vector m_notifURLs;
  /**
   * Created in onExit only when at least one server is to be contacted; moveProgress uses it on
   * every step.
   */
  private OiifdExitDlg m_progressDlg;

  public
  OiicNotifChecker(OiicInstaller installer)
  {
    m_installer = installer;
    m_patchCheckComps = new Hashtable();
    m_notifReqComps = new Hashtable();
    m_defUpdateSiteLoc =
      DefaultOraparamIni.getOraparamProfileString("Updates", "DefaultServer", null);
    m_notifURLs = new Vector();
    m_notifCfg = null;
  }

  public OiigNotifConfig
  getNotifConfig()
  {
    // A failed load leaves the field null, so the next call tries again.
    if( m_notifCfg == null )
    {
      loadNotifConfig();
    }

    return m_notifCfg;
  }

  private void
  loadNotifConfig()
  {
    OiisVariable invLocVar;
    String invLoc;
    String loc = null;

    OiicSessionContext sessCntxt = m_installer.getSessionWrapper().getCurSession().getSessionContext();
    if( sessCntxt == null )
    {
      // Without a session context nothing can be located, so the config stays null.
      return;
    } 

    invLocVar = sessCntxt.getVariable("INVENTORY_LOCATION");
    // The variable value is cast to String; a null value skips loading and leaves the config null.
    invLoc = (String)(invLocVar.getValue());

    if( invLoc != null )
    {
      loc = OiigNotifConfig.calcFileLoc(invLoc);
      // Any exception from loading or from setting the location is swallowed; the fallback below
      // then supplies an empty config.
      try
      {
        m_notifCfg = OiigNotifConfig.loadFromFile(loc);
        m_notifCfg.setPersistLoc(loc);
      }
      catch( Exception e )
      {
      }
    }
    
    // An empty config is created only when a file location was computed, so the config can still
    // be saved to that location on exit.
    if( loc != null )
    {
      if( m_notifCfg == null )
      {
        m_notifCfg = new OiigNotifConfig();
        m_notifCfg.setPersistLoc(loc);
      }
    }
  }

  public void
  setAllReqs(boolean bAllReqs)
  {
    m_bAllReqs = bAllReqs;
  }

  /**
   * Returns true as soon as one home has a non-empty patch-check vector. The notification table is
   * not consulted, so homes that only requested notifications give false.
   */
  public boolean
  anyRequests()
  {
    Enumeration reqLists;
    Vector comps;
    boolean anyReqs = false;

    reqLists = m_patchCheckComps.elements();
    while( reqLists.hasMoreElements() )
    {
      comps = (Vector)(reqLists.nextElement());
      if( comps.size() > 0 )
      {
        anyReqs = true;
        break;
      }
    }

    return anyReqs;
  }

  /**
   * Unions in the comps for the given home
   */
  public void
  addPatchCheckComps(int homeInd, Vector compEntries)
  {
    if( s_debug )
      OiixDebug.debug("OiicNotifChecker",
                      "addPatchCheckComps called with " + homeInd + ", " + compEntries);
    addCheckEntries(m_patchCheckComps, homeInd, compEntries);
  }

  /**
   * Unions in the comps for the given home
   */
  public void
  addNotifReqComps(int homeInd, Vector compEntries)
  {
    if( s_debug )
      OiixDebug.debug("OiicNotifChecker",
                      "addNotifReqComps called with " + homeInd + ", " + compEntries);
    addCheckEntries(m_notifReqComps, homeInd, compEntries);
  }

  private void
  addCheckEntries(Hashtable checkTable, int homeInd, Vector compEntries)
  {
    Vector homeEntries;

    // Keys are boxed home indexes. A home seen for the first time gets an empty vector stored
    // before the merge, so later calls for the same home merge into that same vector.
    homeEntries = (Vector)checkTable.get(new Integer(homeInd));
    if( homeEntries == null )
    {
      homeEntries = new Vector();
      checkTable.put(new Integer(homeInd), homeEntries);
    }

    // The stored vector is changed in place, so callers holding the table from getPatchCheckComps
    // or getNotifReqComps see the change.
    OiixVectorOps.unionInPlace(homeEntries, compEntries);
  }

  public Hashtable 
  getPatchCheckComps()
  {
    // Returns the live table rather than a copy, as does getNotifReqComps.
    return m_patchCheckComps;
  }

  public Hashtable 
  getNotifReqComps()
  {
    return m_notifReqComps;
  }
  
  public void 
  onExit()
  {
    if( s_debug )
      OiixDebug.debug("OiicNotifChecker", "Notif checker called on installer exit");
    boolean bCheckPatches = false;
    boolean bRegForNotifs = false;
    // This call may trigger the lazy load; a null config means no saving, no checks and no
    // requests.
    OiigNotifConfig notCfg = getNotifConfig();

    if( notCfg != null )
    {
      bCheckPatches = notCfg.shouldCheckPatches();
      bRegForNotifs = notCfg.shouldRegisterForNotifs();
      try
      {
        // The config is saved before any server is contacted; a save failure is printed and does
        // not stop the requests.
        notCfg.saveToFile();
      }
      catch( IOException ioe )
      {
        ioe.printStackTrace();
      }

      if( bRegForNotifs )
      {
        // The install inventory is saved only when notifications are on; failures inside are
        // printed and swallowed.
        saveInstallInventory();
      }

      try
      {
        Hashtable serverPatchComps = null;
        Hashtable serverNotifComps = null;
        // A disabled kind contributes an empty table, so computeNotifReqs always receives two
        // non-null tables.
        if( bCheckPatches )
        {
          serverPatchComps = convertHomeToServerTables(m_patchCheckComps, false);
        }
        else
        {
          serverPatchComps = new Hashtable();
        }

        if( s_debug )
          OiixDebug.debug("OiicNotifChecker", "In onExit : num serverPatchComps : " + serverPatchComps.size());  

        if( bRegForNotifs )
        {
          serverNotifComps = convertHomeToServerTables(m_notifReqComps, true);
        }
        else
        {
          serverNotifComps = new Hashtable();
        }

        if( s_debug )
          OiixDebug.debug("OiicNotifChecker", "In onExit : num serverNotifComps : " + serverNotifComps.size());  

        Hashtable notifReqs = computeNotifReqs(serverPatchComps, serverNotifComps);
        // One request per distinct update server; with none, no dialog is shown and no browser is
        // launched.
        int numServers = notifReqs.size();
        if( numServers > 0 )
        {
          // Must be set before the requestors start, because checkForSendCompletion compares the
          // count of finished sends against it.
          setNumServers(numServers);
          // The dialog receives this object, which implements the suspend, resume and cancel
          // listener methods below.
          m_progressDlg = new OiifdExitDlg(new Frame(), bCheckPatches, bRegForNotifs, this);
          m_progressDlg.displayDialog();
          // Starts one thread per server and returns at once, so performInvUpload runs on this
          // thread while the sends proceed.
          contactServers(notifReqs);
          performInvUpload();
          // moveProgress calls notifyAll on this same monitor when the state passes CHECK; testing
          // the state in a loop covers both a finish before the wait and spurious wakeups.
          synchronized( this )
          {
            // Wait until all steps are done, unless they already are
            while( m_curState <= CHECK )
            {
              wait();
            }
          }
          // Reached only after the final step has run, either through the completion checks or
          // through a cancel in the CHECK state.
          launchBrowsers(getNotifURLs());
        }
      }
      catch( Exception e )
      {
        e.printStackTrace();
      }
    }
  }

  public String
  getDefUpdateSiteLoc()
  {
    return m_defUpdateSiteLoc; 
  }

  /**
   * Regroups per-home entries into a table keyed by each component's update site, whose values are
   * vectors of component-install-ID and home-index pairs. Deleted entries are skipped; with
   * checkIfNotifReq true, only entries that requested notifications are added. Example: home 2
   * holds entries A and B for site S, and only A requested notifications. With checkIfNotifReq
   * true, S maps to a vector holding A's pair only.
   */
  private Hashtable
  convertHomeToServerTables(Hashtable perHomeComps, boolean checkIfNotifReq)
  {
    Hashtable perServerTable;
    Enumeration homes;
    int numEntries, homeInd, i;
    Integer homeIndOb;
    Vector compEntries;
    String updateLoc;
    OiiiInstallCompInvEntry icie;
    Vector perServerVect;
    boolean addEntry;

    perServerTable = new Hashtable();

    if( s_debug )
      OiixDebug.debug("OiicNotifChecker", "In convertHomeToServerTables : num keys : " + perHomeComps.size());  
    homes = perHomeComps.keys();

    while( homes.hasMoreElements() )
    {
      homeIndOb = (Integer)(homes.nextElement());
      homeInd = homeIndOb.intValue();
      if( s_debug )
        OiixDebug.debug("OiicNotifChecker", "In convertHomeToServerTables : Home Ind : " + homeInd);  
      
      compEntries = (Vector)(perHomeComps.get(homeIndOb));
      numEntries = compEntries.size();

      for( i = 0; i < numEntries; i++ )
      {
        icie = (OiiiInstallCompInvEntry)(compEntries.elementAt(i));
        // Deleted entries reach no server table, even when m_bAllReqs is set.
        if( icie.isDeleted() )
        {
          continue;
        }

        updateLoc = icie.getUpdateSiteLoc();
        addEntry = !checkIfNotifReq || icie.isNotifRequested();

        perServerVect = (Vector)(perServerTable.get(updateLoc));
        if( perServerVect == null )
        {
          // m_bAllReqs creates the server's vector even for an entry that does not qualify, so
          // that server still gets a request with an empty list.
          if( m_bAllReqs || addEntry )
          {
            perServerVect = new Vector();
            perServerTable.put(updateLoc, perServerVect);
          }
        }

        // When addEntry is true the vector was either found or created just above, so it is not
        // null here.
        if( addEntry )
        {
          OiiiCompIdOhPair cidOh;

          cidOh = new OiiiCompIdOhPair(icie.getCompInstallID(), homeInd);
          perServerVect.addElement(cidOh);
          if( s_debug )
            OiixDebug.debug("OiicNotifChecker", "Added " + cidOh + " to list for " + updateLoc);
        }
      }
    }

    return perServerTable;
  }

  /**
   * Builds one request per server found in either table, keyed by server. Example: patches for S1
   * and S2 and notifications for S2 and S3 give three requests. S1 gets an empty notification
   * list, S2 gets both lists, and S3 gets an empty patch list.
   */
  private Hashtable
  computeNotifReqs(Hashtable perServerPatches, Hashtable perServerNotifs)
  {
    Hashtable notifReqs = new Hashtable();
    OiigNotifConfig notifCfg = getNotifConfig();
    if( notifCfg == null )
    {
      return notifReqs;
    }
    String guid = notifCfg.getGUID();
    String emailId = notifCfg.getEmailId();
    String hostName = notifCfg.getHostName();
    Vector patchComps;
    Vector notifComps;
    String server;
    Enumeration patchKeys;
    Enumeration notifKeys;
    OiigNotifRequest notifReq;
    // The inventory comes only from an install session; without it no requests are built and
    // onExit contacts no server.
    OiiiInstallInventory instInv = getInstallInventory();

    if( instInv == null )
    {
      if( s_debug )
        OiixDebug.debug("OiicNotifChecker", "Could not find the install inventory in NotifChk");
      return notifReqs;
    }
   
    patchKeys = perServerPatches.keys();

    while( patchKeys.hasMoreElements() )
    {
      server = (String)(patchKeys.nextElement());
      patchComps = (Vector)(perServerPatches.get(server));
      notifComps = (Vector)(perServerNotifs.get(server));
      if( notifComps == null )
      {
        notifComps = new Vector();
      }

      notifReq = OiigNotifRequest.genNotifRequest(guid, emailId, hostName, 
                                                  patchComps, notifComps, 
                                                  instInv, m_bAllReqs);
      if( s_debug )
        OiixDebug.debug("OiicNotifChecker", "Request for " + server + " : " + notifReq);
      notifReqs.put(server, notifReq);
    }

    notifKeys = perServerNotifs.keys();
    while( notifKeys.hasMoreElements() )
    {
      server = (String)(notifKeys.nextElement());
      // Servers already handled in the patch loop are skipped, so each server gets exactly one
      // request.
      if( notifReqs.get(server) != null )
      {
        continue;
      }

      patchComps = new Vector();
      notifComps = (Vector)(perServerNotifs.get(server));

      notifReq = OiigNotifRequest.genNotifRequest(guid, emailId, hostName, 
                                                  patchComps, notifComps, 
                                                  instInv, m_bAllReqs);
      if( s_debug )
        OiixDebug.debug("OiicNotifChecker", "Request for " + server + " : " + notifReq);
      notifReqs.put(server, notifReq);
    }
    
    return notifReqs;
  }

  /**
   * Sends one server's request on its own thread, handing this checker to OiigPubClient as the
   * status listener together with the requestor's own progress control.
   */
  private class OiicNotifRequestor implements Runnable
  {
    private String m_server;
    private OiigNotifRequest m_notifReq;
    private OiigRequestStatusListener m_lsnr;
    private OiifbProgressControl m_progCtrl;

    public OiicNotifRequestor(String server, 
                              OiigNotifRequest notifReq,
                              OiigRequestStatusListener lsnr)
    {
      m_server = server;
      m_notifReq = notifReq;
      m_lsnr = lsnr;
      // Each requestor owns its own progress control, and the dialog actions reach it through
      // m_reqCtrls.
      m_progCtrl = new OiifbProgressControl();
    }

    public OiifbProgressControl
    startRequest()
    {
      // Returns the control at once while the request runs concurrently.
      new Thread(this).start();
      return m_progCtrl;
    }

    public void
    run()
    {
      try
      {
        String notifURL;
        notifURL = OiigPubClient.sendUpgradeReq(m_server, m_notifReq, m_lsnr,
                                                m_progCtrl);
        // Recording the URL also triggers the reply-completion check; if the send throws, this
        // call is skipped and this thread makes no check.
        addNotifURL(notifURL);
      }
      catch( Exception e )
      {
        e.printStackTrace();
      }
    }
  }

  /**
   * One progress control per started requestor, filled by contactServers; suspend, resume and
   * cancel iterate over it in the SEND_REG and CHECK states.
   */
  private Vector m_reqCtrls = null;
  private OiifbProgressControl m_uploadProg = null;
  /**
   * States advance in this order through moveProgress, and a value above CHECK means every step is
   * done; NEUTRAL is never assigned, since m_curState starts at SEND_REG.
   */
  private static final int NEUTRAL = 0;
  private static final int SEND_REG = 1;
  private static final int UPLOAD = 2;
  private static final int CHECK = 3;

  private void
  contactServers(Hashtable notifReqs)
  {
    String server;
    OiigNotifRequest notifReq;
    Enumeration notifs;

    // Both controls are created here, before any requestor starts, so performInvUpload and the
    // dialog actions find them.
    m_reqCtrls = new Vector();
    m_uploadProg = new OiifbProgressControl();

    notifs = notifReqs.keys();
    while( notifs.hasMoreElements() )
    {
      server = (String)(notifs.nextElement());
      notifReq = (OiigNotifRequest)(notifReqs.get(server));

      OiicNotifRequestor reqstr = new OiicNotifRequestor(server, notifReq, this);
      m_reqCtrls.addElement(reqstr.startRequest());    
    }
  }  

  /**
   * Signals upload completion at once on the calling thread. The UPLOAD step then ends as soon as
   * the sends finish, or immediately if they already have.
   */
  private void
  performInvUpload()
  {
    if (m_uploadProg.canContinue())
    {
      // No inventory upload is done here
    }

    onInvUploadComplete();
  }

  private synchronized void
  addNotifURL(String notifURL)
  {
    if( s_debug )
      OiixDebug.debug("OiicNotifChecker", "In addNotifURL check for " + notifURL);
    // A null or empty reply adds no URL but still triggers the completion check.
    if( ! StringUtil.isNullOrEmpty(notifURL))
    {
      m_notifURLs.addElement(notifURL);
    }
    
    checkForReplyCompletion();
  }  

  private Vector 
  getNotifURLs()
  {
    return m_notifURLs;
  }  

  /**
   * Builds each command as the quoted browser location followed by the unquoted URL, and spawns
   * it. A spawn failure for one URL is printed and the remaining URLs are still tried. The config
   * is non-null here because onExit checked it and the field keeps its value.
   */
  private void
  launchBrowsers(Vector notifURLs)
  {
    int numURLs = notifURLs.size();
    String url;
    String browserExecutable = getNotifConfig().getBrowserLoc();
    String encUrl;
    String execCmd;

    for( int i = 0; i < numURLs; i++ )
    {
      url = (String)(notifURLs.elementAt(i));
      encUrl = url;
      execCmd = "\"" + browserExecutable + "\" " + encUrl;
      if( s_debug )
        OiixDebug.debug("OiicNotifChecker", "Execing " + execCmd);
      try
      {
        OiixSpawner spawn = new OiixSpawner();
        spawn.beginExecute(execCmd);
      }
      catch( OiixSpawnException se )
      {
        se.printStackTrace();
        if( s_debug )
          OiixDebug.debug("OiicNotifChecker", "Exception in executing : " + execCmd);
      }
    }
  }

  /**
   * Returns null outside install sessions.
   */
  private OiiiInstallInventory 
  getInstallInventory()
  {
    OiiiInstallInventory instInv = null;
    OiiiInstallAreaControl instAC = getInstallAreaControl();

    if( instAC != null )
    {
      instInv = instAC.getInstallInventory();
    }

    return instInv;
  }

  /**
   * Does nothing outside install sessions; IO and cancel failures are printed and swallowed.
   */
  private void saveInstallInventory()
  {
    try
    {
      OiiiInstallAreaControl instAC = getInstallAreaControl();
      if( instAC != null )
      {
        instAC.saveInstallInventory();
      }
    }
    catch( IOException ioe )
    {
      ioe.printStackTrace();
    }
    catch( OiifbCancelException ce )
    {
      ce.printStackTrace();
    }
  }

  private OiiiInstallAreaControl
  getInstallAreaControl()
  {
    OiiiInstallAreaControl instAC = null;

    OiicPullSession curSession =
        m_installer.getSessionWrapper().getCurSession();
    // Only install sessions have an install area control
    if( curSession instanceof OiicInstallSession )
    {
      instAC = (OiiiInstallAreaControl)(curSession.getTargetAreaControl());
    }
  
    return instAC;
  }

  /**
   * These counters change only inside synchronized callbacks. Each send ends as either a success
   * or a failure, and the CHECK step ends once every successful send has a reply outcome.
   */
  private int m_numServers = 0;
  private int m_numSuccSends = 0;
  private int m_numSendFailures = 0;
  private int m_numSuccReplies = 0;
  private int m_numReplyFailures = 0;
  /**
   * Percentage shown, indexed by m_curState after each move: 20 on reaching UPLOAD, 50 on CHECK
   * and 100 on the final state 4. Index 4 is the last entry, so moveProgress can run at most three
   * times from SEND_REG.
   */
  private final static int PCNT_POS[] = { 0, 0, 20, 50, 100};
  private int m_curState = SEND_REG;
  /**
   * Set once the upload step has signalled; it lets checkForSendCompletion pass straight through
   * UPLOAD when the upload finished first.
   */
  private boolean m_invUploadComplete = false;

  /**
   * Acts on whatever runs in the current state: the server requests while sending or checking, and
   * the upload control during UPLOAD; any other state is ignored.
   */
  public void
  suspendProgress()
  {
    switch( m_curState )
    {
      case SEND_REG:
      case CHECK:
      {
        int numReqs = m_reqCtrls.size();
        for( int i = 0; i < numReqs; i++ )
        {
          OiifbProgressControl progCtrl = (OiifbProgressControl)(m_reqCtrls.elementAt(i));
          progCtrl.suspend();
        }
        
        break;
      }

      case UPLOAD:
      {
        m_uploadProg.suspend();
        break;
      }
    }
  }

  public void
  resumeProgress()
  {
    switch( m_curState )
    {
      case SEND_REG:
      case CHECK:
      {
        int numReqs = m_reqCtrls.size();
        for( int i = 0; i < numReqs; i++ )
        {
          OiifbProgressControl progCtrl = (OiifbProgressControl)(m_reqCtrls.elementAt(i));
          progCtrl.resume();
        }
        
        break;
      }

      case UPLOAD:
      {
        m_uploadProg.resume();
        break;
      }
    }
  }

  public void
  cancelProgress()
  {
    switch( m_curState )
    {
      case SEND_REG:
      case CHECK:
      {
        int numReqs = m_reqCtrls.size();
        for( int i = 0; i < numReqs; i++ )
        {
          OiifbProgressControl progCtrl = (OiifbProgressControl)(m_reqCtrls.elementAt(i));
          progCtrl.confirmCancel(null);
        }

        // The wait in onExit ends only after the final move, so a cancel in CHECK forces that move
        // instead of waiting for the reply counters to balance.
        if( m_curState == CHECK )
        {
          moveProgress();
        }
 
        break;
      }

      case UPLOAD:
      {
        m_uploadProg.confirmCancel(null);
        break;
      }
    }
  }

  private synchronized void
  onInvUploadComplete()
  {
    if( s_debug )
      OiixDebug.debug("OiicNotifChecker", "In onInvUploadComplete : " +
                                       "CS = " + m_curState + ", SS = " + m_numSuccSends +
                                       ", SF = " + m_numSendFailures + 
                                       ", NS = " + m_numServers + ", SR = " + m_numSuccReplies +
                                       ", RF = " + m_numReplyFailures);
    // Advances only if the sends have already finished; otherwise the flag below makes
    // checkForSendCompletion take both steps.
    if( m_curState == UPLOAD )
    {
      moveProgress();
    }

    m_invUploadComplete = true;
    // Covers the case where all replies were counted before the state reached CHECK.
    checkForReplyCompletion();
  }  

  private void
  setNumServers(int numServers)
  {
    m_numServers = numServers;
  }

  public synchronized void
  onSendComplete()
  {
    if( s_debug )
      OiixDebug.debug("OiicNotifChecker", "In onSendComplete");
    // Counts a success and may close the sending step; like the other callbacks, it runs under
    // this object's lock.
    m_numSuccSends++;
    checkForSendCompletion();
  }
  
  public synchronized void
  onReplyComplete()
  {
    if( s_debug )
      OiixDebug.debug("OiicNotifChecker", "In onReplyComplete");
    // Only counts; the completion check runs later from addNotifURL or onInvUploadComplete.
    m_numSuccReplies++;
  }

  public synchronized void
  onErrorDuringSend(Exception ex)
  {
    if( s_debug )
      OiixDebug.debug("OiicNotifChecker", "In onErrorDuringSend");
    m_numSendFailures++;
    checkForSendCompletion();
  }

  public synchronized void
  onErrorDuringReply(Exception ex)
  {
    if( s_debug )
      OiixDebug.debug("OiicNotifChecker", "In onErrorDuringReply");
    m_numReplyFailures++;
  }

  private void
  checkForSendCompletion()
  {
    if( s_debug )
      OiixDebug.debug("OiicNotifChecker", "In checkForSendCompletion : " +
                                       "SS = " + m_numSuccSends +
                                       ", SF = " + m_numSendFailures + 
                                       ", NS = " + m_numServers + ", IUC = " + m_invUploadComplete);

    // Example with two servers: one success and one failure make 2 equal m_numServers. The state
    // then moves from SEND_REG to UPLOAD, and on to CHECK if the upload has already signalled.
    if( (m_numSuccSends + m_numSendFailures) == m_numServers )
    {
      moveProgress();
      if( m_invUploadComplete )
      {
        moveProgress();
      }
    }
  }

  private void
  checkForReplyCompletion()
  {
    if( s_debug )
      OiixDebug.debug("OiicNotifChecker", "In checkForReplyCompletion : " +
                                       "CS = " + m_curState + ", SR = " + m_numSuccReplies +
                                       ", RF = " + m_numReplyFailures + 
                                       ", SS = " + m_numSuccSends);
    // Example: with 2 successful sends, one reply plus one reply failure ends CHECK; failed sends
    // are not part of the comparison.
    if( (m_curState == CHECK) &&
        (m_numSuccReplies + m_numReplyFailures) == m_numSuccSends )
    {
      moveProgress();
    }
  }

  private synchronized void
  moveProgress()
  {
    // Runs under this object's lock whether called directly or from the synchronized callbacks,
    // and advances the dialog one step per move.
    m_curState++;
    if( m_curState > CHECK )
    {
      // All done
      notifyAll();
    }
    m_progressDlg.setProgPercent(PCNT_POS[m_curState]);
    m_progressDlg.doNext();
  }
}
