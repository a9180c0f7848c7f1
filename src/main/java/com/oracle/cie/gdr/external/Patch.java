/*
 * Declares what a patch on a home answers: its ids, rollback flag, bug list, components, location,
 * status, dependencies and locales; getComponents alone may throw an InventoryException.
 */
package com.oracle.cie.gdr.external;

import com.oracle.cie.gdr.selection.Status;

import java.util.List;
import java.util.Locale;

/**
 * A patch applied to a home.
 */
public interface Patch
{
  public String getPatchId();

  public String getUniquePatchId();

  public boolean isRollback();

  public List<String> getBugList();

  public List<Component> getComponents() throws InventoryException;

  public String getLocation();

  public Status getStatus();

  public List<String> getPatchDependencies();

  public List<Locale> getLocales();
}
