/*
 * Chains filters as a singly linked list and runs them in order: each node runs its own filter and
 * then hands control to the next node.
 */
package oracle.as.install.engine.modules.silent.filter;

import oracle.as.install.engine.modules.silent.exception.FilterException;

/**
 * Chain of Responsibility pattern
 */
public class FilterSequence implements IFilterSequence 
{
    IFilter         filter;
    FilterSequence  sequence;
    
    public 
    FilterSequence(IFilter filter)
    {
        this.filter = filter;
        sequence = null; // end of the sequence
    }
    
    public FilterSequence 
    getSequence()
    {
        return sequence;
    }
    
    public void 
    setSequence(FilterSequence sequence)
    {
        this.sequence = sequence;
    }
    
    public void
    doFilter() throws FilterException
    {
        // If a filter throws, the rest of the chain is skipped and the exception propagates to the
        // caller.
        filter.doFilter();
        if (sequence != null)
            sequence.doFilter();
    }
        
    /**
     * Walks to the tail on every call, then links a new node there; returns the head so calls can
     * be chained.
     */
    public FilterSequence 
    append(IFilter filter)
    {
        FilterSequence lastSequence = new FilterSequence(filter), pointer;
        
        
        pointer = this;
        while (pointer.getSequence() != null)
            pointer = pointer.getSequence();            
        pointer.setSequence(lastSequence);
        
        return this;
    }
    
}
