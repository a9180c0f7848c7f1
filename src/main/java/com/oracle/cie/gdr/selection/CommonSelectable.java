package com.oracle.cie.gdr.selection;

/**
 * What selectable feature sets and their groups share: the disabled flag and the read-only state
 * of a wrapper that has no selection target.
 */
public abstract class CommonSelectable implements Selectable
{
  /**
   * No method here sets it, so only subclasses make a selectable read-only.
   */
  protected boolean _readOnly = false;

  protected boolean _disabled = false;

  public boolean isReadOnly()
  {
    return _readOnly;
  }

  /**
   * Fails on a read-only selectable.
   */
  protected void checkReadOnly()
  {
    if (_readOnly)
    {
      throw new IllegalStateException("The selection of " + getName() + " is read only");
    }
  }

  /**
   * Selects or unselects this item and its children.
   */
  public void setSelected(boolean selected)
  {
    setSelected(selected, true);
  }

  public abstract void setSelected(boolean selected, boolean selectChildren);

  /**
   * Does not call checkReadOnly, so a read-only item can still be disabled.
   */
  public void setDisabled(boolean disabled)
  {
    _disabled = disabled;
  }

  public boolean isDisabled()
  {
    return _disabled;
  }
}
