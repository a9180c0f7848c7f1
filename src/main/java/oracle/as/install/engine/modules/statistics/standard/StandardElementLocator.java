/*
 * Supplies the standard set of statistics elements as an array, for a registry or another consumer
 * to index. Each call builds new instances of all nineteen element classes, so separate calls
 * never share element objects. The array keeps insertion order. A registry keyed by element ID,
 * such as StandardElementRegistry, is indifferent to that order unless two elements report the
 * same ID, in which case the later one replaces the earlier.
 */
package oracle.as.install.engine.modules.statistics.standard;

import java.util.ArrayList;
import java.util.List;

import oracle.as.install.engine.modules.statistics.core.Element;
import oracle.as.install.engine.modules.statistics.core.ElementLocator;
import oracle.as.install.engine.modules.statistics.element.AvailableMemoryElement;
import oracle.as.install.engine.modules.statistics.element.CPUNumberElement;
import oracle.as.install.engine.modules.statistics.element.CPUSpeedElement;
import oracle.as.install.engine.modules.statistics.element.ConfigTimeElement;
import oracle.as.install.engine.modules.statistics.element.CopyTimeElement;
import oracle.as.install.engine.modules.statistics.element.InstallTimeElement;
import oracle.as.install.engine.modules.statistics.element.InstallationModeElement;
import oracle.as.install.engine.modules.statistics.element.InterviewTimeElement;
import oracle.as.install.engine.modules.statistics.element.LinkTimeElement;
import oracle.as.install.engine.modules.statistics.element.OperatingSystemNameElement;
import oracle.as.install.engine.modules.statistics.element.OracleHomePathElement;
import oracle.as.install.engine.modules.statistics.element.OracleHomeSizeElement;
import oracle.as.install.engine.modules.statistics.element.PeakThreadCountElement;
import oracle.as.install.engine.modules.statistics.element.ProcessorArchitectureElement;
import oracle.as.install.engine.modules.statistics.element.SessionInstallTime;
import oracle.as.install.engine.modules.statistics.element.ShiphomePathElement;
import oracle.as.install.engine.modules.statistics.element.ShiphomeSizeElement;
import oracle.as.install.engine.modules.statistics.element.SwapSpaceElement;
import oracle.as.install.engine.modules.statistics.element.TotalMemoryElement;

/**
 * Implementation of the ElementLocator that creates the standard set of
 * interesting elements.
 */
public class StandardElementLocator implements ElementLocator
{

  public StandardElementLocator()
  {

  }

  public Element[] loadElements()
  {
    // An initial capacity of 20 holds all nineteen elements without the list having to grow.
    List<Element> elementList = new ArrayList<Element>(20);
    // Hardware, operating system, path and size elements are created here alongside the timed
    // elements. NetworkInstallProgressLoader later looks several of them up by ID and casts them
    // to ConstantModelElement.
    elementList.add(new AvailableMemoryElement());
    elementList.add(new ConfigTimeElement());
    elementList.add(new CopyTimeElement());
    elementList.add(new CPUNumberElement());
    elementList.add(new CPUSpeedElement());
    elementList.add(new InstallationModeElement());
    elementList.add(new LinkTimeElement());
    elementList.add(new OperatingSystemNameElement());
    elementList.add(new OracleHomeSizeElement());
    elementList.add(new PeakThreadCountElement());
    elementList.add(new ProcessorArchitectureElement());
    elementList.add(new ShiphomePathElement());
    elementList.add(new ShiphomeSizeElement());
    elementList.add(new SwapSpaceElement());
    elementList.add(new TotalMemoryElement());
    elementList.add(new SessionInstallTime());
    elementList.add(new InstallTimeElement());
  
    // These two come after the main block. Because the list is converted to an array in insertion
    // order, they occupy the last two positions of the result.
    elementList.add(new OracleHomePathElement());
    // A new element is added by appending one more add call; the returned array grows to match.
    elementList.add(new InterviewTimeElement());
    //Add new elements here.
    return elementList.toArray(new Element[elementList.size()]);
  }
}
