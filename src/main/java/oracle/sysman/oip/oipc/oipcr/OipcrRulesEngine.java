/*
 * Looks up and runs prerequisite rules by reflection, and builds, caches and hands out the
 * knowledge sources those rules read. initialize must run first. It parses every rule map file
 * into rule set class names and "set/rule" method names, then every knowledge source file into
 * builder class names, all held in maps that the other methods share. executeRule finds a rule's
 * class and method in those maps and calls the static method with this engine and a reference
 * file. The rule then calls back into getKnowledgeSource or getRefKnowledgeSource, which build
 * each source once through its builder and keep it until dispose clears every map.
 */
package oracle.sysman.oip.oipc.oipcr;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.sysman.oii.oiix.OiixJarClassLoader;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oip.oipc.oipck.OipckIBuilder;
import oracle.sysman.oip.oipc.oipck.OipckKnowledgeSourceException;
import oracle.sysman.oip.oipc.oipck.OipckNoReferenceSpecifiedException;
import oracle.sysman.oip.oipc.oipck.OipckUnknownBuilderException;
import oracle.sysman.oip.oipc.oipck.OipckUnknownKnowledgeSourceException;
import oracle.sysman.oip.oipc.oipcu.OipcuPrereqProps;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Default rules engine. The rule map files (property "rulemap") hold
 * <pre>
 *   &lt;RULEMAP&gt;
 *     &lt;RULESET NAME="OSChecks" CLASS="a.b.Rules"&gt;
 *       &lt;RULE NAME="CertifiedVersions" METHOD="checkCertifiedOSVersions"/&gt;
 *     &lt;/RULESET&gt;
 *   &lt;/RULEMAP&gt;
 * </pre>
 * where each method is public static, takes (OipcrIRulesEngine, String reference file) and returns
 * an OipcrIResult. The knowledge source files (property "knowledgesource") hold
 * <pre>
 *   &lt;KNOWLEDGE_SOURCES&gt;
 *     &lt;KNOWLEDGE_SOURCE NAME="host" BUILDER="a.b.HostBuilder"/&gt;
 *   &lt;/KNOWLEDGE_SOURCES&gt;
 * </pre>
 * where each builder class has a static getBuilder(String file) factory, and getBuilder() where the
 * source needs no file. A source without a reference file is built from the file named by the
 * system property oracle.knowledgesource.NAME when that is set.
 */
class OipcrRulesEngine implements OipcrIRulesEngine
{
   /**
    * Prefix of the system property that may name the file a source without a reference file is
    * built from, so source "host" reads property oracle.knowledgesource.host.
    */
   private static final String S_KS_FILE_PROPERTY_PREFIX = "oracle.knowledgesource.";

   /**
    * Directory that relative rule map, knowledge source and reference file names are resolved
    * against; null leaves them as given.
    */
   private String           m_sConfigLoc;

   private OipcuPrereqProps m_oProps;

   /** rule set name to its class name */
   private Map              m_oRuleSetClasses = new HashMap();

   /** "ruleset/rule" to its method name */
   private Map              m_oRuleMethods    = new HashMap();

   /** knowledge source name to its builder class name */
   private Map              m_oBuilders       = new HashMap();

   /** built knowledge sources, keyed by name, or by name and reference file */
   private Map              m_oSources        = new HashMap();

   OipcrRulesEngine(String sConfigLoc, String sResultsLoc, OipcuPrereqProps oProps)
   {
      m_sConfigLoc = sConfigLoc;
      m_oProps = oProps;
   }

   /**
    * Files are parsed in property order, so a rule set, rule or source named again in a later file
    * replaces the earlier mapping; the maps are not cleared first, so a second call adds to what
    * is already there.
    */
   public void initialize()
         throws OipcrRulesEngineInitException
   {
      if (m_oProps == null)
         throw new OipcrRulesEngineInitException("No prerequisite properties given to the rules engine");

      Iterator oRuleMaps = m_oProps.getFilesListForProperty(OipcuPrereqProps.S_PREREQ_RULEMAP_PROP_NAME);
      if (oRuleMaps == null)
         throw new OipcrRulesEngineInitException("No rule map is named by the property "
               + OipcuPrereqProps.S_PREREQ_RULEMAP_PROP_NAME);

      while (oRuleMaps.hasNext())
         readRuleMap(resolve((String) oRuleMaps.next()));

      // Unlike the rule maps, knowledge source files are optional; with none, every later source
      // request fails as an unknown knowledge source.
      Iterator oSources = m_oProps.getFilesListForProperty(OipcuPrereqProps.S_PREREQ_KNOWLEDGE_SOURCE_PROP_NAME);
      while (oSources != null && oSources.hasNext())
         readKnowledgeSources(resolve((String) oSources.next()));
   }

