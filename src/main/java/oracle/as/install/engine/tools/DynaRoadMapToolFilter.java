/*
 * Reads a wizard roadmap XML into a page graph and builds a filtered copy that leaves out pages
 * whose tool type is "none", splicing their successors into the parent's next-page lists so
 * navigation still reaches the pages behind them. The constructor stores the path and resets
 * state, and execute parses the file, seeds the result with the start page and walks the graph
 * depth-first through visitEachPage. For each parent the walk sorts every child into one of three
 * cases: a leaf, a page with a plain next-page list, or a page whose next pages form a sequence.
 * It then calls insert and delete helpers that rebuild the parent's NextPagesContainer and store
 * it back into the parsed data. The blocked-page list and marker list filled during the walk
 * decide, through canAdd, which visited pages reach the result.
 */
package oracle.as.install.engine.tools;

import java.util.ArrayList;
import java.util.Iterator;

import oracle.as.install.engine.modules.input.config.navigation.NextPage;
import oracle.as.install.engine.modules.input.config.navigation.NextPage2;
import oracle.as.install.engine.modules.input.config.navigation.NextPagesContainer;
import oracle.as.install.engine.modules.input.config.navigation.PageNavigationDataImpl;
import oracle.as.install.engine.modules.input.config.navigation.PageSeries;
import oracle.as.install.engine.modules.input.config.navigation.WizardPagesData;
import oracle.as.install.engine.modules.input.util.RoadMapParser;
import oracle.as.install.engine.parsers.exception.ParseException;

public class DynaRoadMapToolFilter
{
    private String roadMapPath;
    /**
     * Nothing in the class changes this, so logLine always prints to standard output.
     */
    private boolean log = true;
    /**
     * Result returned by execute; pages arrive in the order the depth-first walk accepts them,
     * with the start page first.
     */
    private WizardPagesData modifiedData;
    /**
     * Pages whose tool type is "none", kept unique by name; canAdd refuses any page named here.
     */
    private ArrayList blockPages;
    // That page and its kids should be added or not to the modified data
    private ArrayList addNodeMarkerList;


    private void bootstrap(){
        logLine("bootstrap");
        // Sets the engine mode process-wide before parseRoadMap creates the parser; the property
        // stays set after this object is discarded.
        System.setProperty("oracle.install.engine.mode","validate");
        modifiedData = new WizardPagesData();
        blockPages = new ArrayList();
        addNodeMarkerList = new ArrayList();
    }

    public DynaRoadMapToolFilter(String roadMapPath){
        this.roadMapPath = roadMapPath;
        // bootstrap runs only here, so a second call to execute on the same instance keeps the
        // blocked pages, markers and result pages from the first run.
        bootstrap();
    }

    /**
     * Parses the roadmap, walks it from the start page, and returns the filtered graph built
     * during the walk; the parsed data itself is edited in place by the splicing helpers.
     */
    public WizardPagesData execute()throws Exception{
        WizardPagesData wizardPagesData = parseRoadMap(roadMapPath);
        processWizardPage(wizardPagesData);
        return modifiedData;
    }

    private void processWizardPage(WizardPagesData wizardPagesData){
        PageNavigationDataImpl startPage = wizardPagesData.getStartPage();
        try {
            // The start page goes in before the walk whatever its tool type; when visitEachPage
            // later tries to add it again, the failure is only logged.
            modifiedData.addPage(startPage,false);
        }catch(Exception e){
          logLine("Exception in adding the start page to modified data");
        }
        visitEachPage(wizardPagesData,startPage);

    }

    public void logLine(String line){
        if(log){
            System.out.println("DynaRoadMapToolFilter: "+line);
        }
    }

