/*
 * Builds a fresh URLClassLoader over the deinstall, OPMN and args4j jars found under the installer
 * startup location, makes it the current thread's context loader, loads a deinstall action class
 * by name through it, and passes it each incoming event. setManager must be called before
 * executeEvent so the manager, the data model list and the progress listener are in place. The
 * manager is handed on to the loaded action before that action's executeEvent runs. Checked
 * failures while building the loader or loading the class are printed, not thrown.
 */
package oracle.as.install.engine.modules.deinstall.manager;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.List;
import java.util.logging.Logger;

import oracle.as.install.engine.datamodel.content.DataCenter;
import oracle.as.install.engine.event.InstallEvent;
import oracle.as.install.engine.modules.deinstall.loader.DeconfigClassLoader;
import oracle.as.install.engine.modules.handler.util.HandlerPathResolver;
import oracle.as.install.engine.modules.install.action.ProgressListener;
import oracle.as.install.engine.modules.install.content.InstallDataModel;
import oracle.core.ojdl.logging.ODLLevel;

/**
 * Loads the deinstall action class through a separate class loader and
 * forwards install events to it.
 */
public class DeinstallClassLoadAction {
    /**
     * Set by setManager and passed on to each loaded action before it runs.
     */
    private DeinstallManager       m_deinstallManager;
    protected ProgressListener     m_progressListner;
    protected Logger               logger =
        Logger.getLogger(getClass().getName());
    /**
     * Copied from the manager's m_installDataModel in setManager; it is null until then.
     */
    protected List<InstallDataModel> idm          = null;
    protected String               xmlPath;
    protected String     selectOracleHome;
    /**
     * Holds the last event given to executeEvent or setEvent; executeEvent overwrites it before
     * forwarding it to the loaded action.
     */
    private InstallEvent m_installEvent;
    protected boolean              isCompSelected=false;
    private DeconfigThread loadThread;
    protected Logger m_logger = Logger.getLogger(getClass().getName());
    private DeconfigClassLoader m_deconfigLoader;
    private DeinstallActionInterface m_DeinstallActionInterface;
    /**
     * Holds the loader built by the latest executeEvent call; it is replaced on every call and is
     * null when building failed.
     */
    URLClassLoader deconfigLoader;
    private Logger getLogger(){
        return m_logger;
    }

