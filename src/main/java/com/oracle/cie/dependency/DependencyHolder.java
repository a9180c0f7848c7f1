package com.oracle.cie.dependency;

import com.oracle.cie.dependency.dao.Dependency;

/**
 * An item that declares what it depends on.
 */
public interface DependencyHolder
{
  /**
   * @return the item's dependencies, or null when it has none.
   */
  Dependency getDependency();
}
