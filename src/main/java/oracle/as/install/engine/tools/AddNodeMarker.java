/*
 * Holds a page name, the name of a child marking page and a flag saying whether to add it. All
 * three are set together in the constructor and can each be replaced later through the matching
 * setter.
 */
package oracle.as.install.engine.tools;

public class AddNodeMarker {

    private String pageName;
    private String childMarkingPage;
    private boolean shouldIAdd;
    
    public AddNodeMarker(String pageName, String child, boolean addFlag)
    {
             this.pageName =  pageName;
             childMarkingPage = child;
             shouldIAdd = addFlag;
    }
    
    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public String getPageName() {
        return pageName;
    }

    public void setChildMarkingPage(String childMarkingPage) {
        this.childMarkingPage = childMarkingPage;
    }

    public String getChildMarkingPage() {
        return childMarkingPage;
    }

    public void setShouldIAdd(boolean shouldIAdd) {
        this.shouldIAdd = shouldIAdd;
    }

    public boolean isShouldIAdd() {
        return shouldIAdd;
    }
}
