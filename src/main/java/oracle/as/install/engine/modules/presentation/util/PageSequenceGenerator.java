/*
 * Builds the wizard's page sequence by following the next-page links in the page configuration,
 * starting at the start page. getSequence creates the start page and passes it to
 * getNextPageSequence, which recurses through each page's next pages. The result is a flat series,
 * a conditional DynamicSequencer, or a mix of both, and each chain ends in NullSequence. Every
 * page is made by getWizardPageInstance, which loads the page class, calls its startLayout with
 * the page data, wraps it and records it in a name-keyed map. getSequence publishes that map to
 * DataManager at the end. The constructor reads the presentation module and the dynamic wizard
 * from DataManager once, so both must already be set.
 */
package oracle.as.install.engine.modules.presentation.util;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.logging.Logger;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.datamodel.util.PageDataDispenser;
import oracle.as.install.engine.modules.input.config.SinglePageData;
import oracle.as.install.engine.modules.input.config.navigation.NextPage;
import oracle.as.install.engine.modules.input.config.navigation.NextPage2;
import oracle.as.install.engine.modules.presentation.PresentationModule;
import oracle.as.install.engine.modules.presentation.event.PresentationModuleEventListener;
import oracle.as.install.engine.modules.presentation.pages.BaseWizardPage;
import oracle.as.install.engine.modules.presentation.ui.common.tree.summarypagetree.SummaryPageTreeUtilNew;
import oracle.as.install.engine.modules.presentation.ui.common.wizard.ModifiedDWizard;
import oracle.as.install.engine.modules.presentation.ui.common.wizard.ModifiedWizardPage;
import oracle.as.install.engine.modules.presentation.ui.screens.WelcomeWindow;
import oracle.as.install.engine.modules.presentation.util.exception.UIClassNameBlankException;
import oracle.as.install.engine.modules.presentation.util.exception.UIClassNameNullException;
import oracle.as.install.engine.modules.presentation.util.logger.PresentationModuleConsoleLogger;
import oracle.as.install.engine.modules.presentation.util.sequence.DataUpdateEventListener;
import oracle.as.install.engine.modules.presentation.util.sequence.DynamicSequencer;
import oracle.as.install.engine.modules.presentation.util.sequence.SequenceSeriesNew;
import oracle.as.install.engine.util.ShiphomeJarLoader;
import oracle.bali.ewt.wizard.WizardPage;
import oracle.bali.ewt.wizard.dWizard.ArraySequence;
import oracle.bali.ewt.wizard.dWizard.NullSequence;
import oracle.bali.ewt.wizard.dWizard.SequenceSeries2;
import oracle.bali.ewt.wizard.dWizard.WizardSequence;
import oracle.bali.ewt.wizard.dWizard.WizardSequence2;
import oracle.core.ojdl.logging.ODLLevel;

/**
 * This class takes care of generating page sequences dynamically.
 * 
 */
public class PageSequenceGenerator
{
  /** Used to store method name */
  private final String INVOKE_METHOD = "startLayout";

  /**
   * Class-name text that marks a page with no UI class; getWizardPageInstance stops the installer
   * when it sees it.
   */
  private final String UNKNOWN = "unknown";

  /** Page data dispenser */
  private PageDataDispenser pageDataDispenser = null;

  /**
   * Singleton data manager; the constructor reads the page data and shared properties from it.
   */
  private DataManager dataManager = null;

  /** Sequence series instance */
  private SequenceSeriesNew sequenceSeries = null;

  /** Welcome window instance */
  private WelcomeWindow welcomeWindow;

  /**
   * Each created page whose content implements PresentationModuleEventListener is added to this
   * module's listeners.
   */
  private PresentationModule presentationModule = null;

  /**
   * Shown on the welcome window once the start page has been built.
   */
  private String strWelcomeMsg = null;

  /**
   * Prefix for the welcome window's progress text; the name of the page being built is appended to
   * it.
   */
  private String strSequenceGeneratingMsg = null;

  /**
   * Created pages keyed by page name. A second page with the same name replaces the first.
   * getSequence publishes the map as WIZARD_PAGE_DATA.
   */
  private HashMap<String, ModifiedWizardPage> wizardPageData = null;

  /** Logger */
  protected static Logger logger = Logger
      .getLogger(
          "oracle.as.install.engine.modules.presentation",
          "oracle.as.install.engine.modules.presentation.resources.PresentationResourceBundle");

  /**
   * Receives the page whose type is "progress"; it is read once in the constructor.
   */
  private ModifiedDWizard dWizard = null;

