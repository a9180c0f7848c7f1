/*
 * Holds the list of home entries whose disk space must be checked. It also forwards the space
 * calculation to each entry. Callers add entries one at a time or replace the whole list.
 */
package oracle.as.install.engine.modules.prereq.util.parser;

import java.util.Vector;

/**
 * This class is responsible for storing the information for diskspace requirements
 */
public class DiskSpaceRequirements {
   
  /**
   * Starts as an empty list. A null list, set through setHomeInfo, makes toString report that
   * there is nothing to validate, but addHomeInfo would then throw a NullPointerException.
   */
  private Vector<HomeInfo> homeInfo = null;

  public DiskSpaceRequirements() {
    homeInfo = new Vector<HomeInfo>();
  }
  

  public void setHomeInfo(Vector<HomeInfo> homeInfo) {
    this.homeInfo = homeInfo;              
  }

  public Vector<HomeInfo> getHomeInfo() {
    return homeInfo;
  }


  public void addHomeInfo(HomeInfo homeInfo)
  {
      this.homeInfo.add(homeInfo);        
  }

  /**
   * Each entry's own toString output is put on its own line, so an empty list gives an empty
   * string.
   */
  public String toString() {
        if ( homeInfo == null)
        {
            return "No home location to validate"; 
         }

        String str = "";
        
        if ( homeInfo != null ) {
            int size = homeInfo.size(); 
            for (int i = 0; i < size; i++){
                str += homeInfo.get(i)+"\n";
            }
        }
        return str;
    }

  /**
   * Must run before any entry's total space requirement is read. Null entries are skipped.
   */
  public void calculateSpaceNeeded() {
      if( homeInfo != null) {
          int size = homeInfo.size();
          for( int i = 0; i< size; i++ ) {
              HomeInfo homeDetail = homeInfo.get( i );
              if ( homeDetail != null ) {
                  homeDetail.calculateSpaceNeeded();
              }
              
          }
      }
  }
}
