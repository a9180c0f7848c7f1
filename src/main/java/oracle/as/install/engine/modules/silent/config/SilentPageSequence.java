/*
 * Singly linked list of pages in the order a silent install visits them; each node holds one page
 * and a link to the rest. Each append walks to the tail and returns the head, so calls can be
 * chained. Lookups scan from this node forward, compare page names or types case-insensitively,
 * and return the first match or null.
 */
package oracle.as.install.engine.modules.silent.config;

import oracle.as.install.engine.modules.input.config.SinglePageData;

public class SilentPageSequence 
{
    protected SinglePageData page;
    protected SilentPageSequence nextPages;
    
    public SilentPageSequence(SinglePageData startPage)
    {
        page = startPage;
        nextPages = null;
    }
    public void setNextPages(SilentPageSequence nextPages)
    {
        this.nextPages = nextPages;
    }
    public SilentPageSequence getNextPages()
    {
        return nextPages;
    }
    public SilentPageSequence append(SinglePageData data)
    {
    	// Only the new tail node is created; existing nodes are relinked, not copied.
    	SilentPageSequence lastSequence = new SilentPageSequence(data);
        SilentPageSequence pointer = this;
        while(pointer.getNextPages() != null){
            pointer = pointer.getNextPages();
        }
        pointer.setNextPages(lastSequence);
        return this;
    }
    
    public SilentPageSequence append(SilentPageSequence seq)
    {
        SilentPageSequence pointer = this;
        while(pointer.getNextPages() != null){
            pointer = pointer.getNextPages();
        }
        // The given sequence's head is linked directly, not copied, so nodes later added to that
        // sequence also appear in this one.
        pointer.setNextPages(seq);
        return this;
    }    
    public String toString()
    {
        // Joins the page names of this node and every later node with arrows; pages a, b and c
        // give "a--->b--->c".
        String retString = page.getName();
        if(nextPages != null){
            return  retString + "--->" + nextPages.toString();
        }
        else
        {
            return retString;
        }
    }   
    public void setPage(SinglePageData page)
    {
        this.page = page;
    }
    public SinglePageData getPage()
    {
        return page;
    }
    public SinglePageData getPageByName(String name)
    {
        SilentPageSequence  pointer = this;
        while(pointer != null){
            // A null search name matches nothing, since equalsIgnoreCase returns false for null,
            // and the scan then ends with a null result.
            if(pointer.getPage().getName().equalsIgnoreCase(name))
                return pointer.getPage();
            pointer = pointer.getNextPages();
        }
        return null;
    }
    
    public SinglePageData getPageByType(String type)
    {
        SilentPageSequence  pointer = this;
        while(pointer != null){
            // Matches on the page's type rather than its name, again case-insensitively, so
            // "Summary" and "summary" find the same page.
            if(pointer.getPage().getPageType().equalsIgnoreCase(type))
                return (pointer.getPage());
            pointer = pointer.getNextPages();
        }
        return null;
    }
    
}
