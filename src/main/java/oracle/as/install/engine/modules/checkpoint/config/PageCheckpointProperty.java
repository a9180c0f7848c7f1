/*
 * Keeps a checkpoint property's value in the data center under checkpoint content rather than in
 * the property itself, keyed by the external name of the matching variable on a named input page.
 * Each read and write looks that key up again through the page data, so the page name and property
 * name must match a registered page variable whenever the value is touched, including during
 * construction.
 */
package oracle.as.install.engine.modules.checkpoint.config;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.datamodel.content.Content;
import oracle.as.install.engine.datamodel.content.DataCenter;
import oracle.as.install.engine.datamodel.util.PageDataDispenser;
import oracle.as.install.engine.modules.input.config.SinglePageData;

/**
 * PageCheckpointProperty works with data in the UI pages.
 *
 * Unlike other properties, if the underlying page this property points
 * to changes, the property value should also change.
 * Therefore, dynamic lookup must be done.
 */
public class PageCheckpointProperty extends CheckpointProperty {

  private String m_pageName;

  /**
   * The key is looked up through the page data at once, so a page or variable lookup that yields
   * null here makes the constructor throw.
   */
  public PageCheckpointProperty(String pageName, String name, String value, boolean isSecure) {
    super(name, value, isSecure);
    m_pageName = pageName;

    // Stores the value in the data center
    setValue(value);
  }


  public PageCheckpointProperty(String pageName, String name, String value) {
    this(pageName, name, value, false);
  }

  public PageCheckpointProperty(String pageName, String name, boolean isSecure) {
    this(pageName, name, SECURE_VALUE, isSecure);
  }

  public PageCheckpointProperty(String pageName, CheckpointProperty property) {
    this(pageName, property.getName(), property.getValue(), property.isSecure());
  }

  /**
   * Later reads and writes use the new page's key; a value already stored under the old key is not
   * moved.
   */
  public void setPageName(String pageName) {
    m_pageName = pageName;
  }

  public String getPageName() {
    return m_pageName;
  }

  public String getValue() {

    PageDataDispenser d = DataManager.getInstance().getPageData();
    SinglePageData spd = d.getPageData(m_pageName);

    String externalName = spd.getPageDataVariableByName(getName()).getExternalName();

    return DataCenter.getInstance().getValue(Content.ID.CHECKPOINT, externalName);

  }

  public void setValue(String value) {


    PageDataDispenser d = DataManager.getInstance().getPageData();
    SinglePageData spd = d.getPageData(m_pageName);

    String externalName = spd.getPageDataVariableByName(getName()).getExternalName();

    DataCenter.getInstance().setValue(Content.ID.CHECKPOINT, externalName, value, isSecure());
  }

}
