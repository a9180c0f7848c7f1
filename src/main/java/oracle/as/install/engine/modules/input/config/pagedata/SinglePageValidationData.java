/*
 * Keeps the validation handlers registered for one named page in a list. addPageHandler asks
 * getHandlerById for a handler with the same id and removes it before appending the new one. A
 * repeated id therefore replaces the old handler and moves it to the end of the list.
 * getHandlersByType copies matching handlers into a new list, while getPageHandlers hands out the
 * stored list itself, so changes made through it bypass the id check.
 */
package oracle.as.install.engine.modules.input.config.pagedata;

import java.util.ArrayList;
import java.util.Iterator;

public class SinglePageValidationData
{
    
    private String pageName;
    private ArrayList pageHandlers;

    public SinglePageValidationData(String pageName)
    {
        this.pageName = pageName;
        pageHandlers = new ArrayList();
    }

    public SinglePageValidationData()
    {
        this.pageName = null;
        pageHandlers = new ArrayList();
    }

    public void setPageName(String pageName)
    {
        this.pageName = pageName;
    }

  
    public String getPageName()
    {
        return pageName;
    }

    public void addPageHandler(PageHandler pageHandler)
    {
        // The argument must be non-null, since its getId is called before anything else.
        PageHandler ph = null;
        if ((ph = getHandlerById(pageHandler.getId())) != null) //replace it in case same page has same handler
        {
            pageHandlers.remove(ph);
        }
        pageHandlers.add(pageHandler);
    }

    public ArrayList<PageHandler> getPageHandlers()
    {
        return pageHandlers;
    }


    public PageHandler getHandlerById(String id)
    {
        Iterator iterator = pageHandlers.iterator();
        PageHandler temp  = null;
        while (iterator.hasNext())
        {
            temp = (PageHandler)iterator.next();
            // The first handler whose id equals the argument is returned; null comes back when
            // none matches.
            if (temp.getId().equals(id))
            {
                iterator = null; 
                return temp;
            }
        }
        return null;
    }

    
    public ArrayList<PageHandler> getHandlersByType(String type)
    {
        Iterator iterator = pageHandlers.iterator();
        PageHandler temp  = null;
        ArrayList<PageHandler> list = new ArrayList<PageHandler>();
        while (iterator.hasNext())
        {
            temp = (PageHandler)iterator.next();
            if (temp != null && temp.getType().equals(type))
            {
                list.add(temp);
            }
        }
        return list;
    }

}
