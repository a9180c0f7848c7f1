package oracle.as.install.engine.modules.handler.util;

import java.util.ArrayList;
import java.util.logging.Logger;

import oracle.as.install.engine.datamodel.util.PageDataDispenser;
import oracle.as.install.engine.modules.handler.logger.HandlerModuleLogger;
import oracle.as.install.engine.modules.input.config.SinglePageData;
import oracle.as.install.engine.modules.input.config.navigation.NextPage;
import oracle.core.ojdl.logging.ODLLevel;

/**
 * Class to dispense the pages in the next pages sequence to the navigation layer. 
 */

public class NextPageDispenser 
{

  /**
   * The page data dispenser used in generating the flow order.
   */
  private PageDataDispenser pageDataDispenser;

  /**
   * Counter holding the value of the current index being processed in the
   * sequence arrays.
   */
  private int counter;

  /**
   * List of the {@code SinglePageData}s in the order they should be iterated
   * sequentially.
   */
  private ArrayList<SinglePageData> sequence;

  /**
   * List of the {@code SinglePageData} objects whose next pages are yet to be
   * processed.
   */
  private ArrayList<SinglePageData> intermediateSequence;

  private Logger logger;

  /**
   * Constructs the object with the PageDataDispenser passed.
   * @param pageDataDispenser dispenser providing the start page and the page data
   */
  public NextPageDispenser(PageDataDispenser pageDataDispenser) 
  {
    super();
    this.counter = 0;
    this.sequence = new ArrayList<SinglePageData>() 
    {
      public String toString() 
      {
        StringBuffer b = new StringBuffer();
        for (int i = 0; i < this.size(); i++) 
        {
          SinglePageData pd = this.get(i);
          b.append(pd.getName());
          b.append("-->");
        }
        return b.toString();
      }
    };
    this.intermediateSequence = new ArrayList<SinglePageData>() 
    {
      public String toString() 
      {
        StringBuffer b = new StringBuffer();
        for (int i = 0; i < this.size(); i++) 
        {
          SinglePageData pd = this.get(i);
          b.append(pd.getName());
          b.append("-->");
        }
        return b.toString();
      }
    };
    this.logger = HandlerModuleLogger.getLogger();
    this.pageDataDispenser = pageDataDispenser;
    generateSequence();
  }

  /**
   * Page data object that represents the next page in the sequence.
   * @return <code>SinglePageData</code> object representing next page data
   * or null whenever the end of list of pages is reached.
   */
  public SinglePageData getNextPage() 
  {
    // The counter stops at the sequence size, so every page of the sequence is returned once.
    if (counter >= sequence.size()) 
    {
      return null;
    }
    return this.sequence.get(counter++);
  }

  /**
   * Returns if there is more pages in the sequence.
   * @return <code>true</code> when the sequence is not empty.
   */
  public boolean hasMorePages() 
  {
    // the start page is part of the sequence as well
    return sequence.size() >= 1;
  }

  /**
   * Generates the sequence of all the pages starting from the first one until
   * there are no more pages.
   */
  private void generateSequence() 
  {
    SinglePageData startPage = this.pageDataDispenser.getStartPage();
    generateSequence(startPage);
    logger.log(ODLLevel.TRACE, "Page sequence: " + sequence);
  }

  /**
   * Generates the sequence of pages from the single page data object passed to
   * it. The method is invoked recursively for each of the nested next pages
   * sequences.
   * @param spd Single page data object whose next sequence is to be generated.
   */
  private void generateSequence(SinglePageData spd) 
  {
    if (spd != null && !this.sequence.contains(spd)) 
    {
      this.sequence.add(spd);
      NextPage[] nextP = spd.getNextPages();
      if (nextP != null) 
      {
        NextPage np = null;
        for (int i = 0; i < nextP.length; i++) 
        {
          np = nextP[i];
          SinglePageData spd2 = this.pageDataDispenser.getPageData(np.getName());
          // Next pages are queued in declared order; a name the dispenser cannot resolve queues
          // null, which is then skipped.
          this.intermediateSequence.add(spd2);
        }
      }
    }
    // The queue is shared across recursion, so nested calls drain it, giving breadth-like order;
    // pages already in the sequence are skipped, so a cycle between pages ends.
    while (this.intermediateSequence.size() != 0) 
    {
      SinglePageData np = this.intermediateSequence.remove(0);
      generateSequence(np);
    }
  }
}