    /**
     * This method will build a class loader over the deinstall, OPMN and args4j
     * jars below the installer startup location.
     *
     * @return URLClassLoader, or null if it could not be created.
     */
    public URLClassLoader loadWeblogicJars(){
        DataCenter.getInstance().getValue("WEBLOGIC_HOME");
        // Base directory for every jar path below; if the property is unset, string concatenation
        // puts the text "null" at the start of each path.
        String oracleHome = System.getProperty("oracle.installer.startup_location");
        // Used as the new loader's parent, so lookups go to it first; the cast to
        // DeinstallActionInterface in executeEvent works only when the loaded class sees the same
        // interface type, which parent-first delegation gives when this parent can see it.
        ClassLoader parent = Thread.currentThread().getContextClassLoader();
        URLClassLoader classLoader = null;
        URL weblogicJar = null;
        URL opmnIasprovisionJar = null;
        URL opmnNonj2eembeansJar = null;
        URL opmnOpticJar = null;
        URL opmnOpmnEditorJar = null;
        URL opmnArgusJar = null;
        URL oracleArgsJar = null;
        URL oracleDeinstallJar = null;
        try{

          URL[] weblogicJars;
          // Both checks read the same DataCenter key, and the null check first keeps
          // equalsIgnoreCase from running on null; any value other than true, in any letter case,
          // takes the branch without wlfullclient.jar.
          if(DataCenter.getInstance().getValue("DOMAIN_MANAGED_ASINSTANCE_DEINSTALL")!=null && DataCenter.getInstance().getValue("DOMAIN_MANAGED_ASINSTANCE_DEINSTALL").equalsIgnoreCase("true"))
          {
          // In this branch wlfullclient.jar is looked up in the same opmn/lib directory as the
          // OPMN jars.
          String baseDirectory = oracleHome+File.separator+"opmn"+File.separator+"lib";
          URL m_baseWeblogicHomeURL =
              HandlerPathResolver.file2url(new File(baseDirectory));
          weblogicJar = HandlerPathResolver.resolve(m_baseWeblogicHomeURL,
                                                                   "wlfullclient.jar");
                String opmnDirectory = oracleHome+File.separator+"opmn"+File.separator+"lib";
                URL m_baseOpmnHomeURL =
                  HandlerPathResolver.file2url(new File(opmnDirectory));
               opmnIasprovisionJar = HandlerPathResolver.resolve(m_baseOpmnHomeURL,
                                                                   "iasprovision.jar");
               opmnNonj2eembeansJar = HandlerPathResolver.resolve(m_baseOpmnHomeURL,
                                                                   "nonj2eembeans.jar");
               opmnOpticJar = HandlerPathResolver.resolve(m_baseOpmnHomeURL,
                                                                   "optic.jar");
               opmnOpmnEditorJar = HandlerPathResolver.resolve(m_baseOpmnHomeURL,
                                                                   "opmneditor.jar");
               opmnArgusJar = HandlerPathResolver.resolve(m_baseOpmnHomeURL,
                                                                   "argus.jar");
              // For oracleHome /u01/home on Unix this directory is
              // /u01/home/lib/java/shared/args4j/2.0.9, where args4j-2.0.9.jar is resolved.
              String oracleArs4jDirectory = oracleHome+File.separator+"lib"+File.separator+"java"+File.separator+"shared"+File.separator+"args4j"+File.separator+"2.0.9";
                URL m_baseArgsURL =
                  HandlerPathResolver.file2url(new File(oracleArs4jDirectory));
               oracleArgsJar = HandlerPathResolver.resolve(m_baseArgsURL,
                                                                   "args4j-2.0.9.jar");
              String oracleDeinstallDirectory = oracleHome+File.separator+"inventory"+File.separator+"Scripts"+File.separator+"ext"+File.separator+"jlib"+File.separator+"deinstall";
                URL m_baseOracleHomeURL =
                HandlerPathResolver.file2url(new File(oracleDeinstallDirectory));
               oracleDeinstallJar = HandlerPathResolver.resolve(m_baseOracleHomeURL,
                                                                                           "deinstall.jar");
               // The array order sets the search order among this loader's own URLs after the
               // parent: deinstall.jar first, then wlfullclient.jar, the five OPMN jars and
               // args4j, eight entries in all.
               weblogicJars = new URL[] {oracleDeinstallJar,weblogicJar
                                         ,opmnIasprovisionJar,opmnNonj2eembeansJar,opmnOpticJar,
                                         opmnOpmnEditorJar,opmnArgusJar,oracleArgsJar};
          }
          else
          {
            String opmnDirectory = oracleHome+File.separator+"opmn"+File.separator+"lib";
            URL m_baseOpmnHomeURL =
              HandlerPathResolver.file2url(new File(opmnDirectory));
           opmnIasprovisionJar = HandlerPathResolver.resolve(m_baseOpmnHomeURL,
                                                               "iasprovision.jar");
           opmnNonj2eembeansJar = HandlerPathResolver.resolve(m_baseOpmnHomeURL,
                                                               "nonj2eembeans.jar");
           opmnOpticJar = HandlerPathResolver.resolve(m_baseOpmnHomeURL,
                                                               "optic.jar");
           opmnOpmnEditorJar = HandlerPathResolver.resolve(m_baseOpmnHomeURL,
                                                               "opmneditor.jar");
           opmnArgusJar = HandlerPathResolver.resolve(m_baseOpmnHomeURL,
                                                               "argus.jar");
           String oracleArs4jDirectory = oracleHome+File.separator+"lib"+File.separator+"java"+File.separator+"shared"+File.separator+"args4j"+File.separator+"2.0.9";
             URL m_baseArgsURL =
               HandlerPathResolver.file2url(new File(oracleArs4jDirectory));
            oracleArgsJar = HandlerPathResolver.resolve(m_baseArgsURL,
                                                                "args4j-2.0.9.jar");
           String oracleDeinstallDirectory = oracleHome+File.separator+"inventory"+File.separator+"Scripts"+File.separator+"ext"+File.separator+"jlib"+File.separator+"deinstall";
             URL m_baseOracleHomeURL =
             HandlerPathResolver.file2url(new File(oracleDeinstallDirectory));
            oracleDeinstallJar = HandlerPathResolver.resolve(m_baseOracleHomeURL,
                                                                                        "deinstall.jar");
            // Same order as the other branch minus wlfullclient.jar, seven entries.
            weblogicJars = new URL[] {oracleDeinstallJar
                                      ,opmnIasprovisionJar,opmnNonj2eembeansJar,opmnOpticJar,
                                      opmnOpmnEditorJar,opmnArgusJar,oracleArgsJar};
          }
               classLoader= new URLClassLoader(weblogicJars, parent);
               System.out.println("classLoader:"+classLoader);
        }catch (Exception e){
            e.printStackTrace();
        }
        return classLoader;
    }