   /**
    * Cached sources are dropped too, and without a new initialize every rule and source lookup
    * fails afterwards.
    */
   public void dispose()
   {
      m_oRuleSetClasses.clear();
      m_oRuleMethods.clear();
      m_oBuilders.clear();
      m_oSources.clear();
   }

   public OipcrIResult executeRule(String sRuleSet, String sRule, String sRefFile)
         throws OipcrExecuteRuleException
   {
      // Rule methods are keyed by set and rule name joined with "/", as readRuleMap stores them,
      // so rule CertifiedVersions of set OSChecks is looked up as OSChecks/CertifiedVersions.
      String sClass = (String) m_oRuleSetClasses.get(sRuleSet);
      String sMethod = (String) m_oRuleMethods.get(sRuleSet + "/" + sRule);
      if (sClass == null || sMethod == null)
         throw new OipcrExecuteRuleException("OUI-15040", "Rule " + sRule + " of rule set " + sRuleSet
               + " is not in the rule map");

      Method oMethod;
      try {
         // getMethod finds only a public method with exactly the parameters (OipcrIRulesEngine,
         // String).
         oMethod = loadClass(sClass).getMethod(sMethod, new Class[] { OipcrIRulesEngine.class, String.class });
      } catch (ClassNotFoundException e) {
         throw new OipcrExecuteRuleException("Rule class " + sClass + " cannot be loaded", e);
      } catch (NoSuchMethodException e) {
         throw new OipcrExecuteRuleException("Rule method " + sClass + "." + sMethod + " is not defined", e);
      }

      try {
         // The null target only works for a static method. An exception thrown inside the rule
         // arrives wrapped in InvocationTargetException, and a return value that is not an
         // OipcrIResult fails the cast with ClassCastException.
         OipcrIResult oResult = (OipcrIResult) oMethod.invoke(null, new Object[] { this, sRefFile });
         // A rule that returns null is reported as not executed instead of passing null on.
         return (oResult == null) ? OipcrResult.NOT_EXECUTED_RESULT : oResult;
      } catch (InvocationTargetException e) {
         // A rule that fails on the host's data is reported as not executed, with its reason,
         // so the remaining checks still run.
         return OipcrResult.getNotExecutedResult(e.getCause());
      } catch (IllegalAccessException e) {
         throw new OipcrExecuteRuleException("Rule method " + sClass + "." + sMethod + " is not accessible", e);
      } catch (ClassCastException e) {
         throw new OipcrExecuteRuleException("Rule method " + sClass + "." + sMethod + " returns no result", e);
      }
   }

   /**
    * Synchronized so that lookup, build and store happen as one step and two callers do not build
    * the same source twice. The system property is read only on the first request, so later
    * changes to it have no effect once the source is cached; a failed build stores nothing, so the
    * next request tries again.
    */
   public synchronized Object getKnowledgeSource(String sName)
         throws OipckUnknownKnowledgeSourceException, OipckKnowledgeSourceException,
         OipckUnknownBuilderException
   {
      Object oSource = m_oSources.get(sName);
      if (oSource == null) {
         String sFile = System.getProperty(S_KS_FILE_PROPERTY_PREFIX + sName);
         oSource = buildSource(sName, sFile);
         m_oSources.put(sName, oSource);
      }
      return oSource;
   }

   public synchronized Object getRefKnowledgeSource(String sName, String sRefFile)
         throws OipckUnknownKnowledgeSourceException, OipckKnowledgeSourceException,
         OipckNoReferenceSpecifiedException, OipckUnknownBuilderException
   {
      // Null, empty or blank names such as "  " are rejected before any lookup.
      if (sRefFile == null || sRefFile.trim().length() == 0)
         throw new OipckNoReferenceSpecifiedException("OUI-15043", "No reference file is given for knowledge source "
               + sName);

      String sFile = resolve(sRefFile.trim());
      // Keying by name and trimmed, resolved path keeps one source per reference file, apart from
      // the plain-name entry that getKnowledgeSource stores for the same name.
      String sKey = sName + "@" + sFile;
      Object oSource = m_oSources.get(sKey);
      if (oSource == null) {
         // The existence check runs only on a cache miss, so a file removed after its source was
         // built still yields the cached source.
         if (!new File(sFile).isFile())
            throw new OipckKnowledgeSourceException("OUI-15044", "Reference file " + sFile + " does not exist");
         oSource = buildSource(sName, sFile);
         m_oSources.put(sKey, oSource);
      }
      return oSource;
   }

