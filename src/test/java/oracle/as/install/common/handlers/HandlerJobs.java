package oracle.as.install.common.handlers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;
import java.util.logging.Logger;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.modules.handler.config.HandlerRepository;
import oracle.as.install.engine.modules.handler.config.handler.SingleHandlerLibrary;
import oracle.as.install.engine.modules.handler.config.handler.util.HandlerDataParser;
import oracle.as.install.engine.modules.handler.config.lib.AllHandlerLibraries;
import oracle.as.install.engine.modules.handler.config.lib.SingleLibraryInfo;
import oracle.as.install.engine.modules.handler.config.lib.util.HandlerMasterParser;
import oracle.as.install.engine.modules.handler.data.HandlerDataset;
import oracle.as.install.engine.modules.handler.data.HandlerResultset;
import oracle.as.install.engine.modules.handler.definition.ComputationHandlerOutput;
import oracle.as.install.engine.modules.handler.definition.HandlerError;
import oracle.as.install.engine.modules.handler.definition.HandlerOutput;
import oracle.as.install.engine.modules.handler.engine.HandlerLauncher;
import oracle.as.install.engine.modules.handler.engine.util.HandlerQueue;
import oracle.as.install.engine.modules.input.config.PageDataContainer;
import oracle.as.install.engine.modules.input.config.SinglePageData;
import oracle.as.install.engine.modules.input.config.navigation.PageNavigationDataImpl;
import oracle.as.install.engine.modules.input.util.PageDataParser;
import oracle.as.install.engine.modules.presentation.util.validation.ValidatableImpl;
import oracle.as.install.engine.modules.util.ConfigurationFileParser;
import oracle.as.install.engine.util.ConfigurationStore;
import oracle.as.install.engine.util.EngineConstants;
import oracle.as.install.engine.util.ShiphomeJarLoader;

/**
 * Runs one handler of a test page through the handler launcher, as a page validation does: the
 * handler libraries come from the engine's handlerLib.xml, the page from
 * oracle/config/handlers/PAGE.xml in the test resources, and the values from the dataset given.
 */
public final class HandlerJobs
{
  private static final String CONFIG = "oracle/config";
  /**
   * Every library here is loaded into the handler repository from its entry in handlerLib.xml.
   */
  private static final String[] LIBRARIES = { "dbQueries", "genericQueries", "homeQueries", "weblogicQueries" };
  /** The test pages, each in the test resources of the part whose handlers it runs. */
  private static final String[] PAGES = { "dbQueriesPage", "directoryPage", "genericPage", "homePage", "weblogicPage" };
  private static final Logger s_logger = Logger.getLogger(HandlerJobs.class.getName());
  /**
   * Built once per JVM by pages() and shared by every test.
   */
  private static PageDataContainer s_pages;

  private HandlerJobs()
  {
  }