  /**
   * Constructor
   */
  public PageSequenceGenerator()
  {
    logger.log(ODLLevel.FINER,
        "Entering the PageSequenceGenerator Constructor.");
    dataManager = DataManager.getInstance();
    pageDataDispenser = dataManager.getPageData();
    sequenceSeries = new SequenceSeriesNew();
    // If the property is missing, this stays null, and registering a page listener later fails
    // with NullPointerException.
    presentationModule = (PresentationModule) dataManager
        .getProperty("PRESENTATION_MODULE");
    strWelcomeMsg = PresentationModuleGenericResourceUtil
        .getMessage("PAGE_SEQUENCE_GENERATOR_INITIAL_MESSAGE");
    strSequenceGeneratingMsg = PresentationModuleGenericResourceUtil
        .getMessage("PAGE_SEQUENCE_GENERATOR_MESSAGE");
    logger.log(ODLLevel.FINER,
        "Exiting the PageSequenceGenerator Constructor.");
    wizardPageData = new HashMap<String, ModifiedWizardPage>();
    dWizard = (ModifiedDWizard) DataManager.getInstance().getProperty(
        "DYNAMIC_WIZARD");
  }

  /**
   * Returns the sequence
   * 
   * @return WizardSequence sequence The Wizard Sequence
   * @throws Exception
   */
  public WizardSequence getSequence() throws Exception
  {
    // The welcome window is optional; without it, progress updates are skipped. The field keeps
    // the window so the recursive calls can report to it too.
    Object obj = DataManager.getInstance().getProperty("WELCOME_WINDOW");

    if (obj != null)
    {
      welcomeWindow = (WelcomeWindow) obj;
    }

    try
    {
      // A new series is built on each call; this local shadows the sequenceSeries field.
      SequenceSeries2 sequenceSeries = new SequenceSeries2();
      // Get the start page
      SinglePageData startPage = pageDataDispenser.getStartPage();

      // Get the wizard page for the wizard sequence
      WizardPage startPageInstance = getWizardPageInstance(startPage, null);

      // The start page is created with no data-update listener; only pages inside conditional
      // branches get one.
      if (startPageInstance.getContent() instanceof PresentationModuleEventListener)
      {
        presentationModule
            .addPresentationModuleEventListener((PresentationModuleEventListener) startPageInstance
                .getContent());
      }
      if (welcomeWindow != null)
      {
        welcomeWindow.updateData(50, strWelcomeMsg);
      }

      // Two parts: the start page alone, then the whole chain built from its next pages. The
      // recursion runs while this array is built, so every page exists before the map is published
      // on the next line.
      WizardSequence2 sequence[] = new WizardSequence2[] {
          new ArraySequence(new WizardPage[] { startPageInstance }),
          getNextPageSequence(startPage) };
      sequenceSeries.setSeries(sequence);
      DataManager.getInstance().setProperty("WIZARD_PAGE_DATA", wizardPageData);
      return sequenceSeries;
    }
    // Print and rethrow all exceptions
    catch (Exception x)
    {
      // The stack trace goes to standard error before the same exception is rethrown to the
      // caller.
      x.printStackTrace();
      throw x;
    }
  }

