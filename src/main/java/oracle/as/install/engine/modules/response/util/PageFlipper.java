/*
 * Builds the silent-install page flow at construction: starting from the start page held by the
 * DataManager's page data, it follows each page's next-page links whose conditions hold, recursing
 * into a chain of SilentPageSequence nodes until a summary page or a page without links ends a
 * branch. When no link's condition holds and no default exists, the error text comes from the
 * page's rule tree through the RuleEngine. The built chain is later walked to collect the
 * variables flagged for a given response-file section.
 */
package oracle.as.install.engine.modules.response.util;

import java.util.ArrayList;
import java.util.List;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.datamodel.util.PageDataDispenser;
import oracle.as.install.engine.modules.input.config.SinglePageData;
import oracle.as.install.engine.modules.input.config.navigation.Condition;
import oracle.as.install.engine.modules.input.config.navigation.NextPage;
import oracle.as.install.engine.modules.input.config.navigation.NextPage2;
import oracle.as.install.engine.modules.input.config.pagedata.PageDataVariable;
import oracle.as.install.engine.modules.input.config.pagedata.relation.IRule;
import oracle.as.install.engine.modules.input.config.pagedata.relation.PageRuleManager;
import oracle.as.install.engine.modules.silent.action.RuleEngine;
import oracle.as.install.engine.modules.silent.config.SilentPageSequence;
import oracle.as.install.engine.modules.silent.exception.SilentInstallException;

public class PageFlipper
{
  /**
   * Head of the flow, set once by the constructor and read by getResponseVariableNamesForThisFlow.
   */
  SilentPageSequence m_pageSequence = null;

  public PageFlipper()
    throws SilentInstallException
  {
    
    // The whole flow is resolved eagerly, so a null start page ("Page is null") or a failing
    // condition makes construction throw.
    m_pageSequence = getPageSequence(getStartPage());
  }

  private SinglePageData getStartPage()
  {
    PageDataDispenser pageData = DataManager.getInstance().getPageData();

    return pageData.getStartPage();
  }

  /**
   * Returns the page of the first link whose condition holds; with no match it falls back to the
   * last link marked default, since the loop only ends early on a match.
   */
  private SinglePageData getNextPage(SinglePageData thisPage)
    throws SilentInstallException
  {
    if (thisPage == null) {
      return null;
    }
    PageDataDispenser pageData = DataManager.getInstance().getPageData();
    NextPage[] next = thisPage.getNextPages();
    NextPage defaultPage = null;

    for (int i = 0; i < next.length; ++i) {
      if (next[i].isDefault()) {
        defaultPage = next[i];
      }

      Condition condition = next[i].getCondition();
      try
      {
        if (condition.isSatisfied()) {
          return pageData.getPageData(next[i].getName());
        }
      }
      catch (Exception ex) {
        throw new SilentInstallException(ex);
      }
    }
    return pageData.getPageData(defaultPage.getName());
  }

  private SinglePageData[] getNextPages(SinglePageData thisPage)
    throws SilentInstallException
  {
    if (thisPage == null) {
      return null;
    }
    PageDataDispenser pageData = DataManager.getInstance().getPageData();
    // Only the single-next case yields a one-element array; otherwise null is returned.
    if (!thisPage.hasMultipleNextPages()) {
      return new SinglePageData[] { getNextPage(thisPage) };
    }

    return null;
  }

  private boolean isSummaryPage(SinglePageData zePage)
  {
    if (zePage.getPageType().equalsIgnoreCase("summary")) {
      return true;
    }
    return false;
  }

