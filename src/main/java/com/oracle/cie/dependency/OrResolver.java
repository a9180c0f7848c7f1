package com.oracle.cie.dependency;

import java.util.List;

/**
 * Chooses one of several items that would each satisfy the same requirement.
 */
public interface OrResolver<T>
{
  /**
   * @return the chosen candidate, or null when none can be chosen for sure.
   */
  T resolve(List<T> candidates);
}
