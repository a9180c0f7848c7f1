package com.oracle.cie.gdr.dao.lbm;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.LabelMapHelper;

import java.io.File;
import java.util.List;

/**
 * Maps labels (product, series, label) to the components they hold.
 */
public class LabelMap extends AbstractDataHandlerWrapper
{
  /**
   * Held in the wrapper, not in the data handler, so it is not written out. A LabelMap wrapped
   * anew around the same handler starts with null here.
   */
  private File _labelMapLocation;

  public LabelMap(IDataHandler dataHandler)
  {
    super(dataHandler);
  }

  public LabelMap()
  {
    // The root element is created under LabelMapHelper.LABEL_MAP.
    this(LabelMapHelper.getInstance().create(LabelMapHelper.LABEL_MAP));
  }

  public List<ComponentMapping> getMappings()
  {
    // Each "mapping" child is wrapped as a ComponentMapping.
    return getComplexValueWrappedList("mapping", ComponentMapping.class);
  }

  public void setMappings(List<ComponentMapping> mappings)
  {
    setComplexValueWrappedList("mapping", mappings);
  }

  /**
   * The file the map was read from; not stored in the document.
   */
  public File getLabelMapLocation()
  {
    return _labelMapLocation;
  }

  public void setLabelMapLocation(File labelMapLocation)
  {
    _labelMapLocation = labelMapLocation;
  }
}