  /**
   * Recursive walk that returns a sequence headed by the given page, with the pages reached from
   * it appended after it.
   */
  public SilentPageSequence getPageSequence(SinglePageData page)
    throws SilentInstallException
  {
    PageDataDispenser pageData = DataManager.getInstance().getPageData();
    SinglePageData mypage = page;
    boolean followNext = false;

    if (mypage == null) {
      throw new SilentInstallException("Page is null");
    }
    SilentPageSequence pageSequence = new SilentPageSequence(mypage);

    // A summary page is appended after itself as head and ends the recursion there.
    if (isSummaryPage(mypage)) {
      pageSequence.append(mypage);
      return pageSequence;
    }
    NextPage[] next = mypage.getNextPages();
    if (next == null) {
      return pageSequence;
    }

    // Single-next mode: the first link with no condition or a satisfied one wins, and its own
    // sequence is appended recursively.
    if (!mypage.hasMultipleNextPages())
    {
      boolean foundNext = false;
      SinglePageData defaultPage = null;

      for (int i = 0; i < next.length; ++i) {
        NextPage tempPage = next[i];
        if (tempPage == null) {
          continue;
        }
        // Recorded even when a later link matches, but only used when none matches, in which case
        // every link has been scanned.
        if (next[i].isDefault()) {
          defaultPage = pageData.getPageData(next[i].getName());
        }
        Condition condition = next[i].getCondition();
        // Conditions are evaluated with the starting page's name so a failure reports that page's
        // rules.
        if ((condition != null) && (!evaluate(condition, page.getName()))) continue;
        foundNext = true;
        mypage = pageData.getPageData(next[i].getName());

        pageSequence.append(getPageSequence(mypage));

        break;
      }

      // Here mypage is still the input page, so no match and no default raise the rule error;
      // without a rule manager the page is returned alone.
      if ((!foundNext) && (null == defaultPage) && (!isSummaryPage(mypage))) {
        PageRuleManager ruleManager = page.getRuleManager();
        if (ruleManager != null) {
          String errMsg = constructErrorMessage(page, ruleManager.getEntryPointRule());

          throw new SilentInstallException(errMsg);
        }

      }

      // Example: links A (condition false) and B (default, condition false) give no match, so B's
      // sequence is appended.
      if ((!foundNext) && (defaultPage != null)) {
        pageSequence.append(getPageSequence(defaultPage));
      }
      return pageSequence;
    }

    // Multiple-next mode: every link whose condition holds is appended in order, each link must be
    // a NextPage2, and the first summary page reached stops the loop.
    for (int i = 0; i < next.length; ++i) {
      NextPage tempPage = next[i];
      if (tempPage == null) {
        continue;
      }

      Condition condition = next[i].getCondition();
      if ((condition != null) && 
        (!(evaluate(condition, page.getName())))) {
        continue;
      }
      mypage = pageData.getPageData(next[i].getName());
      if (mypage == null) {
        throw new SilentInstallException("Next page null..End of the world is near");
      }

      followNext = ((NextPage2)next[i]).canFollowNextPage();
      if (isSummaryPage(mypage)) {
        pageSequence.append(mypage);
        return pageSequence;
      }
      // canFollowNextPage decides whether the target's own successors are pulled in or only the
      // target page itself.
      if (followNext)
        pageSequence.append(getPageSequence(mypage));
      else {
        pageSequence.append(mypage);
      }
    }
    return pageSequence;
  }

  /**
   * Any exception from the condition becomes a SilentInstallException carrying the page's rule
   * messages.
   */
  private boolean evaluate(Condition condition, String pageName)
    throws SilentInstallException
  {
    try
    {
      if (condition.isSatisfied()) {
        return true;
      }
      return false;
    }
    catch (Exception ex) {
      String errMsg = constructErrorMessage(pageName);
      throw new SilentInstallException(errMsg);
    }
  }

  private String constructErrorMessage(String pageName)
    throws SilentInstallException
  {
    PageDataDispenser pageData = DataManager.getInstance().getPageData();

    SinglePageData mypage = pageData.getPageData(pageName);
    PageRuleManager ruleManager = mypage.getRuleManager();
    String errMsg = "";
    // A page without rules yields this fixed message instead of rule text.
    if (ruleManager == null) {
      errMsg = "No data found in the response file";

      return errMsg;
    }
    IRule rule = ruleManager.getEntryPointRule();

    errMsg = constructErrorMessage(mypage, rule);
    return errMsg;
  }

  /**
   * Flattens a rule tree depth-first; each child's text is prefixed by a newline, so a composite
   * with leaves A and B gives "\nA\nB", and a null rule gives "".
   */
  private String constructErrorMessage(SinglePageData mypage, IRule rule)
  {
    IRule[] childRules;
    String errMsg = "";
    if (rule == null) {
      return errMsg;
    }
    RuleEngine ruleEngine = RuleEngine.getInstance();
    if (rule.isComposite()) {
      childRules = rule.getContainedRules();
      for (int i = 0; i < childRules.length; ++i) {
        errMsg = errMsg + "\n" + constructErrorMessage(mypage, childRules[i]);
      }
    } else {
      errMsg = ruleEngine.getErrorMessage(rule, mypage.getName());
    }
    return errMsg;
  }

  /**
   * Collects matching variables from the head page first, then from each following node until
   * getNextPages returns null; the section match ignores case, so "system" matches "SYSTEM".
   */
  public List<PageDataVariable> getResponseVariableNamesForThisFlow(String sectionName)
  {
    List<PageDataVariable> variableNameList = new ArrayList<>(10);
    SinglePageData thisPage = m_pageSequence.getPage();
    PageDataVariable[] pdv = thisPage.getAllPageDataVariables();
    for (int i = 0; i < pdv.length; ++i) {
      if ((pdv[i].getAddToResponseFile()) && (pdv[i].getResponseFileGroup().equalsIgnoreCase(sectionName)))
      {
        variableNameList.add(pdv[i]);
      }
    }
    for (SilentPageSequence pointer = m_pageSequence.getNextPages(); pointer != null; 
      pointer = pointer.getNextPages()) {
      thisPage = pointer.getPage();
      pdv = thisPage.getAllPageDataVariables();
      for (int i = 0; i < pdv.length; ++i) {
        if ((pdv[i].getAddToResponseFile()) && (pdv[i].getResponseFileGroup().equalsIgnoreCase(sectionName)))
        {
          variableNameList.add(pdv[i]);
        }
      }
    }
    return variableNameList;
  }
}
