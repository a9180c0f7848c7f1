/*
 * Holds PageHandlers waiting to run in a synchronized linked list. New handlers go to the tail,
 * addFirst pushes one to the head, and getNext removes the head.
 */
package oracle.as.install.engine.modules.handler.engine.util;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import oracle.as.install.engine.modules.input.config.pagedata.PageHandler;

/**
 * Object capable of holding the PageHandler objects
 * waiting to be executed
 */
public class HandlerQueue {
    private List<PageHandler> handlerQueue;

    public HandlerQueue() {
        handlerQueue = Collections.synchronizedList(new LinkedList<PageHandler>());
    }
    
    public void addHandlerInfo(PageHandler handler) {
        if (handler == null)
            throw new NullPointerException("PageHandler instance is null: " + handler);

        handlerQueue.add(handler);
    }

    public PageHandler getNext() {
        // Removing from an empty list throws IndexOutOfBoundsException, so callers check isEmpty
        // first; that check and this call are separate locks.
        return handlerQueue.remove(0);
    }
    
    public void addFirst(PageHandler handler) {
        handlerQueue.add(0, handler);
    }

    public void addLast(PageHandler handler) {
        handlerQueue.add(handler);
    }

    public boolean isEmpty() {
        return handlerQueue.isEmpty();
    }

    public int size() {
        return handlerQueue.size();
    }

    public Iterator iterator() {
      // Per Collections.synchronizedList, callers must synchronize on the list while iterating.
      return handlerQueue.iterator();
    }

}