  /**
   * This method returns the necessary sequence
   * 
   * @param SinglePageData
   *          currentPageData
   * @return WizardSequence
   * @throws Exception
   */
  WizardSequence2 getNextPageSequence(SinglePageData currentPageData)
      throws Exception
  {
    try
    {
      // A page with no next pages ends its chain with the empty sequence.
      if (null == currentPageData.getNextPages())
        return (WizardSequence2) NullSequence.getWizardSequence();

      // Three layouts follow. A single unconditional entry becomes a plain series. A mixed list is
      // built when the page data reports multiple next pages. Otherwise every entry becomes a
      // branch of one conditional sequencer; a single entry with a condition takes this last path.
      NextPage userSpecifiedPages[] = currentPageData.getNextPages();
      // If the nextpages length is 1 and No condition is specified
      if (userSpecifiedPages.length == 1
          && userSpecifiedPages[0].getCondition() == null)
      {
        SequenceSeriesNew sequences = new SequenceSeriesNew();
        NextPage nextPage = userSpecifiedPages[0];
        // Passing null means this page notifies no sequencer of data updates.
        WizardPage wizardPage = getNextWizardPageInstance(nextPage, null);
        if (wizardPage.getContent() instanceof PresentationModuleEventListener)
        {
          presentationModule
              .addPresentationModuleEventListener((PresentationModuleEventListener) wizardPage
                  .getContent());
        }
        sequences.addSequence(new ArraySequence(new WizardPage[] { wizardPage }));
        SinglePageData nextPageDetail = pageDataDispenser.getPageData(nextPage
            .getName());
        // The created page is attached to the page data looked up by name, so later lookups of
        // that name see this instance.
        nextPageDetail.addWizardPage((ModifiedWizardPage) wizardPage);

        if (welcomeWindow != null)
        {
          welcomeWindow.updateData(50,
              strSequenceGeneratingMsg + nextPage.getName());
        }
        // A SequenceSeriesNew result is spliced in member by member, so a chain stays flat. For
        // example, with A to B to C, C's call yields NullSequence, B's call yields [C, Null], and
        // A's call yields [B, C, Null].
        WizardSequence2 seq = getNextPageSequence(nextPageDetail);
        if (seq instanceof SequenceSeriesNew)
        {
          WizardSequence2[] myList = ((SequenceSeriesNew) seq).getSeries();
          for (int j = 0; j < myList.length; j++)
            sequences.addSequence(myList[j]);
        } else
        {
          sequences.addSequence(seq);
        }
        // done() is called only after the last member has been added, here and in each branch
        // below.
        sequences.done();
        return sequences;
      }// If multiple pages are specified......
      else if (currentPageData.hasMultipleNextPages())
      {
        SequenceSeriesNew mySequence = new SequenceSeriesNew();
        int userSpecifiedPagesLength = userSpecifiedPages.length;
        // Holds the page of each unconditional entry by index; slots for conditional entries stay
        // null and are never read.
        WizardPage wizardPages[] = new WizardPage[userSpecifiedPagesLength];
        int i;
        for (i = 0; i < userSpecifiedPagesLength; i++)
        {
          NextPage myNextPage = userSpecifiedPages[i];
          if (welcomeWindow != null)
          {
            welcomeWindow.updateData(50,
                strSequenceGeneratingMsg + myNextPage.getName());
          }
          // An entry with a condition becomes its own DynamicSequencer with one branch, and its
          // page reports data updates to that sequencer.
          if (myNextPage.getCondition() != null)
          {
            DynamicSequencer sequence = new DynamicSequencer();
            WizardPage wizardPage = getNextWizardPageInstance(myNextPage,
                sequence);
            SinglePageData nextPageDetail = pageDataDispenser
                .getPageData(myNextPage.getName());
            nextPageDetail.addWizardPage((ModifiedWizardPage) wizardPage);
            if (wizardPage.getContent() instanceof PresentationModuleEventListener)
            {
              presentationModule
                  .addPresentationModuleEventListener((PresentationModuleEventListener) wizardPage
                      .getContent());
            }
            SequenceSeriesNew seqSeries = new SequenceSeriesNew();
            seqSeries.addSequence(new ArraySequence(new WizardPage[] { wizardPage }));

            // The chain after a conditional page is built only for a NextPage2 that allows
            // following; otherwise the branch holds just that page.
            if (myNextPage instanceof NextPage2
                && ((NextPage2) myNextPage).canFollowNextPage())
            {
              WizardSequence2 seq = getNextPageSequence(pageDataDispenser
                  .getPageData(myNextPage.getName()));
              if (seq instanceof SequenceSeriesNew)
              {
                WizardSequence2[] myList = ((SequenceSeriesNew) seq).getSeries();
                for (int j = 0; j < myList.length; j++)
                  seqSeries.addSequence(myList[j]);
              } else
              {
                seqSeries.addSequence(seq);
              }
            }
            seqSeries.done();
            sequence.addSequence(myNextPage, seqSeries, wizardPage);
            // With a single branch, that branch's page is also named as the default.
            sequence.setDefaultPageName(myNextPage.getName());
            mySequence.addSequence(sequence);
          } else
          {
            // A plain NextPage without a condition is added below as a single page.
            if (myNextPage instanceof NextPage2)
            {
              // Both NextPage2 arms create and add the page. Only this arm appends the chain after
              // it, and it adds the chain as one nested member instead of splicing it.
              if (((NextPage2) myNextPage).canFollowNextPage())
              {
                WizardPage wizardPage = wizardPages[i] = getNextWizardPageInstance(myNextPage,
                    null);
                mySequence.addSequence(new ArraySequence(
                    new WizardPage[] { wizardPage }));
                mySequence.addSequence(getNextPageSequence(pageDataDispenser
                    .getPageData(myNextPage.getName())));
                SinglePageData nextPageDetail = pageDataDispenser
                    .getPageData(myNextPage.getName());
                nextPageDetail.addWizardPage((ModifiedWizardPage) wizardPage);
              } else
              {
                WizardPage wizardPage = wizardPages[i] = getNextWizardPageInstance(myNextPage,
                    null);
                mySequence.addSequence(new ArraySequence(
                    new WizardPage[] { wizardPage }));
                SinglePageData nextPageDetail = pageDataDispenser
                    .getPageData(myNextPage.getName());
                nextPageDetail.addWizardPage((ModifiedWizardPage) wizardPage);
              }
            }

            // A plain NextPage gets its single page here; each unconditional entry's page is then
            // registered for module events.
            if (!(myNextPage instanceof NextPage2))
            {
              // Exactly one of the blocks above fills wizardPages[i] for an unconditional entry,
              // so the listener check below always has a page.
              wizardPages[i] = getNextWizardPageInstance(myNextPage, null);
              mySequence.addSequence(new ArraySequence(
                  new WizardPage[] { wizardPages[i] }));
              pageDataDispenser.getPageData(myNextPage.getName()).addWizardPage(
                  (ModifiedWizardPage) wizardPages[i]);
            }

            if (wizardPages[i].getContent() instanceof PresentationModuleEventListener)
            {
              presentationModule
                  .addPresentationModuleEventListener((PresentationModuleEventListener) wizardPages[i]
                      .getContent());
            }
          }
        }

        mySequence.done();
        return mySequence;
      }// Otherwise build a conditional sequence over the next pages
      else
      {
        // One sequencer holds every entry as a branch. Each branch page reports data updates to
        // it, and each branch carries the full chain after its page.
        DynamicSequencer sequence = new DynamicSequencer();
        int i;

        for (i = 0; i < userSpecifiedPages.length; i++)
        {
          NextPage nextPage = userSpecifiedPages[i];

          WizardPage wizardPage = getNextWizardPageInstance(nextPage, sequence);
          SinglePageData nextPageDetail = pageDataDispenser.getPageData(nextPage
              .getName());
          nextPageDetail.addWizardPage((ModifiedWizardPage) wizardPage);
          if (wizardPage.getContent() instanceof PresentationModuleEventListener)
          {
            presentationModule
                .addPresentationModuleEventListener((PresentationModuleEventListener) wizardPage
                    .getContent());
          }
          if (welcomeWindow != null)
          {
            welcomeWindow.updateData(50,
                strSequenceGeneratingMsg + nextPage.getName());
          }
          SequenceSeriesNew seqSeries = new SequenceSeriesNew();
          seqSeries.addSequence(new ArraySequence(new WizardPage[] { wizardPage }));
          // Every branch is followed to its end, so a page reachable from two branches is created
          // once per branch, and the name-keyed map keeps the last one.
          WizardSequence2 seq = getNextPageSequence(pageDataDispenser
              .getPageData(nextPage.getName()));
          if (seq instanceof SequenceSeriesNew)
          {
            WizardSequence2[] myList = ((SequenceSeriesNew) seq).getSeries();
            for (int j = 0; j < myList.length; j++)
              seqSeries.addSequence(myList[j]);
          } else
          {
            seqSeries.addSequence(seq);
          }
          seqSeries.done();
          sequence.addSequence(nextPage, seqSeries, wizardPage);
        }
        // A default is named only for exactly one entry, such as a single conditional next page;
        // with two or more entries none is set here.
        if (userSpecifiedPages.length == 1)
        {
          NextPage nextPage = userSpecifiedPages[0];
          sequence.setDefaultPageName(nextPage.getName());
        }
        return sequence;
      }
    } catch (Exception x)
    {
      throw x;
    }
  }

