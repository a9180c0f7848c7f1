package oracle.as.install.engine.modules.input.util;

import static oracle.as.install.engine.modules.input.util.RoadmapConstants.*;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Stack;
import java.util.logging.Logger;

import oracle.as.install.engine.modules.input.config.navigation.Condition;
import oracle.as.install.engine.modules.input.config.navigation.MultipleOperandCondition;
import oracle.as.install.engine.modules.input.config.navigation.NextPage;
import oracle.as.install.engine.modules.input.config.navigation.NextPage2;
import oracle.as.install.engine.modules.input.config.navigation.NextPagesContainer;
import oracle.as.install.engine.modules.input.config.navigation.PageNavigationData;
import oracle.as.install.engine.modules.input.config.navigation.PageNavigationDataImpl;
import oracle.as.install.engine.modules.input.config.navigation.PageSeries;
import oracle.as.install.engine.modules.input.config.navigation.UnaryOperandCondition;
import oracle.as.install.engine.modules.input.config.navigation.WizardPagesData;
import oracle.as.install.engine.parsers.EngineSAXParserHelper;
import oracle.as.install.engine.parsers.exception.ParseException;
import oracle.as.install.engine.util.ShiphomeJarLoader;
import oracle.core.ojdl.logging.ODLLevel;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;

/**
 * Parses the roadmap.xml file.
 */