    /**
     * Builds a new loader for every event, so loaded classes are not reused between calls.
     */
    public void executeEvent(InstallEvent e) {
        m_installEvent = e;
        int id = e.getID();
        System.out.println("ID recieved  "+id);
        logger.log(ODLLevel.INFO, "processing DeinstallModule event:" + e.getSource());

                deconfigLoader = loadWeblogicJars();
                // Installs the new loader, or null, as this thread's context loader; it stays set
                // after return and becomes the parent for the next loadWeblogicJars call on this
                // thread.
                Thread.currentThread().setContextClassLoader(deconfigLoader);
                try {
                  if(deconfigLoader == null)
                  {
                    System.out.println("nullll ");
                    
                  }
                  else
                    System.out.println("not null");
                    // Runs whether or not the loader is null, since the else covers only the
                    // print; a null loader makes this throw NullPointerException, which none of
                    // the catches below handle.
                    Class<?> commmandActionClass = deconfigLoader.loadClass("oracle.as.install.deinstall.action.DeinstallActionASIntance");
                    // newInstance needs an accessible no-argument constructor; a class not
                    // implementing DeinstallActionInterface fails here with an uncaught
                    // ClassCastException.
                    m_DeinstallActionInterface = (DeinstallActionInterface) commmandActionClass.newInstance();
                    // Must come before executeEvent so the action has the manager; the manager is
                    // null if setManager was never called on this object.
                    m_DeinstallActionInterface.setManager(m_deinstallManager);
                    m_DeinstallActionInterface.executeEvent(m_installEvent);
                } catch (ClassNotFoundException ex) {
                  ex.printStackTrace();
                } catch (InstantiationException ex) {
                  ex.printStackTrace();
                } catch (IllegalAccessException ex) {
                  ex.printStackTrace();
                }
    }

     /**
     * This method is used to set the reference of DeinstallManager in the Class
     * @param deinstallManager
     */
    public void setManager(DeinstallManager deinstallManager)
    {
      // Stores the manager before reading from it; a null argument is stored and then throws
      // NullPointerException on the next line.
      setM_deinstallManager(deinstallManager);
      // Assigns the manager's own list reference, so both objects see the same list.
      idm = m_deinstallManager.m_installDataModel;
      setM_progressListner(m_deinstallManager.m_progListner);

    }

    /**
     * This method will return the reference of DeinstallManager
     * @return Object of type DeinstallManager
     */
    public DeinstallManager getM_deinstallManager()
    {
      return m_deinstallManager;
    }

    /**
     * This method is for setter on DeinstallManager
     * @param manager of type DeinstallManager
     */
    private void setM_deinstallManager(DeinstallManager manager)
    {
      m_deinstallManager = manager;
    }

    /**
     * This method will return the reference of ProgressListener
     * @return Object of type ProgressListener
     */
    public ProgressListener getM_progressListner()
    {
      return m_progressListner;
    }

    /**
     * This method is for set the value of ProgressListener
     * @param listner of type ProgressListener
     */
    private void setM_progressListner(ProgressListener listner)
    {
      m_progressListner = listner;
    }
    /**
     * Stores the event without processing it; the next executeEvent call overwrites it.
     */
    public void setEvent(InstallEvent e) {
      m_installEvent = e;
    }

}