    private void visitEachPage(WizardPagesData wizardpagesData,
                               PageNavigationDataImpl nextPageData){
        logLine("Inside visitEachPage");
        PageNavigationDataImpl nodeA=nextPageData;
        logLine("Visit Start -- nodeA ="+nodeA.getName());
        // Tool types are compared with equals on the value, so every page reached must have a
        // non-null tool type.
        if(nodeA.getToolType().equals("none")){
            addToBlockedPages(nodeA);
        }
        // The children are read once here; the splicing below works on nodeA's container, and the
        // final visit loop reads the next pages again.
        NextPage[] nodeAChildren = nodeA.getNextPages();
        if(null!=nodeAChildren){
            for(int counterA=0;counterA<nodeAChildren.length; counterA++){
                PageNavigationDataImpl nodeB =
                           wizardpagesData.getPage(nodeAChildren[counterA].getName());
                logLine("nodeB now is " + nodeB.getName());
                NextPage[] nodeBChildren = nodeB.getNextPages();
                // Case 1, a leaf child: a blocked leaf is simply dropped from nodeA's next pages,
                // since there is nothing behind it to splice in.
                if(null==nodeBChildren){
                    // If NodeB has no children.
                    logLine(nodeB.getName()+" no children - node B possibility 1");
                    addToNodeMarkerList(nodeA.getName(), nodeB.getName(), true);
                    if(nodeB.getToolType().equals("none")){
                        addToBlockedPages(nodeB);
           // Need to delete from Next Pages P1.
                        try{
                            // When nodeA holds a sequence, only the sequence is edited and its
                            // plain list is dropped; otherwise the plain list is rebuilt without
                            // nodeB and any sequence is carried across.
                            if(nodeA.hasMultipleNextPages()){
                                wizardpagesData = deleteNodeFromNextPagesP1(wizardpagesData, nodeA, nodeB);
                            }else{
                                wizardpagesData = deleteNodeFromNextPages(wizardpagesData, nodeA, nodeB);
                            }
                        }catch(Exception e){
                        logLine("Exception while P1 delete from Next pages");
                            e.printStackTrace();
                        }
                    }
                }else
                if(!nodeB.hasMultipleNextPages()){
                    // This node has Kids
                    logLine(nodeB.getName()+" - node B possibility 2");
                    // Case 2, a child with a plain next-page list: a blocked nodeB is replaced in
                    // nodeA by nodeB's own children, one insert per child, followed by removal of
                    // nodeB.
                    if(nodeB.getToolType().equals("none")){
                        logLine("node B tooltype set to none- hence blocking nodeB");
                        addToBlockedPages(nodeB);
                        if(nodeA.hasMultipleNextPages()){
                            logLine("Node A is already in Sequence - so have to insert in sequence");
                            // Node A is already in sequence.
                            // May be the series has more than one page
                            for(int counterB=0;counterB<nodeBChildren.length;counterB++){
                               // Each helper returns the same data object it was given, so this
                               // reassignment keeps the reference unchanged.
                               wizardpagesData =
                               insertNextPagesInSequence(wizardpagesData, nodeA, nodeB,
                                                         nodeBChildren[counterB]);
                            }
                            logLine("Deleting nodeB from nodeA next pages");
                            wizardpagesData = deleteNodeFromNextPages(wizardpagesData, nodeA, nodeB);
                            addToNodeMarkerList(nodeA.getName(), nodeB.getName(), true);
                        }else{
                            // Node A itself is not in Sequence.
                            // Can not have many pages in sequence as they are scatterred in Next Pages
                            logLine("Node A is not in Sequence");
                            for(int counterB=0;counterB<nodeBChildren.length;counterB++){

                                // Each call rebuilds nodeA's plain list, placing the child right
                                // after nodeB; for example X, B, Y with child C becomes X, B, C,
                                // Y, and the delete below leaves X, C, Y.
                                wizardpagesData =
                                insertNextPages(wizardpagesData, nodeA, nodeB,nodeBChildren[counterB]);

                            }
                            logLine("Deleting nodeB from nodeA next pages");
                            wizardpagesData = deleteNodeFromNextPages(wizardpagesData, nodeA, nodeB);
                            addToNodeMarkerList(nodeA.getName(), nodeB.getName(), true);
                        }
                    }else{
                        addToNodeMarkerList(nodeA.getName(), nodeB.getName(), true);
                    }// Node B Tool type is not none
                }else{
                    //Node B is in Sequence
                    logLine(nodeB.getName()+" - node B possibility 3");
                        // Case 3, a child whose next pages form a sequence: a visible nodeB keeps
                        // its place, but its sequence is cut after the first summary page.
                        if(!nodeB.getToolType().equals("none")){
                            addToNodeMarkerList(nodeA.getName(), nodeB.getName(), true);
                            try{
                        wizardpagesData =
                        deleteInstallCompletionPageFromSequence(wizardpagesData, nodeB);
                            }catch(Exception e){
                        e.printStackTrace();
                            }
                       }else{
                        addToBlockedPages(nodeB);
                        // nodeA's existing sequence receives nodeB's children at nodeB's position;
                        // otherwise a new sequence is built from nodeA's plain list.
                        if(nodeA.hasMultipleNextPages()){
                            // If Node A is already in sequence
                            for(int counterB=0;counterB<nodeBChildren.length;counterB++){

                                wizardpagesData =
                                   insertNextPagesInSequence(wizardpagesData, nodeA,
                                                             nodeB, nodeBChildren[counterB]);
                            }
                        }else{
                            // Node A is not yet in sequences
                            // Have to turn the next pages of nodeA into a sequence holding nodeB's kids.
                            for(int counterB=0;counterB<nodeBChildren.length;counterB++){
                                wizardpagesData =
                                   insertNextPagesInSequenceSpecial(wizardpagesData, nodeA,
                                                                    nodeB ,nodeBChildren[counterB]);
                            }
                            // Set after the loop so later visits and splices treat nodeA as
                            // holding a sequence.
                            nodeA.setHasMultipleNextPages(true);
                            //this forces Node A into multiple next page
                            // series.
                        }
                        // Removes nodeB from both nodeA's plain list and its sequence once its
                        // children are in place.
                        wizardpagesData = deleteNodeFromNextPages(wizardpagesData,
                                                                  nodeA, nodeB);
                     }// Node B tool type is none
                }//Node B has multiple next pages
            }//For loop for node A children
        }//If node A has children
        else{
            logLine("No Children to node A");
            // The marker for a childless page uses the literal NO_CHILD as the child name.
            addToNodeMarkerList(nodeA.getName(),"NO_CHILD",true);
            // Mark Node A as addable
        }
        // nodeA is offered to the result only after all of its children are processed, so its
        // container already reflects the splices.
        if(canAdd(nodeA)){
            try{
            modifiedData.addPage(nodeA,false);
            logLine("Added page nodeA=" + nodeA.getName());
            }catch(Exception e){
            logLine("Exception in Adding page " + nodeA.getName() +
                                " Might have been added already");
            }
        }

        // Next pages are read again after the edits, so the spliced-in children of a blocked page
        // are visited and the removed page is not.
        NextPage[] nextPagesToVisit = nodeA.getNextPages();
        if(null != nextPagesToVisit ){
            for(int i=0; i < nextPagesToVisit.length; i++){
            PageNavigationDataImpl pageImpl = wizardpagesData.getPage(nextPagesToVisit[i].getName());
            logLine("Going to Visit the Child =" + pageImpl.getName()+ " page type ="+pageImpl.getPageType() );
                try{
                // An exception in one subtree is printed and the walk moves on to the remaining
                // siblings.
                visitEachPage(wizardpagesData, pageImpl);
                }catch(Exception e){
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Scans the whole list by name and appends only when no entry matches, so the list holds at
     * most one entry per page name.
     */
    private void addToBlockedPages(PageNavigationDataImpl page){
        boolean alreadyPresent = false;
        Iterator iter = blockPages.iterator();
        while(iter.hasNext()){
            PageNavigationDataImpl p = (PageNavigationDataImpl)iter.next();
            if(p.getName().equals(page.getName())){
                alreadyPresent = true;
            }
        }
        if(!alreadyPresent){
            blockPages.add(page);
            logLine("Blocked page "+page.getName());
        }
    }
    /**
     * Entries are appended without checking for duplicates; canAdd combines every entry whose page
     * name matches.
     */
    private void addToNodeMarkerList(String pageName, String childpage,
                                     boolean shouldIAdd){
        addNodeMarkerList.add(new AddNodeMarker(pageName, childpage, shouldIAdd));
        logLine("Child "+childpage+" marking parent="+pageName+" as addable="+shouldIAdd);
    }
    /**
     * Null and empty paths are rejected with an exception before any parser is created.
     */
    private WizardPagesData parseRoadMap(String path)throws Exception{
        if ( null == path){
            throw new Exception("Roadmap XML Parsing Path Specified is Null");
            }
        if ("".equals(path)){
            throw new Exception("Roadmap XML Parsing Path Specified is Empty");
            }
        logLine("Parsing Roadmap " +path );
        RoadMapParser parser = null;
        WizardPagesData wizardPageData = null;
        try{
            parser = new RoadMapParser();
            parser.parseStandalone(path);
            wizardPageData = parser.getData();
        }catch(ParseException e){
            logLine("Parse Exception while parsing Roadmap "+path);
            e.printStackTrace();
            }catch(Exception e){
                logLine("Exception while parsing Roadmap "+path);
                    e.printStackTrace();
                 }
        // After a parse failure the error is logged and printed, and null is returned instead of
        // an exception being thrown.
        return wizardPageData;
    }
    /**
     * A page is accepted unless its name is blocked or some marker for it carries false; every
     * marker this class records carries true, so the blocked list decides in practice.
     */
    private boolean canAdd(PageNavigationDataImpl page){
        logLine("page name=" + page.getName());
        boolean canAdd=true; // Optimistic approach
        Iterator iter = blockPages.iterator();
        logLine("Blocked pages");
        while(iter.hasNext()){
            PageNavigationDataImpl p = (PageNavigationDataImpl)iter.next();
            logLine(" "+p.getName());
            if(p.getName().equals(page.getName())){
                canAdd=false;
                logLine("Blocked now ---");
                }
            }
        Iterator markerIter = addNodeMarkerList.iterator();
        while(markerIter.hasNext()){
            AddNodeMarker marker = (AddNodeMarker)markerIter.next();
            if(marker.getPageName().equals(page.getName())){
                // Combining with AND means one false marker would reject the page, however many
                // true ones exist.
                canAdd&=marker.isShouldIAdd();
            }
        }
        return canAdd;
    }
    /**
     * Rebuilds nodeA's plain next-page list without every entry named like nodeB, carries any
     * sequence across with nodeB deleted from it, and stores nodeA back in the parsed data.
     */
    private WizardPagesData deleteNodeFromNextPages(WizardPagesData wizardPagesData,
                                                    PageNavigationDataImpl nodeA,
                                                    PageNavigationDataImpl nodeB){
        logLine("Deleting node");
        NextPage[] nodeAChildren = nodeA.getNextPages();
        logLine("Got node A children"+nodeAChildren.length);
        if(nodeAChildren==null){
            logLine("node A children is null");
            return wizardPagesData;
         }
        NextPagesContainer np = new NextPagesContainer();
        for(int counter=0;counter<nodeAChildren.length;counter++){
            logLine("nodeA="+nodeA.getName()+" nodeB="+nodeB.getName());
            logLine("Counter=" + counter + " nodeAChildren[counter]="+nodeAChildren[counter].getName());
            // Matching is by name, so duplicate entries of nodeB are all removed; for example A1,
            // B, A2 becomes A1, A2.
            if(!nodeAChildren[counter].getName().equals(nodeB.getName())){
                np.addNextPage(nodeAChildren[counter]);
            }
        }
        logLine("Got the modified Next pages array");
        logLine("got the next pages container");
        // The container is swapped for a new one. The plain list is rebuilt, and any sequence
        // nodeA held is carried across with nodeB removed from it.
        PageSeries ps = nodeA.getNextPagesContainer().getSequence();
        if(null != ps){
            ps.deletePage(nodeB.getName());
            np.setSequence(ps);
        }
        // A new container replaces the old one, so it holds only the plain list copied above and,
        // when present, the sequence.
        nodeA.setNextPagesContainer(np);
        try{
            // The true flag is used throughout when a page already in the parsed data is stored
            // again after its container changed.
            wizardPagesData.addPage(nodeA,true);
        }catch(Exception e){
            logLine("Exception while adding page in the delete Node from next pages");
            e.printStackTrace();
        }
        return wizardPagesData;
    }
    /**
     * Needs nodeA to hold a sequence; each entry named like nodeB gets the new page inserted at
     * the position PageSeries reports for that entry.
     */
    private WizardPagesData insertNextPagesInSequence(WizardPagesData wizardPagesData,
                                                      PageNavigationDataImpl nodeA,
                                                      PageNavigationDataImpl nodeB,
                                                      NextPage pageTobeInserted){
        logLine("Insert Pages in Sequence");
        NextPagesContainer np = nodeA.getNextPagesContainer();
        PageSeries ps = np.getSequence();
        ArrayList listOfPagesInSequence = ps.getSequence();
        Iterator iter = listOfPagesInSequence.iterator();
        while(iter.hasNext()){
            NextPage2 n = (NextPage2)iter.next();
            NextPage2 np2 = null;
            if(n.getName().equals(nodeB.getName())){
                logLine("Obtained the page in sequence of nodeA which has the match");
                // Sequences hold NextPage2 entries, so a plain NextPage is converted before
                // insertion.
                if(!(pageTobeInserted instanceof NextPage2)){
                    np2 = convertToNextPage2(pageTobeInserted);
                }else{
                    np2 = (NextPage2)pageTobeInserted;
                }
                logLine("The position of the original page="+ps.getPos(n));
                logLine("The position of insert is=" + ps.getPos(n));
                ps.addPage(np2,ps.getPos(n));
                // inserting the new page in the original page's position.
                // the original page and the kids will get pushed down
            }
        }
        try{
            wizardPagesData.addPage(nodeA,true);
        }catch(Exception e){
            logLine("Exception while adding page in the insert Next Pages In Sequence");
        }
        return wizardPagesData;
    }
    /**
     * Copies nodeA's plain next pages into a new container, adding the new page right after nodeB,
     * or adding it alone when nodeA has no list; any sequence is not copied.
     */
    private  WizardPagesData insertNextPages(WizardPagesData wizardPagesData,
                                             PageNavigationDataImpl nodeA,
                                             PageNavigationDataImpl nodeB,
                                             NextPage pageTobeInserted){
        NextPagesContainer np = nodeA.getNextPagesContainer();
        NextPagesContainer newContainer = new NextPagesContainer();
        ArrayList nodeAChildren = np.getNextPages();
        if(nodeAChildren!=null){
            Iterator iter = nodeAChildren.iterator();
            while(iter.hasNext()){
                NextPage n =(NextPage)iter.next();
                newContainer.addNextPage(n);
                // One inserted page per match, so a nodeB listed twice gets the page twice.
                if(n.getName().equals(nodeB.getName())){
                   newContainer.addNextPage(pageTobeInserted);
                }
            }
        }else{
            newContainer.addNextPage(pageTobeInserted);
        }
        nodeA.setNextPagesContainer(newContainer);
        try{
            wizardPagesData.addPage(nodeA,true);
        }catch(Exception e){
            logLine("Exception while adding page in the insert Next Pages In Sequence");
        }
        return wizardPagesData;
    }

    /**
     * Turns nodeA's plain next pages into a new sequence of NextPage2 entries with the new page
     * placed at nodeB's position. The container list gets the same order, with the new page ahead
     * of nodeB; for example X, B, Y with child C becomes X, C, B, Y.
     */
    private WizardPagesData insertNextPagesInSequenceSpecial(WizardPagesData wizardPagesData,
                                                             PageNavigationDataImpl nodeA,
                                                             PageNavigationDataImpl nodeB,
                                                             NextPage pageTobeInserted){
        logLine("insertNextPagesInSequenceSpecial");
       // iterate through the nextPages of NodeA-- they are saved in NextPage format
        // convert the Next Page to a NextPage2 and save content in nextPage2 format together
        PageSeries ps = new PageSeries();

        NextPagesContainer newContainer = new NextPagesContainer();
        NextPage[] nodeAChildren = nodeA.getNextPages();
        System.out.println(nodeAChildren.length);
        if(nodeAChildren!=null){
            for(int counter=0;counter<nodeAChildren.length;counter++){
                NextPage n = nodeAChildren[counter];
                // Converting each entry makes the list and the sequence share NextPage2 objects,
                // while the inserted page is converted separately for each.
                NextPage2 n2 = convertToNextPage2(n);
                ps.addPage(n2);
                newContainer.addNextPage(n2);
                if(n2.getName().equals(nodeB.getName())){
                    // the insertion happens
                    ps.addPage(convertToNextPage2(pageTobeInserted),ps.getPos(n2));

                    // nodeB is taken off and added again after the new page, so the new page comes
                    // first in the container list.
                    newContainer.removeNextPage(n2);
                    newContainer.addNextPage(convertToNextPage2(pageTobeInserted));
                    newContainer.addNextPage(n2);
                }
            }
            // The container holds both the rebuilt plain list and the new sequence; the caller
            // sets the multiple-next-pages flag afterwards.
            newContainer.setSequence(ps);
            nodeA.setNextPagesContainer(newContainer);
            try{
                wizardPagesData.addPage(nodeA,true);
            }catch(Exception e){
                logLine("Exception while adding page in the insert Next Pages In Sequence Special"+e);
            }
        }
        logLine("exiting insertNextPagesInSequenceSpecial");
        return wizardPagesData;
    }
    /**
     * Copies name, condition, skip condition, parent page and the default flag, which becomes the
     * string "true" or "false".
     */
    private NextPage2 convertToNextPage2(NextPage n){
        NextPage2 n2=new NextPage2(n.getName());
        n2.setCondition(n.getCondition());
        // Converted entries never follow the next page, whatever the source page held.
        n2.setFollowNext("false");
        n2.setSkipCondition(n.getSkipCondition());
        n2.setParentPage(n.getParentPage());
        n2.setDefault(n.isDefault()?"true":"false");
        return n2;
    }

    /**
     * Needs nodeA to hold a sequence; deletes nodeB from it and replaces the container with one
     * holding only that sequence, so any plain list is dropped. Exceptions from storing nodeA
     * propagate to the caller.
     */
    private WizardPagesData deleteNodeFromNextPagesP1(WizardPagesData wizardPagesData,
                                                    PageNavigationDataImpl nodeA,
                                                    PageNavigationDataImpl nodeB)throws Exception{
      //Will only make the PageSeries object delete the processed page without taking in account whether
      //the node is an end series node or not
        logLine("inside deleteNodeFromNextPagesP1");
        PageSeries ps = nodeA.getNextPagesContainer().getSequence();
        ps.deletePage(nodeB.getName());
        NextPagesContainer np = new NextPagesContainer();
        np.setSequence(ps);
        nodeA.setNextPagesContainer(np);
        wizardPagesData.addPage(nodeA,true);
        logLine("exiting deleteNodeFromNextPagesP1");
       return wizardPagesData;
    }

    /**
     * Throws unless nodeB holds a sequence; the caller reaches this only in the sequence case,
     * where that flag is set.
     */
    private WizardPagesData deleteInstallCompletionPageFromSequence(WizardPagesData wizardpagesData,
                                                                    PageNavigationDataImpl nodeB)throws Exception{
       // Cuts the sequence of nodeB off after the summary page.
       logLine("inside deleteInstallCompletionPageFromSequence");
       if(!nodeB.hasMultipleNextPages()){
           throw new Exception("Pages not in Sequence");
       }
       ArrayList pagelist=nodeB.getNextPagesContainer().getSequence().getSequence();
       PageSeries newPageSeries = new PageSeries();
       Iterator iter = pagelist.iterator();
       while(iter.hasNext()){
           NextPage2 n2 = (NextPage2)iter.next();
           // Page types come from the parsed data by name; entries are copied up to and including
           // the first summary page, so P, S, D with S a summary becomes P, S.
           if(!wizardpagesData.getPage(n2.getName()).getPageType().equals("summary")){
               newPageSeries.addPage(n2);
           }else{
               newPageSeries.addPage(n2);
               NextPagesContainer np = new NextPagesContainer();
               np.setSequence(newPageSeries);
               nodeB.setNextPagesContainer(np);
               wizardpagesData.addPage(nodeB,true);
               // The container is replaced only when a summary page is found; without one, nodeB
               // keeps its original sequence.
               return wizardpagesData;
           }
      }

        logLine("exiting deleteInstallCompletionPageFromSequence");
        return wizardpagesData;
    }


}
