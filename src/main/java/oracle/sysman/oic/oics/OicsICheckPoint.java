package oracle.sysman.oic.oics;

import java.util.List;

/**
 * One checkpoint of a checkpoint session. Levels: 1 = MAJOR, 2 = MINOR. States: 1 = START,
 * 2 = FAIL, 3 = SUCCESS.
 */
public interface OicsICheckPoint
{
  public String getCheckPointName();

  public String getCheckPointDesc();

  public int getCheckPointLevel();

  public int getCheckPointState();

  public void setCheckPointState(int state);

  public void addCheckPointProperty(OicsICheckPointProperty property);

  public OicsICheckPointProperty getCheckPointProperty(String name);

  /**
   * The list is raw-typed, so each element needs a cast where it is read.
   */
  public List getAllCheckPointProperties();

  public List getChildCheckPoints();
}
