package com.oracle.cie.dependency.dao;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;

import java.util.List;

/**
 * Wrapper of an and or an or element: the references it requires or conflicts with, and the
 * nested and and or elements.
 */
public class ConditionalOp extends AbstractDataHandlerWrapper
{
  public ConditionalOp(IDataHandler dataHandler)
  {
    super(dataHandler);
  }

  /**
   * A list of references, where Dependency.getRequires gives a single one.
   */
  public List<DependencyRef> getRequires()
  {
    return getComplexValueWrappedList("requires", DependencyRef.class);
  }

  public List<DependencyRef> getConflicts()
  {
    return getComplexValueWrappedList("conflicts", DependencyRef.class);
  }

  /**
   * And and or elements may nest in each other to any depth, so one condition forms a tree of
   * these wrappers.
   */
  public List<ConditionalOp> getAnd()
  {
    return getComplexValueWrappedList("and", ConditionalOp.class);
  }

  public List<ConditionalOp> getOr()
  {
    return getComplexValueWrappedList("or", ConditionalOp.class);
  }
}