  /**
   * Synchronized and cached, so the scratch folder, shiphome.jar and libraries are set up only
   * once per JVM.
   */
  private static synchronized PageDataContainer pages() throws Exception
  {
    if (s_pages != null)
      return s_pages;
    // The scratch folder that an install run starts with: the ship home jar, which carries the
    // handler libraries and the pages, and the handler folder are extracted to it.
    System.setProperty("BOOTSTRAP_DIR", Files.createTempDirectory("handlers").toString());
    File jlib = new File(System.getProperty("BOOTSTRAP_DIR"), EngineConstants.SHIPHOMEJAR_EXTPATH);
    new File(jlib, "handlers").mkdirs();
    List<String> entries = new ArrayList<String>();
    entries.add(CONFIG + "/handlerLib.xml");
    for (String lib : LIBRARIES)
      entries.add(CONFIG + "/" + lib + ".xml");
    for (String page : PAGES)
      entries.add(CONFIG + "/handlers/" + page + ".xml");
    // The jar carries these class path resources under their oracle/config paths.
    try (JarOutputStream jar = new JarOutputStream(new FileOutputStream(new File(jlib, "shiphome.jar")), new Manifest()))
    {
      for (String entry : entries)
      {
        InputStream in = HandlerJobs.class.getClassLoader().getResourceAsStream(entry);
        // A resource missing from the class path is left out, so a part with only some pages still
        // runs.
        if (in == null)
          continue;
        jar.putNextEntry(new JarEntry(entry));
        in.transferTo(jar);
        in.close();
        jar.closeEntry();
      }
    }
    // A loader made earlier in this run reads another scratch folder.
    ShiphomeJarLoader.getInstance().dispose();
    ConfigurationStore store = ConfigurationStore.getInstance();
    store.setProperty("oracle.as.install.engine.validation.handlerDir", "handlers");
    store.setProperty("oracle.install.engine.config.location", CONFIG);
    // Parsed first, because it supplies the library info whose config file is read below.
    new HandlerMasterParser().parse(CONFIG + "/handlerLib.xml");
    HandlerRepository repository = HandlerRepository.getInstance();
    for (String lib : LIBRARIES)
    {
      // Skips libraries that are already in the repository.
      if (repository.getLibrary(lib) != null)
        continue;
      SingleLibraryInfo info = AllHandlerLibraries.getInstance().getLibraryInfo(lib);
      repository.addLibrary((SingleHandlerLibrary) ConfigurationFileParser.getDataFromConfigFile(
          info.getConfFile(), CONFIG, HandlerDataParser.class.getName(), s_logger));
    }
    // One page container for the run: the handler input factory keeps the first one it sees.
    DataManager dm = DataManager.getInstance();
    s_pages = (PageDataContainer) dm.getDataSource("PAGE_DATA_TYPE");
    if (s_pages == null)
    {
      s_pages = new PageDataContainer();
      dm.addDataSource(s_pages);
    }
    return s_pages;
  }

  /**
   * Runs the handler with the given id of the page, the dataset holding the given names and
   * values (name1, value1, name2, value2, ...), and returns its output.
   */
  public static HandlerOutput run(String page, String handlerId, String... namesAndValues) throws Exception
  {
    PageDataContainer container = pages();
    // Each page is parsed only once and is then kept in the shared container.
    SinglePageData spd = container.getDataByKey(page);
    if (spd == null)
    {
      String file = CONFIG + "/handlers/" + page + ".xml";
      PageDataParser parser = new PageDataParser();
      parser.setLogger(s_logger);
      parser.setPageName(page);
      parser.parse(file);
      spd = new SinglePageData(new PageNavigationDataImpl(page, page, "false", "false", null, file, "standard",
          false, null, false, false, false), parser.getData());
      // The same source name that the container is looked up by.
      spd.setSource("PAGE_DATA_TYPE");
      container.addPageData(spd);
    }
    HandlerQueue queue = new HandlerQueue();
    queue.addHandlerInfo(spd.getHandlerById(handlerId));
    HandlerDataset data = new HandlerDataset(page);
    // Names and values come in pairs; a trailing name without a value is dropped.
    for (int i = 0; i + 1 < namesAndValues.length; i += 2)
      data.addValidatableItem(new ValidatableImpl(namesAndValues[i], namesAndValues[i + 1]));
    HandlerResultset result = HandlerLauncher.getInstance().execute(queue, data, false);
    // Only one handler is queued, so its output is the first one.
    return result.getOutput().get(0);
  }

  /** The messages of the output's errors, one a line. */
  public static String errors(HandlerOutput out)
  {
    StringBuilder sb = new StringBuilder();
    ArrayList<HandlerError> errs = out.getErrors();
    // A null error list gives an empty string, and errors without a message are skipped.
    if (errs != null)
      for (HandlerError e : errs)
        if (e.getMessage() != null)
          sb.append(e.getMessage()).append('\n');
    return sb.toString();
  }

  /** A computed value of the output, by the page variable it is mapped to. */
  public static Object computed(HandlerOutput out, String variable)
  {
    // Throws ClassCastException unless the output comes from a computation handler.
    return ((ComputationHandlerOutput) out).getAllComputedValues().get(variable);
  }
}