   /**
    * Builder failures are sorted by kind. An exception thrown by getBuilder itself becomes
    * OipckKnowledgeSourceException with its cause. A class that cannot be loaded, a missing or
    * inaccessible getBuilder, or a factory that is not an OipckIBuilder becomes
    * OipckUnknownBuilderException.
    */
   private Object buildSource(String sName, String sFile)
         throws OipckUnknownKnowledgeSourceException, OipckKnowledgeSourceException,
         OipckUnknownBuilderException
   {
      String sBuilder = (String) m_oBuilders.get(sName);
      if (sBuilder == null)
         throw new OipckUnknownKnowledgeSourceException("OUI-15045", "Unknown knowledge source " + sName);

      OipckIBuilder oBuilder;
      try {
         Class oClass = loadClass(sBuilder);
         Object oFactory;
         // A file, whether from a reference or from the system property, selects
         // getBuilder(String); otherwise the no-argument form is used, and a builder class lacking
         // the chosen form fails as an unknown builder.
         if (sFile != null)
            oFactory = oClass.getMethod("getBuilder", new Class[] { String.class }).invoke(null, new Object[] { sFile });
         else
            oFactory = oClass.getMethod("getBuilder", new Class[0]).invoke(null, new Object[0]);
         oBuilder = (OipckIBuilder) oFactory;
      } catch (InvocationTargetException e) {
         throw new OipckKnowledgeSourceException("Builder " + sBuilder + " failed: " + e.getCause(), e.getCause());
      } catch (Exception e) {
         throw new OipckUnknownBuilderException("Builder " + sBuilder + " of knowledge source " + sName
               + " cannot be used: " + e, e);
      }

      Object oSource;
      try {
         // Runtime failures of build are wrapped so callers see only the declared knowledge source
         // exceptions.
         oSource = oBuilder.build();
      } catch (RuntimeException e) {
         throw new OipckKnowledgeSourceException("Knowledge source " + sName + " cannot be built: " + e, e);
      }
      // A builder that returns null fails here, so no null is cached or handed to a rule.
      if (oSource == null)
         throw new OipckKnowledgeSourceException("OUI-15046", "Knowledge source " + sName + " could not be built"
               + (sFile == null ? "" : " from " + sFile));
      return oSource;
   }

   private void readRuleMap(String sFile)
         throws OipcrRulesEngineInitException
   {
      NodeList oSets = parse(sFile).getElementsByTagName("RULESET");
      for (int i = 0; i < oSets.getLength(); i++) {
         Element oSet = (Element) oSets.item(i);
         String sSet = oSet.getAttribute("NAME");
         // Attributes missing from the XML come back from getAttribute as empty strings, so a
         // RULESET without CLASS stores "" and fails only when one of its rules runs.
         m_oRuleSetClasses.put(sSet, oSet.getAttribute("CLASS"));

         NodeList oRules = oSet.getElementsByTagName("RULE");
         for (int j = 0; j < oRules.getLength(); j++) {
            Element oRule = (Element) oRules.item(j);
            String sMethod = oRule.getAttribute("METHOD");
            // A rule without METHOD uses its NAME as the method name, so RULE NAME="checkSwap"
            // calls method checkSwap.
            m_oRuleMethods.put(sSet + "/" + oRule.getAttribute("NAME"),
                  sMethod.length() > 0 ? sMethod : oRule.getAttribute("NAME"));
         }
      }
   }

   private void readKnowledgeSources(String sFile)
         throws OipcrRulesEngineInitException
   {
      NodeList oSources = parse(sFile).getElementsByTagName("KNOWLEDGE_SOURCE");
      for (int i = 0; i < oSources.getLength(); i++) {
         Element oSource = (Element) oSources.item(i);
         // A source named in several files keeps the builder of the last one read.
         m_oBuilders.put(oSource.getAttribute("NAME"), oSource.getAttribute("BUILDER"));
      }
   }

   private Document parse(String sFile)
         throws OipcrRulesEngineInitException
   {
      try {
         // Each call builds a fresh default parser, and each of the three failure kinds becomes an
         // init exception carrying its cause.
         return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(sFile));
      } catch (IOException e) {
         throw new OipcrRulesEngineInitException("Cannot read " + sFile + ": " + e.getMessage(), e);
      } catch (SAXException e) {
         throw new OipcrRulesEngineInitException("Cannot parse " + sFile + ": " + e.getMessage(), e);
      } catch (ParserConfigurationException e) {
         throw new OipcrRulesEngineInitException(e.getMessage(), e);
      }
   }

   /**
    * Relative file names are taken from the configuration location.
    */
   private String resolve(String sFile)
   {
      // With a null configuration location every name is left as given, so relative names then
      // resolve against the process working directory.
      if (new File(sFile).isAbsolute() || m_sConfigLoc == null)
         return sFile;
      return OiixPathOps.getNativeForm(OiixPathOps.concatPath(m_sConfigLoc, sFile));
   }

   /**
    * Classes come from the class path first, then from the java libraries the session loaded.
    */
   private static Class loadClass(String sClass)
         throws ClassNotFoundException
   {
      // Class.forName uses the class loader of this engine class; only when that fails is the
      // session's jar loader asked, and anything it throws goes to the caller.
      try {
         return Class.forName(sClass);
      } catch (ClassNotFoundException e) {
         return OiixJarClassLoader.getClass(sClass);
      }
   }
}
