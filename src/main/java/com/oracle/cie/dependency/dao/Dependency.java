package com.oracle.cie.dependency.dao;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;

import java.util.List;

/**
 * Wrapper of the dependencies element of an item: a single required reference, the references it
 * conflicts with, and an and or an or condition over further references.
 */
public class Dependency extends AbstractDataHandlerWrapper
{
  public Dependency(IDataHandler dataHandler)
  {
    super(dataHandler);
  }

  /**
   * A single reference; more references belong in the and or the or condition.
   */
  public DependencyRef getRequires()
  {
    return getSingleOccuranceComplexValueWrapped("requires", DependencyRef.class);
  }

  public List<DependencyRef> getConflicts()
  {
    return getComplexValueWrappedList("conflicts", DependencyRef.class);
  }

  /**
   * At most one and element and one or element at this level; any nesting happens inside
   * ConditionalOp.
   */
  public ConditionalOp getAnd()
  {
    return getSingleOccuranceComplexValueWrapped("and", ConditionalOp.class);
  }

  public ConditionalOp getOr()
  {
    return getSingleOccuranceComplexValueWrapped("or", ConditionalOp.class);
  }
}