public class RoadMapParser
  extends EngineSAXParserHelper {

  // Last parsed file.
  private String parsedFile = null;

  /**
   * Default for every absent attribute. A literal "unknown" in the XML cannot be told apart from a
   * missing attribute.
   */
  private static final String UNKNOWN = "unknown";

  // Holds state information.
  private Stack stack = null;

  // Holds roadmap data.
  private Object roadMapData = null;

  // Will be used to indicate if page sequence needs to be read.
  private boolean readyToReadPageSequence = false;

  // Will be used to indicate if next pages need to be read.
  private boolean readyToReadNextPages = false;

  // The name of the current page.
  private String currentPageName = null;

  // Start page found ?
  private boolean startPageFound = false;

  // Multiple Start Pages found ?
  private boolean multipleStartPagesFound = false;

  // Summary Page found ?
  private boolean summaryPageFound = false;

  // The list of duplicate pages found.
  private ArrayList duplicateDefinitionPages = new ArrayList();

  // The list of pages with multiple next pages.
  private ArrayList multipleNextPages = new ArrayList();

  /**
   * Constructor for RoadMapParser.java
   */
  public RoadMapParser() throws Exception {
    // The resource bundle lets message keys such as INST-2003 passed to log() be resolved to text.
    logger = Logger.getLogger("oracle.as.install.engine.modules.input",
                              "oracle.as.install.engine.modules.input.resources.InputResourceBundle");

  }

  /**
   * Parses the specified roadmap resource.
   *
   * @param roadmap        The roadmap resource to be parsed.
   */
  @Override
  public void parse(String roadmap)
    throws ParseException {

    try {
      // A fresh stack per call, so entries left by an aborted earlier parse do not leak into this
      // one.
      stack = new Stack();
      parsedFile = roadmap;

      logger.log(ODLLevel.INFO, "Begin parsing: " + parsedFile);

      reader.setContentHandler(this);
      InputStream inputStream = ShiphomeJarLoader.getInstance().getResourceAsStream(roadmap);
      // See if the file can be available for reading.
      try {
        // getResourceAsStream returns null for a missing resource. The call then raises
        // NullPointerException, which is caught and turned into FileNotFoundException.
        inputStream.available();
      }
      catch (Exception e) {
        logger.log(ODLLevel.SEVERE, "INST-2003", new Object[] { roadmap });
        logger.throwing(getClass().getName(), "parse", new FileNotFoundException(roadmap));
        throw new FileNotFoundException(roadmap);
      }

      // validate() runs only after the whole document is read, because it inspects flags and lists
      // filled in by the SAX handlers.
      reader.parse(new InputSource(inputStream));
      //Check whether the roadmap file has all the proper attributes
      validate();
      logger.info(ODLLevel.INFO + "Finished parsing: " + roadmap);
    }
    catch (Exception x) {
      // Any failure is surfaced as ParseException, including I/O, SAX and validation errors.
      throw new ParseException(x);
    }
  }



  public void parseStandalone(String roadmap)
    throws ParseException {

    try {
      stack = new Stack();
      parsedFile = roadmap;

      System.out.println("ROADMAP: " + roadmap);
      
      logger.log(ODLLevel.INFO, "Begin parsing: " + parsedFile);

      reader.setContentHandler(this);
      // Resolves the name through this class's loader, relative to its package unless it starts
      // with '/', instead of through the shiphome loader.
      InputStream inputStream = this.getClass().getResourceAsStream(roadmap);
      // See if the file can be available for reading.
      try {
        inputStream.available();
      }
      catch (Exception e) {
        logger.log(ODLLevel.SEVERE, "INST-2003", new Object[] { roadmap });
        logger.throwing(getClass().getName(), "parse", new FileNotFoundException(roadmap));
        throw new FileNotFoundException(roadmap);
      }

      reader.parse(new InputSource(inputStream));
      //Check whether the roadmap file has all the proper attributes
      validate();
      logger.info(ODLLevel.INFO + "Finished parsing: " + roadmap);
    }
    catch (Exception x) {
      throw new ParseException(x);
    }
  }

  
  /**
   * Gets the data read from the source.
   * @return WizardPagesData The data read from the source file.
   */
  @Override
  public WizardPagesData getData() {
    // Stays null until a closing pages tag has been seen.
    return (WizardPagesData)roadMapData;
  }

  /**
   * Implements the SAX startElement event.
   * @param uri The namespace URI, if any.
   * @param localName The element name without a namespace prefix.
   * @param qName The XML element name.
   * @param attrs List of attributes for the current element.
   */
  @Override
  public void startElement(String uri, String localName, String qName, Attributes attrs) {


    if (PAGES.equals(localName)) {
      // A <pages> block has been encountered.
      stack.push(new WizardPagesData());
    } else if (PAGE.equals(localName)) {
      // A page element means three things by context: a NextPage inside nextPages, a NextPage2
      // inside sequence, or a full page definition otherwise.
      if (readyToReadNextPages) {        
        if(!readyToReadPageSequence) {        
          String name = resolveAttrib(uri, NAME, attrs, UNKNOWN);
          String isDefaultPage = resolveAttrib(uri, DEFAULT, attrs, UNKNOWN);
          NextPage nextPage = new NextPage(name);
          nextPage.setDefault(isDefaultPage);
          // The parent is the enclosing page definition, recorded when its start tag was read.
          nextPage.setParentPage(currentPageName);
          stack.push(nextPage);
          logger.log(ODLLevel.TRACE, "StartElement: " + name);
        } else {
          String name = resolveAttrib(uri, NAME, attrs, UNKNOWN);
          NextPage2 page = new NextPage2(name);
          // Absent followNext reaches the NextPage2 as the literal "unknown".
          String s_followNext = resolveAttrib(uri, FOLLOW_NEXT_PAGE, attrs, UNKNOWN);
          page.setFollowNext(s_followNext);
          stack.push(page);
        }
      } else {
        String name = resolveAttrib(uri, NAME, attrs, UNKNOWN);
        String description = resolveAttrib(uri, DESCRIPTION, attrs, UNKNOWN);
        String start_page = resolveAttrib(uri, START_PAGE, attrs, UNKNOWN);
        String multiple_next_pages = resolveAttrib(uri, MULTIPLE_NEXT_PAGES, attrs, UNKNOWN);
        String strShowMessagePane = resolveAttrib(uri, SHOW_MESSAGE_PANE, attrs, UNKNOWN);
        // Mapped to null so that an absent attribute makes showMessagePane default to true at the
        // line below, unlike the other flags.
        if(strShowMessagePane.equals(UNKNOWN)) {
          strShowMessagePane = null;
        }
        String branching =  resolveAttrib(uri, BRANCHING, attrs, UNKNOWN);
        String strDisableFollowingPages =  resolveAttrib(uri, DISABLE_FOLLOWING_PAGES, attrs, UNKNOWN);
        String className = resolveAttrib(uri, CLASS_NAME, attrs, UNKNOWN);
        String pageDataFile = resolveAttrib(uri, PAGE_DATA_FILE, attrs, UNKNOWN);
        String type = resolveAttrib(uri, TYPE, attrs, UNKNOWN);                        
        String popup = resolveAttrib(uri, IS_POPUP, attrs, UNKNOWN);
        
        // Boolean.parseBoolean yields false for "unknown", so every absent boolean flag here means
        // false.
        boolean isPopup = Boolean.parseBoolean(popup);
        boolean isBranching = Boolean.parseBoolean(branching);
        boolean disableFollowingPages = Boolean.parseBoolean(strDisableFollowingPages);
        boolean showMessagePane = (strShowMessagePane == null? true : Boolean.parseBoolean(strShowMessagePane)) ;        
        
        // Defaults to "both" rather than "unknown", so an absent toolType is not reported as
        // missing.
        String toolType = resolveAttrib(uri, TOOL_TYPE, attrs, "both");
        
        //Now that all information is known, create an object representing the page.
        PageNavigationDataImpl myPage = new PageNavigationDataImpl(name, description, start_page, multiple_next_pages, 
                                                                   className, pageDataFile, type, isPopup, toolType, isBranching, disableFollowingPages
                                                                   ,showMessagePane); 
        // Matched case-insensitively, so "Summary" or "SUMMARY" also count.
        if(!summaryPageFound && ("summary").equalsIgnoreCase(type)){
          summaryPageFound = true;
        }
        
        boolean b_startPage = Boolean.parseBoolean(start_page);
        // A second start page only sets a flag. The error is raised later by
        // checkForMultiplStartPages, after the whole file is read.
        if (startPageFound && b_startPage) {
          multipleStartPagesFound = true;
        }
        else if (b_startPage) {
          startPageFound = true;
        }

        stack.push(myPage);
        // Kept so nested nextPage and condition elements can name their parent, and so a duplicate
        // definition can be reported by name.
        currentPageName = name;
        
        // Remembered so checkForSequence can demand a sequence block for this page.
        if(Boolean.parseBoolean(multiple_next_pages)) {
          multipleNextPages.add(name);
        }
      }
    } else if (NEXT_PAGES.equals(localName)) {
      // A <nextPages> block has been encountered.
      stack.push(new NextPagesContainer());
      // Switches how nested page elements are read until the closing nextPages tag clears it.
      readyToReadNextPages = true;
    } else if (CONDITION_AND.equals(localName)) {
      // An <and> block has been encountered.
      String displayVariableDetail = resolveAttrib(uri, DISPLAY_VARIABLE_DETAIL, attrs, UNKNOWN);
      if(displayVariableDetail.equals(UNKNOWN)) {
        displayVariableDetail = null;
      }
      // The operator code is passed through as given; the same code is used for every and element.
      Condition andCondition = new MultipleOperandCondition((short) 3, displayVariableDetail);
      stack.push(andCondition);
    } else if (CONDITION_OR.equals(localName)) {
      // An <or> block has been encountered.
      String displayVariableDetail = resolveAttrib(uri, DISPLAY_VARIABLE_DETAIL, attrs, UNKNOWN);
      if(displayVariableDetail.equals(UNKNOWN)) {
        displayVariableDetail = null;
      }
      Condition orCondition = new MultipleOperandCondition((short) 4, displayVariableDetail);
      stack.push(orCondition);
    }
    else if (CONDITION_SKIP.equals(localName)) {
      // A <skip> block has been encountered.
      stack.push(CONDITION_SKIP);     
    }     
    else if (CONDITION_IF.equals(localName)) {
      // An <if> block has been encountered.
        
      String name = resolveAttrib(uri, NAME, attrs, UNKNOWN);
      String className = resolveAttrib(uri, CLASS_NAME, attrs, UNKNOWN);
      UnaryOperandCondition ifCondition = null;
      // Without a name attribute the condition is built from className. With one, it is built from
      // the name/value pair.
      if(name.equals(UNKNOWN)) {
        String displayVariableDetail = resolveAttrib(uri, DISPLAY_VARIABLE_DETAIL, attrs, UNKNOWN);
        if(displayVariableDetail.equals(UNKNOWN)) {
          displayVariableDetail = null;
        }
        ifCondition  =
            new UnaryOperandCondition((short) 1,
                                      className , displayVariableDetail);
        ifCondition.setParentPage(currentPageName);
      } else {
        // Absent value is passed on as "unknown".
        String value = resolveAttrib(uri, VALUE, attrs, UNKNOWN);
        String displayVariableDetail = resolveAttrib(uri, DISPLAY_VARIABLE_DETAIL, attrs, UNKNOWN);
        if(displayVariableDetail.equals(UNKNOWN)) {
          displayVariableDetail = null;
        }
        ifCondition = new UnaryOperandCondition((short) 1,
                                                name,value,displayVariableDetail);
        ifCondition.setParentPage(currentPageName);
      }
      stack.push(ifCondition);
    } else if (CONDITION_NOT.equals(localName)) {
      // A <not> block has been encountered.
      String name = resolveAttrib(uri, NAME, attrs, UNKNOWN);
      String className = resolveAttrib(uri, CLASS_NAME, attrs, UNKNOWN);
      UnaryOperandCondition notCondition = null;
      if(name.equals(UNKNOWN)) {
        String displayVariableDetail = resolveAttrib(uri, DISPLAY_VARIABLE_DETAIL, attrs, UNKNOWN);
        if(displayVariableDetail.equals(UNKNOWN)) {
          displayVariableDetail = null;
        }
        notCondition  =
              new UnaryOperandCondition((short) 2,
                                        className,
                                        displayVariableDetail);
        notCondition.setParentPage(currentPageName);
      } else {
        String value = resolveAttrib(uri, VALUE, attrs, UNKNOWN);
        String displayVariableDetail = resolveAttrib(uri, DISPLAY_VARIABLE_DETAIL, attrs, UNKNOWN);
        if(displayVariableDetail.equals(UNKNOWN)) {
          displayVariableDetail = null;
        }
        notCondition = new UnaryOperandCondition((short) 2,
                                                 name,value,displayVariableDetail);
        notCondition.setParentPage(currentPageName);
      }
      stack.push(notCondition);
    } else if(NEXT_PAGE_SEQUENCE.equals(localName)) {
      // Inside a sequence, nested page elements become NextPage2 entries, until the closing tag
      // clears the flag.
      PageSeries sequence = new PageSeries();
      stack.push(sequence);
      readyToReadPageSequence = true;
    } else {
      // Unrecognised elements still push a placeholder so the matching pop in endElement stays
      // aligned.
      stack.push(UNKNOWN);
    }
  }

  /**
   * Implements the SAX endElement event.
   * @param uri The namespace URI, if any.
   * @param localName The element name without a namespace prefix.
   * @param qName The XML element name.
   */
  @Override
  public void endElement(String uri, String localName, String qName) {
    // Popping first means peek() below returns the enclosing element's object.
    Object o = stack.pop();

    if (PAGES.equals(localName)) {
      // If we are ending the reading of Page Navigation file, set the
      // the read content from the stack to be the roadmapData variable.
      roadMapData = (WizardPagesData) o;
    } else if (PAGE.equals(localName)) {
      // If we are done reading the element <page>
      if(readyToReadNextPages) {
      // and we are dealing with nextPages block ...
        if(!readyToReadPageSequence) {
        // ...add the nextPage to the container on the stack.
          String name = ((NextPage) o).getName();
          // A nextPage without a name attribute is silently dropped instead of added to the
          // container.
          if (!UNKNOWN.equals(name)) {
            logger.log(ODLLevel.TRACE, "endElement: "+ name);
            NextPagesContainer nextPages = (NextPagesContainer) stack.peek();
            nextPages.addNextPage((NextPage) o);
          }  
        }
        else { // ... or if it is a page in the sequence.        
          // Within a sequence the enclosing object is the PageSeries, not the NextPagesContainer.
          PageSeries sequence = (PageSeries)stack.peek();
          sequence.addPage((NextPage2)o);
        }
          
      } else {

      // Otherwise deal with a regular page block.
        WizardPagesData data = (WizardPagesData) stack.peek();
        try {
          // Any exception from addPage is recorded as a duplicate definition under the current
          // page name. It is reported later by checkForDuplicatePageDefinitions, so parsing
          // continues.
          data.addPage((PageNavigationDataImpl) o, false);
        } catch (Exception e) {
          duplicateDefinitionPages.add(currentPageName);
          e.printStackTrace();
        }
        // Cleared so later elements do not inherit this page as their parent.
        currentPageName = null;
      }
    } else if (NEXT_PAGES.equals(localName)) {
      // If we are done reading the <nextPages> block, the contents of the
      // nextPages pushed on the stack need to be attached to the parent on the
      // stack which would be a PageNavigationDataImpl.
      logger.log(ODLLevel.TRACE, "Next Pages: " + stack.peek().toString());
      // With the container already popped, the top is the page definition that owns this nextPages
      // block.
      PageNavigationDataImpl myPage = (PageNavigationDataImpl) stack.peek();
      myPage.setNextPagesContainer((NextPagesContainer)o);
      readyToReadNextPages = false;
    } else if (CONDITION_AND.equals(localName) ||
               CONDITION_OR.equals(localName)) {
      // If we are reading an <and> or <or> block, the child condition pushed
      // on the stack will have to be added to the parent on the stack.
      Object topObj = stack.peek();
      // A finished and/or group attaches to the next page that encloses it, or nests as an operand
      // of an outer and/or.
      if (topObj instanceof NextPage) {
        NextPage nextPage = (NextPage)topObj;
        nextPage.setCondition((Condition)o);
      } else if(topObj instanceof String && ((String)topObj).equals(CONDITION_SKIP)) {
          NextPage nextPage = (NextPage)stack.elementAt(stack.size() - 2);
          nextPage.setCondition((Condition)o);
      } else if (topObj instanceof MultipleOperandCondition) {
        MultipleOperandCondition condition = (MultipleOperandCondition)topObj;
        condition.setOperand((Condition) o);
      }

    } else if (CONDITION_IF.equals(localName) ||
               CONDITION_NOT.equals(localName)) {
      Object topObj = stack.peek();

      // if/not conditions attach the same way as and/or: to the enclosing next page or to an outer
      // and/or.
      if(topObj instanceof NextPage) {
        ((NextPage) topObj).setCondition((Condition) o);
      } else if(topObj instanceof MultipleOperandCondition) {
        ((MultipleOperandCondition)topObj).setOperand((Condition)o);
      } else if(topObj instanceof String && ((String)topObj).equals(CONDITION_SKIP)) {
          NextPage nextPage = (NextPage)stack.elementAt(stack.size() - 2);
          nextPage.setCondition((Condition)o);
      }      
    } else if (NEXT_PAGE_SEQUENCE.equals(localName)) {
       // The sequence must sit directly inside nextPages, whose container is now on top.
       NextPagesContainer nextPages = (NextPagesContainer)stack.peek();
       nextPages.setSequence((PageSeries)o);
       // Page elements inside nextPages are read as NextPage again after this.
       readyToReadPageSequence = false;
    }

  }

  /**
   * Resolves the value of the attribute localName. The return value is the value
   * specification for that attribute in the element, if specified or the
   * defaultValue.
   * @param uri The namespace URI of the attribute.
   * @param localName The attribute to be resolved.
   * @param attrs The Attributes block for a specific element.
   * @param defaultValue The default value to be assigned to this attribute.
   * @return String The value for the specified attribute.
   */
  private String resolveAttrib(String uri, String localName, Attributes attrs, String defaultValue) {
    String value = attrs.getValue(uri, localName);
    // Attributes are looked up by namespace URI and local name; only a missing attribute falls
    // back to the default.
    return (null != value) ?value : defaultValue;
  }
  
  @Override
  public void validate() throws ParseException{
   ValidationHelper v = new ValidationHelper();
   v.validate();
  }
  /**
   * This class is responsible for validating the user page navigation path
   * specified in the roadmap file.
   */
  class ValidationHelper
  {
    
    public void validate() throws ParseException{
      try
      {
        // Order matters. The structural checks run first, and the cycle walk runs last because it
        // starts from the start page and expects every referenced page to resolve.
        checkForMandatoryValues();
        checkForMultiplStartPages();
        checkForStartPage();
        checkForDefaultAttribute();
        checkForDuplicatePageDefinitions();
        checkForSequence();
        // The summary check applies only when this system property is set to a mode other than
        // prerequisite or validate. When it is unset, the check is skipped.
        String engineMode =  System.getProperty("oracle.install.engine.mode");
        if(engineMode != null && !engineMode.equals("prerequisite") && !engineMode.equals("validate")) {
          hasAtleastOneSummaryPage();
        }
        checkForCyclicReferences();
      } catch (Exception x) {
        throw new ParseException(x);
      }
    }
    
      /**
       * Checks whether there is a page with the start_page attribute set to true.
       * An exception will be thrown if it cannot be found.
       */
      private void checkForStartPage() throws Exception
      {
        if (!startPageFound)
        {
          logger.log(ODLLevel.SEVERE, "INST-2005", new Object[] { "start_page"});
          throw new Exception("INST-2005: No page found with the attribute: \"start_page\" set to true: ");
        }
      }
      
      /**
       * Checks whether all <page> elements have non-blank page name , class name
       * and page type specified.
       * An exception is thrown if above condition is not satisfied.
       */
      private void checkForMandatoryValues()throws Exception
      {
        boolean bValid = true;
        // Every page is checked and each problem logged before a single exception is thrown, so
        // one run reports all bad pages.
        ArrayList allPages = ((WizardPagesData)roadMapData).getAllPages();
        
        Iterator<PageNavigationData> pageIterator = allPages.iterator();
        while (pageIterator.hasNext()) {
          PageNavigationData pageNavigationData = pageIterator.next();
          
          // "unknown" counts as blank because it is the default for a missing attribute.
          if( pageNavigationData.getName() == null || pageNavigationData.getName().trim().equals("") || pageNavigationData.getName().equals(UNKNOWN)) {
            bValid = false;
            logger.log(ODLLevel.SEVERE, "INST-2040", new Object[] { pageNavigationData.getClassName()});
          }
          
          if(pageNavigationData.getClassName() == null || pageNavigationData.getClassName().trim().equals("") || pageNavigationData.getClassName().equals(UNKNOWN)) {
            bValid = false;
            logger.log(ODLLevel.SEVERE, "INST-2041", new Object[] { pageNavigationData.getName()});
          }
          
          if(pageNavigationData.getPageType() == null || pageNavigationData.getPageType().trim().equals("") || 
                                                         pageNavigationData.getPageType().equals(UNKNOWN)) {
            bValid = false;
            logger.log(ODLLevel.SEVERE, "INST-2042", new Object[] { pageNavigationData.getName()});
          }
        }
        
        if(!bValid) {
          throw new Exception("INST-2043: Some of the pages in roadmap.xml have blank or null page name, class name or page type. The page name, classname or page type can not be null.");
        }
        
      }
      
      /**
       * Checks whether more than one page has the start_page attribute set to true.
       * An exception is thrown if that is the case.
       */
      private void checkForMultiplStartPages() throws Exception
      {
        if (multipleStartPagesFound)
        {
          logger.log(ODLLevel.SEVERE, "INST-2004", new Object[] { "start_page"});
          throw new Exception("INST-2004: Multiple pages found with the attribute: \"start_page\" set to true.");
        }
      }
      
      /**
       * This function first obtains the first page in the user navigation sequence.
       * It then makes a recursive call to isPageRecurring method to perform a cyclic
       * reference check against all the descendant pages of its parent.
       */
      private void checkForCyclicReferences() throws Exception
      {
        try
        {
          // The walk covers only pages reachable from the start page; unreachable pages are not
          // checked for cycles.
          PageNavigationDataImpl startPage = ((WizardPagesData)roadMapData).getStartPage();
          try
          {
            isPageRecurring(startPage);
          }
          catch (Exception x)
          {
            logger.log(ODLLevel.SEVERE, x.getMessage());
            throw x;
          }
        }
        catch (Exception x)
        {
          throw x;  
        }
      }
  
    /**
     * Checks if any of the descendant next pages could trace back
     * (a child's child could be pointing to the parent) the path to the parent.
     * 
     * @param page The parent node against which we check for cyclic references.
     */
      private void isPageRecurring(PageNavigationDataImpl page) throws Exception
      {
        String name = page.getName();
            // Holds the path of page names from the start page to the page being visited.
            ArrayList sequence = new ArrayList();
          
        // Call the function responsible for recursively checking if the children pages
        // could trace back to any of its ancestors.
        isPageRecurring(name, sequence);
      }
      
  
    /**
     * Checks if any of the descendant nextPages could trace back (a child's
     * child could be pointing to the parent) the path to the parent.
     * 
     * @param pageName The parent against whose descendants we try to match.
     * @param sequence The current sequence of children which have been explored.
     */
      private void isPageRecurring(String pageName, ArrayList sequence) throws Exception
      {
        // Fail if this page already appears in the explored sequence.
        isPageRepeatinginSequence(pageName, sequence);
          
        // Obtain the pageNavigation object from WizardPagesData
        sequence.add(pageName);
        PageNavigationDataImpl page = ((WizardPagesData)roadMapData).getPage(pageName);
        // A next page that names an undefined page fails the whole validation.
        if(page == null) {
          logger.log(ODLLevel.SEVERE, "INST-2033", new Object[] { pageName});
          throw new Exception("INST-2033: Page definition not found for: "+pageName);
        }
          
        // Get all the children of WizardPage objects from object.
        NextPage nextP[] = page.getNextPages();
        
        // Pages without next pages need no further checks.
        if(nextP != null) {

          // Before exploring the branches of the children of the parent page, first ensure condition 
          // when a parent page is pointing to the same child page again and again.
          hasDuplicateChildReferences(nextP, pageName);
          
            
          // It is imperative that we parse and perform cyclic checks on each child exploring
          // its branches and sub-branches independent of the others.
          boolean hasMultipleNextPages = page.hasMultipleNextPages();

          NextPage page2 = null;

          String name2 = null;
          for (int i = 0; i < nextP.length; i++)
          {
            page2 = nextP[i];
            name2 = page2.getName();
              
            if(name2 == null || name2.trim().equals("")) {
              logger.log(ODLLevel.SEVERE, "INST-2033", new Object[] { "<EMPTY>"});
              throw new Exception("INST-2033: Next Page Name is blank in roadmap file for page:"+pageName);
            }
              
            // When a page has multiple next pages, children marked followNext, and plain NextPage
            // children, share one path list, so later siblings see pages visited by earlier ones.
            // Other children get a copy and are explored as independent branches.
            if(hasMultipleNextPages) {
              if(page2 instanceof NextPage2) {
                NextPage2 nextPage2 = (NextPage2)page2;
                if(nextPage2.canFollowNextPage()) {
                  isPageRecurring(name2, sequence);
                } else {
                  // The clone keeps this branch's additions from affecting its siblings.
                  isPageRecurring(name2, (ArrayList)sequence.clone());
                }
              } else {
                isPageRecurring(name2, sequence);
              }
            } else {
              // Each child of a single-next-page parent starts from a copy of the current path.
              isPageRecurring(name2, (ArrayList)sequence.clone());
            }
          }
        }
      }
        
        /**
          * Checks whether pageName already occurs in the current
          * sequence of descendant pages that is being explored.
          * 
          * @param pageName The page being checked.
          * @param sequence The pages explored so far.
          */
        private void isPageRepeatinginSequence(String pageName, ArrayList sequence) throws Exception
        {      
          // Check in sequence for repetition of the current pageName.
          if (!sequence.contains(pageName)) {
            // A page not yet on the path cannot close a cycle.
            return; 
          }
            
          // Only pages with next pages can form a cycle.
          PageNavigationDataImpl page = ((WizardPagesData)roadMapData).getPage(pageName);
          // Reaching an already visited page that has no next pages is a shared end point, not a
          // cycle.
          if(!page.areNextPagesSpecified() && !page.hasMultipleNextPages()) {
            return;
          }
            
          // Appended so the reported sequence ends with the repeated page, showing where the loop
          // closes. For example, [A, B, C, A].
          sequence.add(pageName);

          logger.log(ODLLevel.SEVERE, "INST-2028" , new Object[] { pageName});
          throw new Exception("INST-2028: Found cyclic reference to page: " + pageName  + "\nPart of the page sequence is: " + sequence.toString());
        }
        
      /**
       * Checks for duplicate references to any page from the current parent page.
       * @param nextP The children array for current pages.
       * @param pageName The name of the page which is currently being parsed.
       */
      private void hasDuplicateChildReferences(NextPage nextP[], String pageName) throws Exception{
        // Each name is compared against the whole array, including itself. The first match is the
        // entry itself, and any further match is a repeat.
        for(int i=0; i < nextP.length; i++) {
          String name = nextP[i].getName();
          boolean b_found = false;
          for (int k = 0; k < nextP.length; k++) {
            if(name.equals(nextP[k].getName()))
            {
            if(!b_found) {
              b_found = true;
            }
            else
            {
                // A repeated reference is an error only if the referenced page has next pages of
                // its own; repeated references to a terminal page are allowed.
                PageNavigationDataImpl page = ((WizardPagesData)roadMapData).getPage(name);
                if(page.getNextPages() != null)
                {
                  logger.log(ODLLevel.SEVERE, "INST-2027", new Object[] {name, NEXT_PAGES, pageName});
                  throw new Exception("INST-2027: Multiple references of page: " + name + " found in the "+
                                        NEXT_PAGES+" section for page: " + pageName);
                }
            }
            }
          }
          // Reset for the next name. Note that it is also reset at the top of each pass.
          b_found =false;
        }
      }
  
      /**
       * Checks if a default next page is set for the pages that specify next pages.
      */
      private void checkForDefaultAttribute() throws Exception{
        ArrayList allPages = ((WizardPagesData)roadMapData).getAllPages();
        if(allPages != null) {
          Iterator i = allPages.iterator();
          if(i != null) {
            PageNavigationDataImpl page = null;
            ArrayList pagesWithNoDefaultNextPage = new ArrayList();
            while(i.hasNext()) {
              page = (PageNavigationDataImpl)i.next();
              // A page with next pages must mark one of them as default, otherwise navigation has
              // no fallback.
              if(page.areNextPagesSpecified() && page.getDefaultNextPage() == null){
                pagesWithNoDefaultNextPage.add(page.getName());
              }
            }
            // All offending pages are gathered and reported together.
            if(pagesWithNoDefaultNextPage.size() > 0) {
              logger.log(ODLLevel.SEVERE, "INST-2029" , new Object[] { pagesWithNoDefaultNextPage.toString()});
              throw new Exception("INST-2029: The following pages do not have a default next page specified: "+
                                   pagesWithNoDefaultNextPage.toString());
            }
          }
        }
      }
  
      /**
       * Checks for the same page being defined more than once.
       */
      private void checkForDuplicatePageDefinitions() throws Exception
      {
        if(duplicateDefinitionPages.size() > 0) {
          logger.log(ODLLevel.SEVERE, "INST-2030" , new Object[] { duplicateDefinitionPages.toString()});
          throw new Exception("INST-2030: Duplicate definition found for pages: " +
                               duplicateDefinitionPages.toString());
        }
      }
  
      /**
       * Checks whether every page with multiple next pages specified has a <sequence> block.
       */
      private void checkForSequence() throws Exception{
        try {
          Iterator i = multipleNextPages.iterator();
          if(i != null) {
          String name = null;
          PageNavigationDataImpl nav = null;
          ArrayList pagesWithNoSequence = new ArrayList(2);
          while(i.hasNext()) {
            name = (String)i.next();
            nav = ((WizardPagesData)roadMapData).getPage(name);
            
            // Pages are listed here only because their multiple_next_pages attribute was true.
            // This requires them to have a nextPages block.
            PageSeries series = nav.getNextPagesContainer().getSequence();
            // A sequence block with no pages is treated the same as no sequence block.
            if(series == null || series.getSequence().size() == 0) {
              pagesWithNoSequence.add(name);
            }
          }
          if(pagesWithNoSequence.size() > 0) {
            logger.log(ODLLevel.SEVERE, "INST-2031" , new Object[] { pagesWithNoSequence.toString()});
            throw new Exception("INST-2031: Next page sequence not specified for the following pages: " +
                                 pagesWithNoSequence.toString());
          }
          }
        } catch(Exception x) {
          throw x;
        }
      }
  
     /**
      * Checks that at least one page is of type summary.
      * @return true if a summary page was found.
      */
     private boolean hasAtleastOneSummaryPage() throws Exception{
       // Either returns true or throws; it never returns false.
       if(summaryPageFound) {
         return true;
       }
       logger.log(ODLLevel.SEVERE, "INST-2032" , new Object[] { "summary"});
       throw new Exception("INST-2032: Atleast one page must be marked as: \"summary\".");
     }
  }

}