  /**
   * Returns the WizardPage for the next page specified in the configuration
   * file
   * 
   * @param NextPage
   *          page The next page specified in the configuration file, modelled
   *          as a NextPage instance.
   * @return WizardPage
   * @throws Exception
   */
  WizardPage getNextWizardPageInstance(NextPage page, DynamicSequencer ds)
      throws Exception
  {
    // Resolves the entry by name through the dispenser, then builds the page; ds becomes the
    // page's data-update listener.
    try
    {
      // get the Name of the Next Page from the spec
      String name = page.getName();
      // Obtain the SinglePageData detail corresponding to this name
      SinglePageData nextPageInstance = pageDataDispenser.getPageData(name);
      // Get the WizardPage instance corresponding to this name
      return getWizardPageInstance(nextPageInstance, ds);
    } catch (Exception x)
    {
      throw x;
    }
  }

  /**
   * Returns the instance of WizardPage associated with the
   * <b>SinglePageData</b> instance
   * 
   * @param singlePageData
   *          the page configuration
   * @param ds
   *          listener for data update events of the page
   * @return the wizard page, or null if the installer exits
   * @throws Exception
   */
  private WizardPage getWizardPageInstance(SinglePageData singlePageData,
      DataUpdateEventListener ds) throws Exception
  {
    // A null class name throws NullPointerException at the first check and reaches the generic
    // catch, which logs INST-3004 and rethrows.
    try
    {
      // Check if it is a valid class name and load the UI class for a page
      if (singlePageData.getClassName().equals(""))
      {
        // Blank names and the "unknown" marker each throw an exception that its matching catch
        // below turns into a logged and console error and exit status 1.
        throw new UIClassNameBlankException(singlePageData.getName());
      }
      if (singlePageData.getClassName().equals(UNKNOWN))
      {
        throw new UIClassNameNullException(singlePageData.getName());
      }
      // A class that cannot be found ends in INST-3003 on the log and console, then exit status 1.
      Class myClass = ShiphomeJarLoader.getInstance().loadClass(
          singlePageData.getClassName());
      // The class needs an accessible no-argument constructor and must be a BaseWizardPage;
      // otherwise the exception reaches the generic catch and is rethrown.
      BaseWizardPage myPage = (BaseWizardPage) myClass.newInstance();
      // getMethod matches parameter types exactly, so the page class must have a public
      // startLayout that takes the runtime class of singlePageData, not only a supertype.
      Method initGuiMethod = myClass.getMethod(INVOKE_METHOD,
          new Class[] { singlePageData.getClass() });
      initGuiMethod.invoke(myPage, new Object[] { singlePageData });
      // ds is null for pages outside conditional branches.
      myPage.addDataUpdateEventListener(ds);
      ModifiedWizardPage mywizardPage = new ModifiedWizardPage(myPage,
          singlePageData.getName());
      // The title and the tree label are looked up by page name with fixed resource keys.
      String title = (String) SummaryPageTreeUtilNew.getTranslatedResourceVal(
          singlePageData.getName(), "m_lblMainHeader");
      mywizardPage.setPageTitle(title);
      String label = (String) SummaryPageTreeUtilNew.getTranslatedResourceVal(
          singlePageData.getName(), "TREE_DATA");
      mywizardPage.setLabel(label);
      wizardPageData.put(singlePageData.getName(), mywizardPage);

      // The type is compared ignoring case; a null page type throws here and goes to the generic
      // catch.
      if (singlePageData.getPageType().equalsIgnoreCase("progress"))
      {
        // Uses the dWizard taken from DataManager in the constructor.
        dWizard.setProgressWizardPage(mywizardPage);
      }
      // The BaseWizardPage itself listens for validation of the page that wraps it.
      mywizardPage.addWizardValidateListener(myPage);
      return mywizardPage;
    } catch (ClassNotFoundException cnfe)
    {
      logger.log(ODLLevel.SEVERE, "INST-3003",
          new Object[] { singlePageData.getClassName() });
      logger.log(ODLLevel.SEVERE, "", cnfe);
      PresentationModuleConsoleLogger.logMessageFromResource("INST-3003",
          new Object[] { singlePageData.getClassName() }, PresentationModuleConsoleLogger.MESSAGE_ERROR);
      System.exit(1);
    } catch (UIClassNameBlankException ucbe)
    {
      logger.log(ODLLevel.SEVERE, "INST-3001",
          new Object[] { ucbe.getMessage() });
      PresentationModuleConsoleLogger.logMessageFromResource("INST-3001",
          new Object[] { ucbe.getMessage() }, PresentationModuleConsoleLogger.MESSAGE_ERROR);
      System.exit(1);
    } catch (UIClassNameNullException ucne)
    {
      logger.log(ODLLevel.SEVERE, "INST-3002",
          new Object[] { ucne.getMessage() });
      PresentationModuleConsoleLogger.logMessageFromResource("INST-3002",
          new Object[] { ucne.getMessage() }, PresentationModuleConsoleLogger.MESSAGE_ERROR);
      System.exit(1);
    } catch (Exception x)
    {
      // Any other failure, including exceptions from startLayout through reflection, is logged
      // with the page name and rethrown to the caller.
      logger.log(ODLLevel.SEVERE, "INST-3004",
          new Object[] { singlePageData.getName() });
      logger.log(ODLLevel.SEVERE, "", x);
      throw x;
    }

    return null;
  }
}
